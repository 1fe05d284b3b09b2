package app.messaging3;

import android.app.Application;

/**
 * The messaging SDK's service holder: one per process, filled in by the SDK's initialise call
 * (b0_2.y) with the application, the API key and the app id. Callers reach it through get(),
 * getInstance() or instance(), which all return the same object; before initialise its
 * application is null and the API can't be built.
 */
public final class AppServices {
    private static final AppServices INSTANCE = new AppServices();

    public volatile Application application;
    public volatile String apiKey;
    public volatile String appId;
    public final RequestParams requestParams = new RequestParams(this);
    public final DeviceMetadata.Source deviceMetadata = new DeviceMetadata.Source(this);
    public final ServiceComponents components = new ServiceComponents(this);
    /** The workspace's settings: the state store's config (as kept from before, then as last fetched); plain settings until the store is made. */
    public final java.util.concurrent.atomic.AtomicReference<Object> colorSettings =
            new java.util.concurrent.atomic.AtomicReference<>(new app.config2.ColorSettings());
    /** The messenger's activities now created (each LocaleActivity adds itself on create, leaves on destroy). */
    public final ActivityRegistry activityRegistry = new ActivityRegistry();

    public static final class ActivityRegistry {
        public final androidx.collection.ArraySet<android.app.Activity> activities = new androidx.collection.ArraySet<>();
    }
    /** The value composables read where the SDK gives no other; null until set. */
    public volatile Object defaults;
    /** The host app's link handler (a (String) -> Boolean that keeps a link by answering true); null opens links in a browser. */
    public volatile Object linkHandler;
    /** Parameters added to every request body after the base ones (e.g. who the user is); current() the ones set last. */
    public final ExtraParamsProvider extraParamsProvider = new ExtraParamsProvider();

    /** Holds the extra request parameters; set replaces them. */
    public static final class ExtraParamsProvider {
        private final java.util.concurrent.atomic.AtomicReference<ExtraParams> current =
                new java.util.concurrent.atomic.AtomicReference<>(new ExtraParams(java.util.Collections.emptyMap()));

        public ExtraParams current() {
            return current.get();
        }

        public void set(java.util.Map<String, ?> params) {
            current.set(new ExtraParams(new java.util.HashMap<>(params)));
        }
    }

    /** Who the user is (the user store's identity) and any extra request parameters; addTo puts them into a request's parameter map, replacing same keys. */
    public static final class ExtraParams {
        private final java.util.Map<String, ?> params;

        ExtraParams(java.util.Map<String, ?> params) {
            this.params = params;
        }

        public void addTo(java.util.Map<String, Object> target) {
            app.config2.UserIdentityStore identity = INSTANCE.userIdentity;
            if (identity != null) target.putAll(identity.getIdentityParams());
            target.putAll(params);
        }
    }
    /** Gives the link handler links are opened with. */
    public final java.util.function.Supplier<Object> apiProvider = () -> linkHandler;

    /** What the messenger screens are built with: sessionApi is the messenger API, made on first use. */
    public final Dependencies dependencies = new Dependencies(this);

    public static final class Dependencies {
        public final kotlin.Lazy<app.intercom.MessengerApi> sessionApi;

        Dependencies(AppServices services) {
            sessionApi = kotlin.LazyKt.lazy(() -> services.components.messengerApi());
        }
    }

    private AppServices() {
    }

    public static AppServices get() {
        return INSTANCE;
    }

    private final com.google.gson.Gson gson = new com.google.gson.Gson();

    /** The JSON reader and writer the messenger's responses are read with. */
    public com.google.gson.Gson getGson() {
        return gson;
    }

    public static AppServices getInstance() {
        return INSTANCE;
    }

    public static AppServices instance() {
        return INSTANCE;
    }

    /** Who the user is, kept in the user prefs store; null until initialise. */
    public volatile app.config2.UserIdentityStore userIdentity;
    /** The messenger's shared state (config, conversations, tickets); null until initialise. */
    public volatile app.store.AppStateStore appStateStore;

    /** Who the user is, as the survey screen keeps it. */
    public app.config2.UserIdentityStore userStore() {
        return userIdentity;
    }

    /** The messenger's data as the screens read it: survey.state is the survey being shown. */
    public DataLayer dataLayer() {
        return new DataLayer(appStateStore.getSurveyDataFlow(), appStateStore.getTeamPresence());
    }

    public static final class DataLayer {
        public final Survey survey;
        /** The team's presence (active admins, bot), as the home screen's cards show it. */
        public final kotlinx.coroutines.flow.StateFlow<?> teamPresence;

        DataLayer(kotlinx.coroutines.flow.StateFlow<?> surveyState, kotlinx.coroutines.flow.StateFlow<?> teamPresence) {
            survey = new Survey(surveyState);
            this.teamPresence = teamPresence;
        }
    }

    public static final class Survey {
        public final kotlinx.coroutines.flow.StateFlow<?> state;

        Survey(kotlinx.coroutines.flow.StateFlow<?> state) {
            this.state = state;
        }
    }

    /**
     * Keeps the application and the workspace credentials. A second call with other credentials
     * replaces them, and the API is built anew on next use.
     */
    public synchronized void initialise(Application app, String apiKey, String appId) {
        this.application = app;
        this.apiKey = apiKey;
        this.appId = appId;
        components.reset();
        kotlinx.coroutines.CoroutineDispatcher io = kotlinx.coroutines.Dispatchers.getIO();
        kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(io));
        this.userIdentity = new app.config2.UserIdentityStore(new app.config2.UserPrefsStore(app, scope, io));
        this.appStateStore = new app.store.AppStateStore(new app.config2.AppConfigRepository(app, scope, io), scope);
        settings.dataStore = appStateStore;
        settings.launcherVisible = appStateStore.getLauncherVisible();
        // The realtime side follows the store's events from the start: tag 0 the realtime client, tag 1 the channel.
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.UNDISPATCHED, (kotlin.jvm.functions.Function2) new ConnectRealtimeJob(this, null, 0));
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.UNDISPATCHED, (kotlin.jvm.functions.Function2) new ConnectRealtimeJob(this, null, 1));
    }

    private final io.intercom.android.sdk.metrics.MetricTracker metricTracker = new io.intercom.android.sdk.metrics.MetricTracker();

    /** The messenger's usage metrics. */
    private final CrashReporter crashReporter = new CrashReporter();

    /** Where handled errors go when the workspace's settings ask for them (reportHandledErrors). */
    public CrashReporter crashReporter() {
        return crashReporter;
    }

    /** Logs handled errors and keeps the last one. */
    public static final class CrashReporter {
        public volatile Throwable lastHandled;

        public void reportHandledException(Throwable error) {
            lastHandled = error;
            android.util.Log.w("Messenger", "Handled error", error);
        }
    }

    private final settings.AppSettings settings = new settings.AppSettings();

    /** The messenger's settings (the open conversation). */
    public settings.AppSettings getSettings() {
        return settings;
    }

    public io.intercom.android.sdk.metrics.MetricTracker metricTracker() {
        return metricTracker;
    }

    public io.intercom.android.sdk.metrics.MetricTracker getMetricTracker() {
        return metricTracker;
    }
}
