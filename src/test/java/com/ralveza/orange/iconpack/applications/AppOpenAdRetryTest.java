/*
 * Checks that failed loads do not stop later attempts. With no network, two foregrounds show
 * nothing; once the network is back, the next foreground only loads and the one after it shows the
 * ad. Foregrounds are driven by calling the app's lifecycle adapter directly rather than by moving
 * an activity.
 */
package com.ralveza.orange.iconpack.applications;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.lifecycle.Lifecycle;

import com.ralveza.orange.iconpack.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AppOpenAdRetryTest {
    @Test
    public void failedLoadIsRetriedAtTheNextForeground() {
        AdmobApplication app = (AdmobApplication) RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // A null active network makes AppOpenAd.load report a load failure.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Robolectric.buildActivity(MainActivity.class).setup();
        AdmobApplication_LifecycleAdapter lifecycle = new AdmobApplication_LifecycleAdapter(app);

        // Each call delivers one ON_START to the app's handlers, with no source owner and no
        // logger.
        lifecycle.callMethods(null, Lifecycle.Event.ON_START, false, null);
        lifecycle.callMethods(null, Lifecycle.Event.ON_START, false, null);
        assertNull(ShadowDialog.getLatestDialog());

        shadowOf(connectivity).setActiveNetworkInfo(network);
        lifecycle.callMethods(null, Lifecycle.Event.ON_START, false, null);
        assertNull(ShadowDialog.getLatestDialog());
        lifecycle.callMethods(null, Lifecycle.Event.ON_START, false, null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
