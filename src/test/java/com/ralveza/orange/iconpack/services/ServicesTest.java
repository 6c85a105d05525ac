/*
 * Exercises three app components without launching the app: the service that closes the shared
 * database when the task is removed, the Muzei source answering a subscriber, and the clock
 * widget's click target. Each test reads the effects through Robolectric shadows of the
 * application, which record the services and activities that were started.
 */
package com.ralveza.orange.iconpack.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.provider.AlarmClock;

import com.google.android.apps.muzei.api.internal.ProtocolConstants;
import com.google.android.apps.muzei.api.internal.SourceState;
import com.ralveza.orange.iconpack.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void taskRemovedClosesTheDatabaseAndStops() {
        // The service is created and then started, the same order startService gives, so it is
        // running when onTaskRemoved is called.
        ServiceController<CandyBarService> service = Robolectric.buildService(CandyBarService.class).create().startCommand(0, 1);
        // Opens a connection on the shared helper first, so that closing it can be observed.
        SQLiteDatabase database = o7.a_2.o0(app).getWritableDatabase();

        service.get().onTaskRemoved(new Intent());

        assertEquals("App removed from recent task, database connection closed", ShadowLog.getLogsForTag("CandyBar").get(0).msg);
        assertFalse(database.isOpen());
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }

    @Test
    public void muzeiSubscriberGetsTheAppArtwork() {
        ComponentName subscriber = new ComponentName("muzei", "muzei.SourceSubscriberService");
        Intent subscribe = new Intent(ProtocolConstants.ACTION_SUBSCRIBE)
                .putExtra(ProtocolConstants.EXTRA_SUBSCRIBER_COMPONENT, subscriber)
                .putExtra(ProtocolConstants.EXTRA_TOKEN, "token");
        Robolectric.buildService(MuzeiService.class, subscribe).create().startCommand(0, 1);
        // The source handles its intent on a worker looper rather than the main one, so every
        // looper is idled before the published state is read.
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            shadowOf(looper).idle();
        }

        Intent published = shadowOf(app).getNextStartedService();
        assertEquals(subscriber, published.getComponent());
        assertEquals(ProtocolConstants.ACTION_PUBLISH_STATE, published.getAction());
        SourceState state = SourceState.fromBundle(published.getBundleExtra(ProtocolConstants.EXTRA_STATE));
        assertEquals(app.getString(R.string.app_name), state.getCurrentArtwork().getTitle());
    }

    @Test
    public void everyClockWidgetOpensTheAlarms() {
        AppWidgetManager widgets = AppWidgetManager.getInstance(app);
        // createWidgets makes two widgets and runs the provider's onUpdate with their ids, so each
        // id has inflated views to click.
        for (int id : shadowOf(widgets).createWidgets(ClockWidget.class, R.layout.clock_widget, 2)) {
            shadowOf(widgets).getViewFor(id).findViewById(R.id.clock).performClick();
            // Each click starts one activity and getNextStartedActivity consumes it, so two
            // widgets need two matching starts.
            assertEquals(AlarmClock.ACTION_SHOW_ALARMS, shadowOf(app).getNextStartedActivity().getAction());
        }
    }
}
