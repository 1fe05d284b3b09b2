package model

/** A change to the avatar beside the conversation: the avatar, whether it is hidden and whether it is to be shown. */
data class AvatarUpdate(@JvmField val avatar: Any?, @JvmField val hidden: Boolean, @JvmField val shown: Boolean)
