/*
 * Keeps the messenger's shared state in coroutine flows and implements the messenger repository
 * over three of them. Each piece of state has a private writable flow and a public read-only view.
 * On construction, the store reads the repository's cached preferences into a ColorSettings,
 * falling back to defaults, and publishes it to AppServices. Server configs enter through
 * applyConfig, which builds a new ColorSettings and passes it to updateAppConfig to persist it,
 * publish it and set the theme mode. Events are emitted on a shared flow from coroutines launched
 * in the given scope.
 */
package app.store

import androidx.datastore.preferences.core.Preferences
import app.config2.AppConfigRepository
import app.config2.ColorSettings
import app.purchases.hybrid.UiUtils
import io.intercom.android.nexus.c_2
import io.intercom.android.sdk.models.AttachmentSettings
import io.intercom.android.sdk.models.Config
import io.intercom.android.sdk.models.ConfigModules
import io.intercom.android.sdk.models.Conversation
import io.intercom.android.sdk.models.ConversationStateSyncSettings
import io.intercom.android.sdk.models.DeliveryOption
import io.intercom.android.sdk.models.HostAppState
import io.intercom.android.sdk.models.OpenMessengerResponse
import io.intercom.android.sdk.models.OverlayState
import io.intercom.android.sdk.models.TeamPresence
import io.intercom.android.sdk.models.Ticket
import io.intercom.android.sdk.models.carousel.Carousel
import io.intercom.android.sdk.survey.model.SurveyData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.intercom.theme.ThemeDefaults
import app.intercom.theme.ThemeMode
import app.intercom.theme.ThemeState

/**
 * The scope must stay active, because dispatch launches into it and config below is shared in it
 * eagerly from construction on. The repository's cachedConfig is read during construction, so its
 * state at that moment decides the initial settings and launcher visibility.
 */
