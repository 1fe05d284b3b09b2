package bz

import io.intercom.android.sdk.models.Avatar

/** An avatar as the chat screens show it: the avatar and whether it is a bot's. */
class l_2(@JvmField val avatar: Avatar, @JvmField val isBot: Boolean)
