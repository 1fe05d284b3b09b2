package io.intercom.android.sdk.models

/**
 * Where to listen for realtime events: the channel name and a first token.
 */
data class AblyConnectResponse(val channelName: String = "", val token: String = "")
