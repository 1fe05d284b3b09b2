package io.intercom.android.sdk.models

/**
 * A token for the realtime channel.
 */
data class AblyAuthResponse(val token: String = "")