internal class AppStateStore(
    internal val repository: AppConfigRepository,
    @JvmField internal val scope: CoroutineScope,
) : messenger.MessengerRepository {

    var openMessengerResponse: OpenMessengerResponse? = null

    private val _conversations = MutableStateFlow<List<Conversation>>(emptyList())
    val conversationsFlow: StateFlow<List<Conversation>> = _conversations.asStateFlow()

    private val _teamPresence = MutableStateFlow(TeamPresence.NULL)
    val teamPresenceFlow: StateFlow<TeamPresence> = _teamPresence.asStateFlow()

    private val _ticket = MutableStateFlow(Ticket.NULL)
    val ticketFlow: StateFlow<Ticket> = _ticket.asStateFlow()

    private val _surveyData = MutableStateFlow(SurveyData.NULL)
    val surveyDataFlow: StateFlow<SurveyData> = _surveyData.asStateFlow()

    /**
     * Starts at the NULL sentinel, and setCarousel and setSurveyData fill a slot only while it
     * still equals its NULL value.
     */
    private val _overlayState = MutableStateFlow(OverlayState.NULL)
    val overlayStateFlow: StateFlow<OverlayState> = _overlayState.asStateFlow()

    private val _hostAppState = MutableStateFlow(HostAppState.NULL)
    val hostAppStateFlow: StateFlow<HostAppState> = _hostAppState.asStateFlow()

    private val _dismissedPartIds = MutableStateFlow<Set<String>>(emptySet())
    val dismissedPartIdsFlow: StateFlow<Set<String>> = _dismissedPartIds.asStateFlow()

    /**
     * Created with no replay and no buffer, so emit suspends until every current subscriber takes
     * the event. An event emitted while nobody collects is lost.
     */
    private val _events = MutableSharedFlow<StoreEvent>()
    val eventsFlow: SharedFlow<StoreEvent> = _events

    /**
     * Must stay above the init block below, which reads its value, because property initialisers
     * and init blocks run in source order.
     */
    private val _appConfig = MutableStateFlow(loadAppConfig())
    val appConfigFlow: StateFlow<ColorSettings> = _appConfig.asStateFlow()

    // The services' current settings (AppServices.colorSettings, which the screens read) are this config.
    init { app.messaging3.AppServices.get().colorSettings.set(_appConfig.value) }

    private val _launcherVisible = MutableStateFlow(loadLauncherVisible())
    val launcherVisibleFlow: StateFlow<Boolean> = _launcherVisible.asStateFlow()

    // The same state as the messenger's repository reads it (home, realtime).
    override val hostAppState: StateFlow<HostAppState> get() = hostAppStateFlow
    override val teamPresence: StateFlow<TeamPresence> get() = teamPresenceFlow
    /**
     * Starts from the current config's realtime settings. Because the mapping runs in scope, a new
     * app config reaches this flow only after that collector runs, not within updateAppConfig.
     */
    override val config: StateFlow<messenger.RealtimeSettings> = appConfigFlow.map { messenger.RealtimeSettings(it.realTimeConfig) }
        .stateIn(scope, kotlinx.coroutines.flow.SharingStarted.Eagerly, messenger.RealtimeSettings(appConfigFlow.value.realTimeConfig))

    /**
     * Reads the persisted app config, falling back to the defaults when nothing
     * is stored or the stored values can't be read.
     */
    private fun loadAppConfig(): ColorSettings {
        // When no preferences are cached, defaults are returned without logging. Only a failure
        // while reading stored values is logged.
        val persisted = repository.cachedConfig ?: return AppConfigRepository.defaults.create()
        return try {
            readColorSettings(persisted)
        } catch (e: Exception) {
            AppConfigRepository.logger.e("Failed to load AppConfig from DataStore, returning defaults: ${e.message}")
            AppConfigRepository.defaults.create()
        }
    }

    private fun readColorSettings(prefs: Preferences): ColorSettings {
        // A missing primary colour falls back to a fixed literal and a missing secondary to the
        // primary, so a store holding only a primary colour gets matching primary and secondary.
        val primaryColor = prefs[AppConfigRepository.appPrimaryColorKey] ?: -15758352
        val secondaryColor = prefs[AppConfigRepository.appSecondaryColorKey] ?: primaryColor
        val appName = prefs[AppConfigRepository.appNameKey] ?: ""
        val persistedModulesJson = prefs[AppConfigRepository.hubConfigKey]
        // Persisted modules that fail to parse or validate are dropped instead of being handed on.
        val modules = persistedModulesJson
            ?.let { json ->
                runCatching { AppConfigRepository.gson.fromJson(json, ConfigModules::class.java)?.validated() }
                    .onFailure { AppConfigRepository.logger.e("Discarding invalid persisted hub config: ${it.message}") }
                    .getOrNull()
            }
        // Unlike modules, a parse failure here is not caught locally. It propagates to
        // loadAppConfig, which then discards every stored value and returns defaults.
        val savedAttachmentSettingsJson = prefs[AppConfigRepository.appAttachmentSettingsKey]
        val attachmentSettings = savedAttachmentSettingsJson
            ?.let { AppConfigRepository.gson.fromJson(it, AttachmentSettings::class.java)?.sanitized() }
            ?: AttachmentSettings.DEFAULT
        // Never read from preferences, so a stored config always gets the default sync settings
        // until applyConfig supplies others.
        val conversationStateSyncSettings = ConversationStateSyncSettings.DEFAULT
        val helpCenterUrls = prefs[AppConfigRepository.helpCenterUrlsKey] ?: emptySet()

        // Arguments are positional and must follow the ColorSettings constructor order. The darker
        // colour is derived from the secondary colour rather than stored.
        return ColorSettings(
            appName,
            primaryColor,
            secondaryColor,
            UiUtils.darkenColor(secondaryColor),
            prefs[AppConfigRepository.appPrimaryColorRenderDarkTextKey] ?: false,
            prefs[AppConfigRepository.appSecondaryColorRenderDarkTextKey] ?: false,
            prefs[AppConfigRepository.appInboundMessagesKey] ?: false,
            prefs[AppConfigRepository.appRateLimitCountKey] ?: 100,
            prefs[AppConfigRepository.appRateLimitPeriodMsKey] ?: 60000L,
            prefs[AppConfigRepository.appUserUpdateCacheMaxAgeMsKey] ?: 300000L,
            prefs[AppConfigRepository.newSessionThresholdMsKey] ?: 20000L,
            prefs[AppConfigRepository.appSoftResetTimeoutMsKey] ?: 1000L,
            prefs[AppConfigRepository.appMetricsEnabledKey] ?: true,
            prefs[AppConfigRepository.appAudioEnabledKey] ?: true,
            prefs[AppConfigRepository.appLocaleKey] ?: "",
            prefs[AppConfigRepository.helpCenterLocaleKey] ?: "",
            prefs[AppConfigRepository.appReceivedFromServerKey] ?: false,
            prefs[AppConfigRepository.appBackgroundRequestsEnabledKey] ?: true,
            prefs[AppConfigRepository.helpCenterUrlKey] ?: "",
            helpCenterUrls,
            prefs[AppConfigRepository.featuresKey] ?: emptySet(),
            prefs[AppConfigRepository.appLauncherLogoUrlKey] ?: "",
            prefs[AppConfigRepository.appTeamGreetingKey] ?: "",
            prefs[AppConfigRepository.appIdentityVerificationEnabledKey] ?: false,
            prefs[AppConfigRepository.accessToTeammateEnabledKey] ?: true,
            prefs[AppConfigRepository.helpCenterRequireSearchKey] ?: false,
            prefs[AppConfigRepository.preventMultipleInboundConversationsEnabledKey] ?: false,
            prefs[AppConfigRepository.hasOpenConversationsKey] ?: false,
            modules,
            c_2(),
            attachmentSettings,
            prefs[AppConfigRepository.articleAutoReactionEnabledKey] ?: true,
            conversationStateSyncSettings,
            prefs[AppConfigRepository.crashReportingEnabledKey] ?: true,
        )
    }

    private fun loadLauncherVisible(): Boolean =
        repository.cachedConfig?.get(AppConfigRepository.launcherVisibleKey) ?: false

    /**
     * New conversations are placed before existing ones and the list is sorted newest last part
     * first, then distinctBy keeps the first copy of each id. Because the sort is stable, a tie
     * keeps the new copy. Example: an existing A at 100 plus a new A at 200 and B at 150 gives
     * A200, B150. A new A at 50 instead gives B150, A100, keeping the older existing copy.
     */
    fun mergeConversations(newConversations: List<Conversation>) {
        _conversations.update { existing ->
            val merged = (newConversations + existing)
                .sortedByDescending { it.lastPart().createdAt }
                .distinctBy { it.id }
            merged
        }
    }

    /**
     * Clears both the survey flow and the overlay's copy. Clearing only the flow would leave
     * setSurveyData unable to place a later survey in the overlay.
     */
    fun clearSurvey() {
        _surveyData.update { SurveyData.NULL }
        _overlayState.update { it.copy(surveyData = SurveyData.NULL) }
    }

    /**
     * The caller returns before the event is emitted. Delivery order across calls depends on the
     * scope's dispatcher, and nothing is emitted once the scope is cancelled.
     */
    fun dispatch(event: StoreEvent) {
        scope.launch {
            _events.emit(event)
        }
    }

    /**
     * The repository's in-memory id wins, and the cached preferences are consulted only when it is
     * null. Returns null when neither has one.
     */
    fun getAppId(): String? =
        repository.appId ?: repository.cachedConfig?.get(AppConfigRepository.appIdKey)

    /**
     * Besides dropping the conversation from the overlay, removes the conversation id from the
     * dismissed id set.
     */
    fun removeConversation(conversationId: String) {
        _overlayState.update { state ->
            state.copy(conversations = state.conversations.filter { it.id != conversationId })
        }
        _dismissedPartIds.update { dismissedPartIds ->
            (dismissedPartIds.filter { it != conversationId }).toSet()
        }
    }

    /**
     * Equal settings return early, so nothing is persisted, republished or re-themed. Otherwise
     * the steps run in order: persist, update the flow, then update the AppServices copy.
     */
    fun updateAppConfig(settings: ColorSettings) {
        val current = _appConfig.value
        if (settings == current) return
        repository.updateAppConfig(settings)
        _appConfig.value = settings
        app.messaging3.AppServices.get().colorSettings.set(settings)
        // Runs only when the modules carry a theme mode. Matching ignores case and any other
        // string means light, so "Dark" gives DARK and an unknown value gives LIGHT.
        settings.modules?.customization?.themeMode?.let { mode ->
            ThemeState.defaultMode = when (mode.lowercase()) {
                "dark" -> ThemeMode.DARK
                "system" -> ThemeMode.SYSTEM
                else -> ThemeMode.LIGHT
            }
            // Recomputed after defaultMode changes so the exposed mode, and the colours it picks,
            // follow it.
            ThemeDefaults.themeModeState.value = ThemeState.currentMode()
        }
    }

    /**
     * Keeps the first carousel that was set. A later call changes nothing until the overlay's
     * carousel is reset to Carousel.NULL.
     */
    fun setCarousel(carousel: Carousel) {
        _overlayState.update { state ->
            state.copy(carousel = if (state.carousel == Carousel.NULL) carousel else state.carousel)
        }
    }

    /**
     * Config.NULL is ignored. A missing primary colour keeps the current one, but a missing
     * secondary falls back to the resulting primary, not the current secondary, so a config with
     * only a primary colour makes both colours equal to it.
     */
    fun applyConfig(config: Config) {
        if (config == Config.NULL) return
        val current = _appConfig.value
        val primaryColor = config.primaryColor?.let { UiUtils.parseColorCode(it) }
            ?: current.primaryColor
        val secondaryColor = config.secondaryColor?.let { UiUtils.parseColorCode(it) }
            ?: primaryColor
        val darkerColor = UiUtils.darkenColor(secondaryColor)
        // The received-from-server slot is always true here. Crash reporting stays enabled when
        // the config has no crash reporting settings.
        updateAppConfig(
            ColorSettings(
                config.name,
                primaryColor,
                secondaryColor,
                darkerColor,
                config.isPrimaryColorRenderDarkText,
                config.isSecondaryColorRenderDarkText,
                config.isInboundMessages,
                config.rateLimitCount,
                config.rateLimitPeriod,
                config.userUpdateCacheMaxAge,
                config.newSessionThreshold,
                config.softResetTimeout,
                config.isMetricsEnabled,
                config.isAudioEnabled,
                config.locale,
                config.helpCenterLocale,
                true,
                config.isBackgroundRequestsEnabled,
                config.helpCenterUrl,
                config.helpCenterUrls,
                config.features,
                config.launcherLogoUrl,
                config.teamGreeting,
                config.identityVerificationEnabled,
                config.accessToTeammateEnabled,
                config.helpCenterRequireSearch,
                config.preventMultipleInboundConversationsEnabled,
                config.hasOpenConversations,
                config.modules,
                config.realTimeConfig,
                config.attachmentSettings,
                config.isArticleAutoReactionEnabled,
                config.conversationStateSyncSettings,
                config.crashReportingConfig?.enabled ?: true
            ),
        )
    }

    /**
     * Replaces the overlay list rather than merging into it. It uses the overlay state's own
     * dismissed ids, read once beforehand, not the store's dismissed id flow. Example: given X
     * whose last part is dismissed, Y whose last part is badge-delivered, and Z, the overlay gets
     * only Z.
     */
    fun dismissConversations(conversations: List<Conversation>) {
        val dismissedPartIds = overlayStateFlow.value.dismissedPartIds
        _overlayState.update { state ->
            val filtered = conversations.filter { conversation -> dismissedPartIds.none { it == conversation.lastPart().id } }
                .filterNot { it.lastPart().deliveryOption == DeliveryOption.BADGE }
            state.copy(conversations = filtered)
        }
    }

    /**
     * The survey flow is always replaced. The overlay keeps an existing survey and takes this one
     * only when its slot is SurveyData.NULL.
     */
    fun setSurveyData(survey: SurveyData) {
        _surveyData.update { survey }
        _overlayState.update { state ->
            state.copy(surveyData = if (state.surveyData == SurveyData.NULL) survey else state.surveyData)
        }
    }

    /** The conversation list, the overlay state and the launcher's visibility as writable flows, for updates that compare-and-set them. */
    val conversations: MutableStateFlow<List<Conversation>> get() = _conversations
    /**
     * These return the backing flows themselves, so writes through them skip the store's methods
     * and their filtering.
     */
    val overlayState: MutableStateFlow<OverlayState> get() = _overlayState
    val launcherVisible: MutableStateFlow<Boolean> get() = _launcherVisible

    val ticket: MutableStateFlow<Ticket> get() = _ticket

    /** Ids of the user's conversations that have unread parts (the set the users and events answers give setDismissedPartIds); the state form is the writable one. */
    private val _unreadConversationIds = _dismissedPartIds
    /**
     * _unreadConversationIds is the same flow as _dismissedPartIds, so this property,
     * dismissedPartIdsFlow, setDismissedPartIds and removeConversation all read or change one set.
     */
    val unreadConversationIds: StateFlow<Set<String>> = _unreadConversationIds.asStateFlow()
    val unreadConversationIdsState: MutableStateFlow<Set<String>> get() = _unreadConversationIds

    /** A conversation synced as read is no longer shown in the overlay. */
    fun onConversationSynced(conversationId: String) {
        // Unlike removeConversation, leaves the id set unchanged.
        _overlayState.update { state -> state.copy(conversations = state.conversations.filter { it.id != conversationId }) }
    }

    /** Tells the store's listeners that the conversation changed on the server and should be fetched again. */
    fun refreshConversation(conversationId: String) {
        // Goes through dispatch, so the event is delivered asynchronously and is lost if nothing
        // is collecting eventsFlow.
        dispatch(ConversationRefreshRequested(conversationId))
    }

    fun setDismissedPartIds(value: Set<String>) {
        // Replaces the whole set rather than merging with earlier ids.
        _dismissedPartIds.update { value }
    }
}
