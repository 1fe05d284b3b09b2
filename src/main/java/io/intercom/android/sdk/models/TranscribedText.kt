package io.intercom.android.sdk.models

/**
 * The text the messenger made of a voice recording.
 */
data class TranscribedText(val text: String = "")
