package io.intercom.android.sdk.models

import com.google.gson.annotations.SerializedName

/**
 * The home header's background as configured, with its dark-mode variants (null where the light one applies): the
 * backdrop type, whether it fades into the content, the colour ("#RRGGBB"), the gradient colours and the image.
 */
data class HeaderBackgroundModel(
    val type: HeaderBackdropType? = HeaderBackdropType.COLOR,
    @SerializedName("type_dark") val typeDark: HeaderBackdropType? = null,
    val fade: Boolean = false,
    @SerializedName("fade_to_dark") val fadeToDark: Boolean? = null,
    val color: String = "#FFFFFF",
    @SerializedName("color_dark") val colorDark: String? = null,
    val gradient: List<String>? = null,
    @SerializedName("gradient_dark") val gradientDark: List<String>? = null,
    @SerializedName("image_url") val imageUrl: String? = null,
    @SerializedName("image_dark_url") val imageDarkUrl: String? = null,
)
