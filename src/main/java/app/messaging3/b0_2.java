package app.messaging3;

import android.app.Application;

/**
 * The messenger's entry point. n is the shared instance; y initialises it once with the app's
 * workspace id and API key, and hands them to the SDK's services (AppServices), which build the
 * messenger API against the configured server.
 */
public final class b0_2 {
    public static final b0_2 n = new b0_2();

    public Application application;
    public String apiKey;
    public String appId;

    public final synchronized void y(Application application, String apiKey, String appId) {
        this.application = application;
        this.apiKey = apiKey;
        this.appId = appId;
        AppServices.get().initialise(application, apiKey, appId);
    }
}
