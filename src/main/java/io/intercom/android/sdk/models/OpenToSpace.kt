package io.intercom.android.sdk.models

import com.google.gson.annotations.SerializedName

/** The space the messenger opens on. */
enum class OpenToSpace {
    @SerializedName("home") HOME,
    @SerializedName("messages") MESSAGES,
    @SerializedName("conversation") CONVERSATION,
}
