/*
 * Defines the DataStore preference keys for the app configuration and groups them by value type
 * into maps from storage name to key. It also joins those names into allKeys, all once in the
 * static block. Each instance starts a background load on its scope when built. getCachedConfig
 * serves the volatile cachedPrefs and, if that is still empty, blocks the caller on a second load
 * and then reads the field again. updateAppConfig hands writes to a background task, so it returns
 * before the data is stored.
 */
package app.config2;

import androidx.datastore.preferences.core.Preferences;

import app.brightness.ScreenBrightnessTracker;
import callbacks.CompletionCallback;
import com.google.gson.Gson;
import common.ErrorFormatter;

import java.util.LinkedHashSet;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import logconfig.LogConfig;
import logging.Logger2;
import s50.d0_2;
import app.intercom.ui2.ValueMapper;

public final class AppConfigRepository {

    /**
     * Created with no parent job, so cancelling the scope does not cancel this deferred.
     */
    public final kotlinx.coroutines.CompletableDeferred job;
    public final android.content.Context context;
    public final kotlinx.coroutines.CoroutineScope scope;

    /**
     * Same object as defaults; both are set first in the static block.
     */
    public static final AppConfigRepositoryCompanion Companion;
    public static final Gson gson = new Gson();
    public static final Logger2 logger = LogConfig.logger;

    /**
     * String keys; each one is listed in stringKeyMap under its own storage name.
     */
    public static final Preferences.Key<String> appNameKey;
    public static final Preferences.Key<String> appLocaleKey;
    public static final Preferences.Key<String> helpCenterLocaleKey;
    public static final Preferences.Key<String> appLauncherLogoUrlKey;
    public static final Preferences.Key<String> appTeamGreetingKey;
    public static final Preferences.Key<String> helpCenterUrlKey;
    public static final Preferences.Key<String> hubConfigKey;
    public static final Preferences.Key<String> appAttachmentSettingsKey;
    public static final Preferences.Key<String> sessionIdKey;
    /**
     * Integer keys. All three are in colorKeyMap, so the rate limit count sits there beside the
     * two colours.
     */
    public static final Preferences.Key<Integer> appPrimaryColorKey;
    public static final Preferences.Key<Integer> appSecondaryColorKey;
    public static final Preferences.Key<Integer> appRateLimitCountKey;
    /**
     * Long keys for durations in milliseconds, all four in numberKeyMap.
     */
    public static final Preferences.Key<Long> appUserUpdateCacheMaxAgeMsKey;
    public static final Preferences.Key<Long> appRateLimitPeriodMsKey;
    public static final Preferences.Key<Long> appSoftResetTimeoutMsKey;
    public static final Preferences.Key<Long> newSessionThresholdMsKey;
    /**
     * Boolean keys. flagKeyMap lists fourteen of them; crash_reporting_enabled is not among its
     * entries, so that name is also absent from allKeys.
     */
    public static final Preferences.Key<Boolean> appInboundMessagesKey;
    public static final Preferences.Key<Boolean> appPrimaryColorRenderDarkTextKey;
    public static final Preferences.Key<Boolean> appSecondaryColorRenderDarkTextKey;
    public static final Preferences.Key<Boolean> appAudioEnabledKey;
    public static final Preferences.Key<Boolean> appMetricsEnabledKey;
    public static final Preferences.Key<Boolean> appReceivedFromServerKey;
    public static final Preferences.Key<Boolean> appBackgroundRequestsEnabledKey;
    public static final Preferences.Key<Boolean> accessToTeammateEnabledKey;
    public static final Preferences.Key<Boolean> helpCenterRequireSearchKey;
    public static final Preferences.Key<Boolean> preventMultipleInboundConversationsEnabledKey;
    public static final Preferences.Key<Boolean> hasOpenConversationsKey;
    public static final Preferences.Key<Boolean> articleAutoReactionEnabledKey;
    public static final Preferences.Key<Boolean> appIdentityVerificationEnabledKey;
    public static final Preferences.Key<Boolean> pushNotificationsBannerDismissedKey;
    public static final Preferences.Key<Boolean> crashReportingEnabledKey;
    /**
     * String-set keys, both in helpCenterKeyMap.
     */
    public static final Preferences.Key<java.util.Set<String>> helpCenterUrlsKey;
    public static final Preferences.Key<java.util.Set<String>> featuresKey;
    /**
     * Built inline and placed in none of the maps, so launcher_visible and app_id are not in
     * allKeys.
     */
    public static final Preferences.Key<Boolean> launcherVisibleKey = new Preferences.Key<>("launcher_visible");
    public static final Preferences.Key<String> appIdKey = new Preferences.Key<>("app_id");
    /** Gives the settings used while nothing is stored: the same values a read of empty prefs falls back to. */
    public static final AppConfigRepositoryCompanion defaults;

