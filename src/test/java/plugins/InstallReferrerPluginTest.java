package plugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ai.ixtalia.android.MainActivity;

import android.content.SharedPreferences;

import com.android.installreferrer.api.InstallReferrerClient;

import installreferrer.InstallReferrerTracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The install referrer plug-in: started with the engine, it stores a referrer that comes from an ad of the network. */
@RunWith(RobolectricTestRunner.class)
public class InstallReferrerPluginTest {

    @Test
    public void theStoreReferrerIsKeptOnlyWhenItNamesTheNetworkAndIsNotAskedForAgain() throws Exception {
        // Another test's start may have started the tracker in this JVM already.
        InstallReferrerTracker.started.set(false);
        InstallReferrerClient.playStoreReferrer = "utm_source=fb_ad&utm_campaign=spring";
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Once an answer is stored the tracker's thread is shut down: no more tries.
        for (int i = 0; i < 500 && !InstallReferrerTracker.retryExecutor.isShutdown(); i++) Thread.sleep(10);
        assertTrue(InstallReferrerTracker.retryExecutor.isShutdown());
        SharedPreferences prefs = activity.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0);
        assertEquals("utm_source=fb_ad&utm_campaign=spring", prefs.getString("install_referrer", null));
        assertFalse(prefs.getBoolean("ixtalia_install_referrer_pending", true));

        prefs.edit().clear().apply();
        InstallReferrerTracker.saveReferrer(prefs, "utm_source=google");
        assertNull(prefs.getString("install_referrer", null));
        assertFalse(prefs.getBoolean("ixtalia_install_referrer_pending", true));
        InstallReferrerClient.playStoreReferrer = null;
    }
}
