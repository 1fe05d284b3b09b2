package io.intercom.android.sdk.models

/**
 * The answer to opening the messenger: the request id that later sends refer to.
 */
data class OpenMessengerResponse(val requestId: String? = null)