    /**
     * Typed Object, but each of these holds a Map from storage name to key; the static block casts
     * them to Map to read their key sets.
     */
    public static final Object stringKeyMap;
    public static final Object colorKeyMap;
    public static final Object numberKeyMap;
    public static final Object flagKeyMap;
    public static final Object helpCenterKeyMap;
    /**
     * Union of the five maps' storage names in insertion order: strings first, then integers,
     * longs, booleans and sets.
     */
    public static final LinkedHashSet allKeys;
    /**
     * One static instance per process, built from ValueMapper(11) and the store name, and shared
     * by every AppConfigRepository.
     */
    public static final ScreenBrightnessTracker configDataStore;

    public volatile String cachedSource;

    /**
     * Read without a lock; volatile so that a value stored from another thread is seen by
     * getCachedConfig.
     */
    public volatile Preferences cachedPrefs;

    /** The app id known in memory; null until set, when readers fall back to the stored one. */
    public volatile String appId;

    /**
     * The constructor returns without waiting for the load it starts.
     */
    public AppConfigRepository(android.content.Context context, kotlinx.coroutines.CoroutineScope scope, kotlinx.coroutines.CoroutineDispatcher dispatcher) {
        this.context = context;
        this.scope = scope;
        // Assigned before the load is launched on the next line, so code reached from that load or
        // its completion callback finds the field already set.
        job = kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred((kotlinx.coroutines.Job) null);
        // Runs ResultCallbackC variant 0 on the given dispatcher through d0_2.B. It registers
        // CompletionCallback(this, 6) on the returned job, which fires when the job ends by
        // success, failure or cancellation.
        d0_2.B(scope, dispatcher, null, new ResultCallbackC(this, null, 0), 2).invokeOnCompletion(new CompletionCallback(this, 6));
    }

    /**
     * Returns the cached prefs if present. Otherwise it runs ResultCallbackC variant 1 through
     * runBlocking and rereads the field. It can return null, so callers must handle a missing config.
     */
    public final Preferences getCachedConfig() {
        // Fast path: once the field is set, no call blocks again.
        Preferences it = cachedPrefs;
        if (it != null) {
            return it;
        }
        // Stays null unless the blocking load returns normally or is interrupted.
        Preferences result = null;
        try {
            if (false) {
                throw new InterruptedException();
            }
            // Blocks the calling thread until variant 1 finishes. Its return value is ignored, so
            // the result reaches this method only through cachedPrefs.
            kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new ResultCallbackC(this, null, 1));
            result = cachedPrefs;
        } catch (InterruptedException interrupted) {
            // Restores the interrupt flag for callers up the stack and still returns whatever the
            // field holds, possibly null.
            Thread.currentThread().interrupt();
            result = cachedPrefs;
        } catch (Exception exception) {
            // Any other failure is logged with the prefix and result stays null, even if the field
            // was set meanwhile.
            logger.e(ErrorFormatter.format(exception, new StringBuilder("Failed to load AppConfig prefs: ")));
        }

