/*
 * Checks the app-open ad cycle through real activity lifecycle moves. The first foreground after
 * launch shows nothing, the next shows a dialog naming the ad unit, and after that dialog is
 * dismissed a later foreground shows another. The controller is kept in a field so the helper
 * moves the same activity back and forth.
 */
package com.ralveza.orange.iconpack.applications;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import androidx.startup.InitializationProvider;

import com.ralveza.orange.iconpack.R;
import com.ralveza.orange.iconpack.activities.MainActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AdmobApplicationTest {
    private ActivityController<MainActivity> screen;

    private void launch() {
        Robolectric.setupContentProvider(InitializationProvider.class);
        screen = Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** Leaves the app for longer than the process lifecycle's delay, then comes back. */
    private AlertDialog backgroundAndForeground() {
        screen.pause().stop();
        // Without passing that delay, the resume would cancel the pending stop, and the process
        // would never report a new start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen.restart().resume();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void loadsOnFirstForegroundAndShowsOnTheNext() {
        launch();
        assertNull(ShadowDialog.getLatestDialog());

        AlertDialog ad = backgroundAndForeground();
        assertTrue(ad.isShowing());
        String unit = RuntimeEnvironment.getApplication().getString(R.string.app_open_id);
        assertTrue(shadowOf(ad).getMessage().toString().contains(unit));

        ad.dismiss();
        // Dialog dismiss listeners run from a posted message, so this idle lets the ad's dismiss
        // callback reach the app before the next cycle.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog next = backgroundAndForeground();
        // A distinct dialog means a new ad was loaded and shown, rather than the dismissed one
        // being reused.
        assertTrue(next != ad && next.isShowing());
    }
}
