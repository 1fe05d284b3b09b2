package avatars

import io.intercom.android.sdk.models.Avatar

/** An avatar as a screen draws it, and whether it belongs to a bot (drawn in the bot's shape). */
data class AvatarState(val avatar: Avatar, val isBot: Boolean)