        return result;
    }

    /** Stores the settings' fields in the app config store in the background (AppConfigWriteTask). */
    public final void updateAppConfig(ColorSettings settings) {
        // Does not wait: a getCachedConfig call made right after can still see the old values.
        d0_2.B(scope, null, null, new AppConfigWriteTask(this, settings), 3);
    }
    static {
        Companion = new AppConfigRepositoryCompanion();
        // defaults is an alias of Companion, not a separate copy.
        defaults = Companion;

        // Each group of keys is created just before the map that holds it, so every map is built
        // from keys that are already set.
        appNameKey = new Preferences.Key("app_name");
        appLocaleKey = new Preferences.Key("app_locale");
        helpCenterLocaleKey = new Preferences.Key("help_center_locale");
        appLauncherLogoUrlKey = new Preferences.Key("app_launcher_logo_url");
        appTeamGreetingKey = new Preferences.Key("app_team_greeting");
        helpCenterUrlKey = new Preferences.Key("help_center_url");
        hubConfigKey = new Preferences.Key("hub_config");
        appAttachmentSettingsKey = new Preferences.Key("app_attachment_settings");
        sessionIdKey = new Preferences.Key("session_id");
        // Maps storage name to key. The names repeat the key strings, so a lookup by a stored name
        // returns the matching typed key.
        stringKeyMap = MapsKt.mapOf(new Pair("app_name", appNameKey), new Pair("app_locale", appLocaleKey), new Pair("help_center_locale", helpCenterLocaleKey), new Pair("app_launcher_logo_url", appLauncherLogoUrlKey), new Pair("app_team_greeting", appTeamGreetingKey), new Pair("help_center_url", helpCenterUrlKey), new Pair("hub_config", hubConfigKey), new Pair("app_attachment_settings", appAttachmentSettingsKey), new Pair("session_id", sessionIdKey));
        appPrimaryColorKey = new Preferences.Key("app_primary_color");
        appSecondaryColorKey = new Preferences.Key("app_secondary_color");
        appRateLimitCountKey = new Preferences.Key("app_rate_limit_count");
        colorKeyMap = MapsKt.mapOf(new Pair("app_primary_color", appPrimaryColorKey), new Pair("app_secondary_color", appSecondaryColorKey), new Pair("app_rate_limit_count", appRateLimitCountKey));
        appUserUpdateCacheMaxAgeMsKey = new Preferences.Key("app_user_update_cache_max_age_ms");
        appRateLimitPeriodMsKey = new Preferences.Key("app_rate_limit_period_ms");
        appSoftResetTimeoutMsKey = new Preferences.Key("app_soft_reset_timeout_ms");
        newSessionThresholdMsKey = new Preferences.Key("new_session_threshold_ms");
        numberKeyMap = MapsKt.mapOf(new Pair("app_user_update_cache_max_age_ms", appUserUpdateCacheMaxAgeMsKey), new Pair("app_rate_limit_period_ms", appRateLimitPeriodMsKey), new Pair("app_soft_reset_timeout_ms", appSoftResetTimeoutMsKey), new Pair("new_session_threshold_ms", newSessionThresholdMsKey));
        appInboundMessagesKey = new Preferences.Key("app_inbound_messages");
        appPrimaryColorRenderDarkTextKey = new Preferences.Key("app_primary_color_render_dark_text");
        appSecondaryColorRenderDarkTextKey = new Preferences.Key("app_secondary_color_render_dark_text");
        appAudioEnabledKey = new Preferences.Key("app_audio_enabled");
        appMetricsEnabledKey = new Preferences.Key("app_metrics_enabled");
        appReceivedFromServerKey = new Preferences.Key("app_received_from_server");
        appBackgroundRequestsEnabledKey = new Preferences.Key("app_background_requests_enabled");
        accessToTeammateEnabledKey = new Preferences.Key("access_to_teammate_enabled");
        helpCenterRequireSearchKey = new Preferences.Key("help_center_require_search");
        preventMultipleInboundConversationsEnabledKey = new Preferences.Key("prevent_multiple_inbound_conversations_enabled");
        hasOpenConversationsKey = new Preferences.Key("has_open_conversations");
        articleAutoReactionEnabledKey = new Preferences.Key("article_auto_reaction_enabled");
        appIdentityVerificationEnabledKey = new Preferences.Key("app_identity_verification_enabled");
        pushNotificationsBannerDismissedKey = new Preferences.Key("push_notifications_banner_dismissed");
        crashReportingEnabledKey = new Preferences.Key("crash_reporting_enabled");
        flagKeyMap = MapsKt.mapOf(new Pair("app_inbound_messages", appInboundMessagesKey), new Pair("app_primary_color_render_dark_text", appPrimaryColorRenderDarkTextKey), new Pair("app_secondary_color_render_dark_text", appSecondaryColorRenderDarkTextKey), new Pair("app_audio_enabled", appAudioEnabledKey), new Pair("app_metrics_enabled", appMetricsEnabledKey), new Pair("app_received_from_server", appReceivedFromServerKey), new Pair("app_background_requests_enabled", appBackgroundRequestsEnabledKey), new Pair("access_to_teammate_enabled", accessToTeammateEnabledKey), new Pair("help_center_require_search", helpCenterRequireSearchKey), new Pair("prevent_multiple_inbound_conversations_enabled", preventMultipleInboundConversationsEnabledKey), new Pair("has_open_conversations", hasOpenConversationsKey), new Pair("article_auto_reaction_enabled", articleAutoReactionEnabledKey), new Pair("app_identity_verification_enabled", appIdentityVerificationEnabledKey), new Pair("push_notifications_banner_dismissed", pushNotificationsBannerDismissedKey));
        helpCenterUrlsKey = new Preferences.Key("help_center_urls");
        featuresKey = new Preferences.Key("features");
        helpCenterKeyMap = MapsKt.mapOf(new Pair("help_center_urls", helpCenterUrlsKey), new Pair("features", featuresKey));
        // SetsKt.plus returns a LinkedHashSet, which the cast relies on. The names are distinct,
        // so the size is 9 + 3 + 4 + 14 + 2 = 32.
        allKeys = (LinkedHashSet) SetsKt.plus(SetsKt.plus(SetsKt.plus(SetsKt.plus(((Map) stringKeyMap).keySet(), (Iterable) ((Map) colorKeyMap).keySet()), (Iterable) ((Map) numberKeyMap).keySet()), (Iterable) ((Map) flagKeyMap).keySet()), (Iterable) ((Map) helpCenterKeyMap).keySet());
        ValueMapper mapper2;
        mapper2 = new ValueMapper(11);
        configDataStore = new ScreenBrightnessTracker(mapper2, "intercom_app_config_datastore");

    }
}
