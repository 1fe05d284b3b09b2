package io.intercom.android.sdk.models

import com.google.gson.annotations.SerializedName

/** How the server wants the composer of a conversation: shown, its placeholder, and whether it is disabled. */
data class ComposerState(
    @SerializedName("is_visible") val isVisible: Boolean = true,
    val placeholder: String? = null,
    @SerializedName("is_disabled") val isDisabled: Boolean = false,
)
