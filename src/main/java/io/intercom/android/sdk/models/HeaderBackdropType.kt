package io.intercom.android.sdk.models

import com.google.gson.annotations.SerializedName

/** What fills the home header behind its text: a colour, a gradient or an image. */
enum class HeaderBackdropType {
    @SerializedName("colour")
    COLOR,

    @SerializedName("gradient")
    GRADIENT,

    @SerializedName("image")
    IMAGE,
}
