package io.intercom.android.sdk.models

import com.google.gson.annotations.SerializedName

/**
 * How the messenger's home screen header looks (its backdrop and its content; colours are "#RRGGBB" codes) and where
 * the messenger opens.
 */
data class HomeConfig(val header: Header = Header(), @SerializedName("open_config") val openConfig: OpenConfig? = null) {
    data class Header(val background: Background = Background(), val content: Content = Content())

    /** The header backdrop: its type and the colour, gradient colours or image it uses. */
    data class Background(
        val type: HeaderBackdropType = HeaderBackdropType.COLOR,
        val color: String? = null,
        @SerializedName("gradient_colors") val gradientColors: List<String> = emptyList(),
        @SerializedName("image_url") val imageUrl: String? = null,
    )

    /** One text line of the header (greeting or intro) with its opacity and colours. */
    data class Text(
        val text: String = "",
        val opacity: Float = 1.0f,
        val color: String = "#FFFFFF",
        @SerializedName("color_dark") val colorDark: String = "#FFFFFF",
    )

    data class CloseButton(
        @SerializedName("background_color") val backgroundColor: String = "#000000",
        @SerializedName("foreground_color") val foregroundColor: String = "#FFFFFF",
        @SerializedName("background_opacity") val backgroundOpacity: Float = 0.5f,
    )

    data class Content(
        val intro: Text = Text(),
        val greeting: Text = Text(),
        @SerializedName("text_color_type") val textColorType: String = "light",
        @SerializedName("text_color_type_dark") val textColorTypeDark: String = "light",
        @SerializedName("close_button") val closeButton: CloseButton = CloseButton(),
        @SerializedName("logo_url") val logoUrl: String = "",
        @SerializedName("logo_dark_url") val logoDarkUrl: String? = null,
        @SerializedName("show_avatars") val showAvatars: Boolean = false,
    )
}
