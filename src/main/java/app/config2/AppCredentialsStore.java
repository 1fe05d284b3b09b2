/*
 * Declares the DataStore keys api_key and app_id, a map that names them ApiKey and AppId, and a
 * static data store object built from ValueMapper(12). loadCredentials blocks the calling thread
 * while an ApplicationLambda reads the stored credentials. It turns any exception into a logged
 * error and an AppCredentials holding two empty strings. Instances only keep the DataStore and
 * scope passed in.
 */
package app.config2;

import android.app.Application;

import androidx.datastore.preferences.core.Preferences;

import app.brightness.ScreenBrightnessTracker;
import common.ApplicationLambda;
import common.ErrorFormatter;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import logconfig.LogConfig;
import logging.Logger2;
import s50.d0_2;
import app.intercom.ui2.ValueMapper;

public final class AppCredentialsStore {
    public final androidx.datastore.core.DataStore context;
    public final kotlinx.coroutines.CoroutineScope scope;

    public static final Preferences.Key apiKeyKey;
    public static final Preferences.Key appIdKey;
    public static final Object credentialKeys;
    public static final AppCredentialsStoreCompanion Companion = new AppCredentialsStoreCompanion();
    public static final ScreenBrightnessTracker credentialsDataStore;
    public static final Logger2 logger;

    static {
        Preferences.Key preferenceKey = new Preferences.Key("api_key");
        apiKeyKey = preferenceKey;
        Preferences.Key preferenceKey2 = new Preferences.Key("app_id");
        appIdKey = preferenceKey2;
        final Pair[] differences = new Pair[2];
        differences[0] = new Pair("ApiKey",preferenceKey);
        differences[1] = new Pair("AppId",preferenceKey2);
        // Maps the names ApiKey and AppId to the two keys, in that order.
        credentialKeys = MapsKt.mapOf(differences);

        ValueMapper mapper;
        mapper = new ValueMapper(12);
        credentialsDataStore = new ScreenBrightnessTracker(mapper, "intercom_app_prefs_datastore");
        logger = LogConfig.logger;
    }

    public AppCredentialsStore(androidx.datastore.core.DataStore context, kotlinx.coroutines.CoroutineScope scope) {
        this.context = context;
        this.scope = scope;
    }

    public static final AppCredentials loadCredentials(Application application) {
        try {
            ApplicationLambda loader = new ApplicationLambda(1, application, null);
            // The lambda's result is cast to AppCredentials; a result of another type fails here
            // and lands in the catch below.
            return (AppCredentials) kotlinx.coroutines.BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, loader);
        } catch (Exception exception) {
            String message = ErrorFormatter.format(exception,
                    new StringBuilder("Failed to load cached credentials from DataStore, returning defaults: "));
            logger.e(message);
            // Both fields are empty rather than null, so equals and hashCode still work on the
            // result.
            return new AppCredentials("", "");
        }
    }
}
