package app.messaging3;

import android.app.Application;

/**
 * The messaging SDK's entry point. n is the one instance; y is its initialise, which MyApp calls
 * with the workspace's API key and app id.
 */
public final class b0_2 {
    public static final b0_2 n = new b0_2();

    public final void y(Application app, String apiKey, String appId) {
        AppServices.get().initialise(app, apiKey, appId);
    }
}
