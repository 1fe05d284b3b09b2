/*
 * Persists one ColorSettings value and refreshes the repository's in-memory copy. It runs as a
 * suspend block on a coroutine scope. It opens the app config DataStore for the repository's
 * context and applies every field in a single edit transaction. Only after that edit completes
 * does it replace AppConfigRepository.cachedPrefs with the preferences the edit returns.
 */
package app.config2

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope

/**
 * AppConfigRepository.updateAppConfig's body: writes the settings under the keys AppStateStore reads them from,
 * then keeps the stored result as the repository's cachedPrefs.
 */
class AppConfigWriteTask(
    @JvmField val repository: AppConfigRepository,
    @JvmField val settings: ColorSettings,
) : suspend (CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // The store comes from the shared configDataStore delegate on each run and is cast
        // unchecked to a Preferences store, so every key below must match the type that store
        // holds.
        val store = AppConfigRepository.configDataStore.getOrCreate(null, repository.context) as DataStore<Preferences>
        val s = settings
        // edit applies the whole block atomically and returns the preferences as written. If the
        // edit throws, the assignment never happens and cachedPrefs keeps its previous value.
        repository.cachedPrefs = store.edit { p ->
            p[AppConfigRepository.appNameKey] = s.name
            p[AppConfigRepository.appPrimaryColorKey] = s.primaryColor
            p[AppConfigRepository.appSecondaryColorKey] = s.secondaryColor
            p[AppConfigRepository.appPrimaryColorRenderDarkTextKey] = s.primaryColorRenderDarkText
            p[AppConfigRepository.appSecondaryColorRenderDarkTextKey] = s.secondaryColorRenderDarkText
            p[AppConfigRepository.appInboundMessagesKey] = s.inboundMessages
            p[AppConfigRepository.appRateLimitCountKey] = s.rateLimitCount
            p[AppConfigRepository.appRateLimitPeriodMsKey] = s.rateLimitPeriod
            p[AppConfigRepository.appUserUpdateCacheMaxAgeMsKey] = s.userUpdateCacheMaxAge
            p[AppConfigRepository.newSessionThresholdMsKey] = s.newSessionThreshold
            p[AppConfigRepository.appSoftResetTimeoutMsKey] = s.softResetTimeout
            p[AppConfigRepository.appMetricsEnabledKey] = s.metricsEnabled
            p[AppConfigRepository.appAudioEnabledKey] = s.audioEnabled
            p[AppConfigRepository.appLocaleKey] = s.locale
            p[AppConfigRepository.helpCenterLocaleKey] = s.helpCenterLocale
            p[AppConfigRepository.appReceivedFromServerKey] = s.configReceived
            p[AppConfigRepository.appBackgroundRequestsEnabledKey] = s.backgroundRequestsEnabled
            p[AppConfigRepository.helpCenterUrlKey] = s.helpCenterUrl
            p[AppConfigRepository.helpCenterUrlsKey] = s.helpCenterUrls
            p[AppConfigRepository.featuresKey] = s.disabledFeatures
            p[AppConfigRepository.appLauncherLogoUrlKey] = s.launcherLogoUrl
            p[AppConfigRepository.appTeamGreetingKey] = s.teamGreeting
            p[AppConfigRepository.appIdentityVerificationEnabledKey] = s.identityVerificationEnabled
            p[AppConfigRepository.accessToTeammateEnabledKey] = s.accessToTeammateEnabled
            p[AppConfigRepository.helpCenterRequireSearchKey] = s.helpCenterRequireSearch
            p[AppConfigRepository.preventMultipleInboundConversationsEnabledKey] = s.preventMultipleInboundConversationsEnabled
            p[AppConfigRepository.hasOpenConversationsKey] = s.hasOpenConversations
            p[AppConfigRepository.articleAutoReactionEnabledKey] = s.articleAutoReactionEnabled
            p[AppConfigRepository.crashReportingEnabledKey] = s.reportHandledErrors
            // Attachment settings have no preference type of their own, so they are stored as a
            // Gson JSON string under a string key.
            p[AppConfigRepository.appAttachmentSettingsKey] = AppConfigRepository.gson.toJson(s.attachmentSettings)
            // A null modules value removes the key instead of leaving it set. Without the removal,
            // a later read would still find the previous hub config.
            if (s.modules != null) p[AppConfigRepository.hubConfigKey] = AppConfigRepository.gson.toJson(s.modules)
            else p.remove(AppConfigRepository.hubConfigKey)
        }
        // The return value carries nothing. The work's only results are the stored preferences and
        // the updated cachedPrefs.
        return Unit
    }
}
