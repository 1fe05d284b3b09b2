package io.intercom.android.sdk.models

import io.intercom.android.nexus.c_2

/** Whether the messenger reports the errors it handles. */
data class CrashReportingConfig(val enabled: Boolean = true)

/**
 * The workspace's messenger config as the server sends it: name, colour codes, limits (ms), locales, help
 * centre, features and switches, hub modules, realtime endpoints and attachment settings. An absent colour
 * code keeps the colour already in use. [NULL] is no config.
 */
data class Config(
    val name: String = "",
    val primaryColor: String? = null,
    val secondaryColor: String? = null,
    val isPrimaryColorRenderDarkText: Boolean = false,
    val isSecondaryColorRenderDarkText: Boolean = false,
    val isInboundMessages: Boolean = false,
    val rateLimitCount: Int = 100,
    val rateLimitPeriod: Long = 60000L,
    val userUpdateCacheMaxAge: Long = 300000L,
    val newSessionThreshold: Long = 20000L,
    val softResetTimeout: Long = 1000L,
    val isMetricsEnabled: Boolean = true,
    val isAudioEnabled: Boolean = true,
    val locale: String = "",
    val helpCenterLocale: String = "",
    val isBackgroundRequestsEnabled: Boolean = true,
    val helpCenterUrl: String = "",
    val helpCenterUrls: Set<String> = emptySet(),
    val features: Set<String> = emptySet(),
    val launcherLogoUrl: String = "",
    val teamGreeting: String = "",
    val identityVerificationEnabled: Boolean = false,
    val accessToTeammateEnabled: Boolean = false,
    val helpCenterRequireSearch: Boolean = false,
    val preventMultipleInboundConversationsEnabled: Boolean = false,
    val hasOpenConversations: Boolean = false,
    val modules: ConfigModules? = null,
    val realTimeConfig: c_2 = c_2(),
    val attachmentSettings: AttachmentSettings = AttachmentSettings(),
    val isArticleAutoReactionEnabled: Boolean = false,
    val conversationStateSyncSettings: ConversationStateSyncSettings = ConversationStateSyncSettings(),
    val crashReportingConfig: CrashReportingConfig? = null,
) {
    companion object {
        @JvmField
        val NULL = Config()
    }
}
