package app.config2

import io.intercom.android.nexus.c_2
import io.intercom.android.sdk.models.AttachmentSettings
import io.intercom.android.sdk.models.ConfigModules
import io.intercom.android.sdk.models.ConversationStateSyncSettings
import io.intercom.android.sdk.models.Space

/**
 * The messenger's app config as stored and handed to the screens: name, colours, limits, locales,
 * help centre, features and switches, the hub modules, realtime endpoints and attachment settings.
 */
data class ColorSettings(
    val name: String,
    val primaryColor: Int,
    val secondaryColor: Int,
    val secondaryColorDark: Int,
    val primaryColorRenderDarkText: Boolean,
    val secondaryColorRenderDarkText: Boolean,
    val inboundMessages: Boolean,
    val rateLimitCount: Int,
    val rateLimitPeriod: Long,
    val userUpdateCacheMaxAge: Long,
    val newSessionThreshold: Long,
    val softResetTimeout: Long,
    val metricsEnabled: Boolean,
    val audioEnabled: Boolean,
    val locale: String,
    val helpCenterLocale: String,
    val configReceived: Boolean,
    val backgroundRequestsEnabled: Boolean,
    val helpCenterUrl: String,
    val helpCenterUrls: Set<String>,
    val disabledFeatures: Set<String>,
    val launcherLogoUrl: String,
    val teamGreeting: String,
    val identityVerificationEnabled: Boolean,
    val accessToTeammateEnabled: Boolean,
    val helpCenterRequireSearch: Boolean,
    val preventMultipleInboundConversationsEnabled: Boolean,
    val hasOpenConversations: Boolean,
    val modules: ConfigModules?,
    val realTimeConfig: c_2,
    val attachmentSettings: AttachmentSettings,
    val articleAutoReactionEnabled: Boolean,
    val conversationStateSyncSettings: ConversationStateSyncSettings,
    val reportHandledErrors: Boolean,
) : navigation.LinkTarget {
    /** The colour avatars without an image are drawn in: the primary colour. */
    val fallbackColor: Int
        get() = primaryColor

    /** Plain settings until the workspace's config arrives: no name, no colours, nothing switched on. */
    constructor() : this(
        "", 0, 0, 0, false, false, false, 0, 0L, 0L, 0L, 0L, false, false, "", "", false, false, "", emptySet(),
        emptySet(), "", "", false, false, false, false, false, null, c_2(), AttachmentSettings(), false,
        ConversationStateSyncSettings(), false,
    )

    /** The hub modules, read by the home and conversation screens. */
    val configModules: ConfigModules?
        get() = modules

    /** Team presence shows on home only where the user can reach teammates. */
    val teamPresenceVisible: Boolean
        get() = accessToTeammateEnabled

    fun hasSpace(type: Space.Type): Boolean = modules?.spaces.orEmpty().any { it.type == type }

    /** The title the workspace gave a space; null when it has none (the screen's default title is used). */
    fun spaceTitle(type: Space.Type): String? = modules?.spaces.orEmpty().firstOrNull { it.type == type }?.label
}
