package app.avatar

import io.intercom.android.sdk.models.Avatar

// An avatar with whether its owner is a bot.
data class AvatarWrapper(val avatar: Avatar, val isBot: Boolean) {
    companion object {
        /** No avatar: empty image and initials, not a bot. */
        @JvmField
        val EMPTY = AvatarWrapper(Avatar(), false)
    }
}
