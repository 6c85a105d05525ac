/*
 * Boots the whole app under Robolectric and checks three effects of a launch: the application
 * class, the service the launcher starts, and the process lifecycle reaching resumed. The launcher
 * is read from the package manager rather than named, so the test follows whatever activity the
 * manifest marks as launcher. The printed lines only trace the run.
 */
package com.ralveza.orange.iconpack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.InitializationProvider;

import com.ralveza.orange.iconpack.applications.AdmobApplication;
import com.ralveza.orange.iconpack.services.CandyBarService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Starts the app as the Android host does: the startup provider, then the manifest's launcher activity. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    @SuppressWarnings("unchecked")
    public void launcherActivityStartsTheApp() throws Exception {
        ShadowLog.stream = System.out;
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        // Runs the androidx startup initializers before any activity exists, so
        // ProcessLifecycleOwner is installed and can follow the activity built below.
        Robolectric.setupContentProvider(InitializationProvider.class);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Takes the oldest service start the application recorded; if none was recorded, this
        // gives null.
        Intent service = shadowOf(app).getNextStartedService();
        System.out.println("Started " + activity.getLocalClassName() + ", which started " + service.getComponent().getShortClassName());

        assertTrue(app instanceof AdmobApplication);
        assertEquals(CandyBarService.class.getName(), service.getComponent().getClassName());
        // RESUMED is reached only because setup drove the activity through resume after the
        // startup provider had run.
        assertEquals(Lifecycle.State.RESUMED, ProcessLifecycleOwner.get().getLifecycle().getCurrentState());
    }
}
