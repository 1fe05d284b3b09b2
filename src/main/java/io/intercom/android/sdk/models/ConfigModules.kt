package io.intercom.android.sdk.models

import com.google.gson.annotations.SerializedName

/** The messenger's hub configuration: the home screen, the customised header and theme, and the spaces. */
data class ConfigModules(
    val home: HomeConfig = HomeConfig(),
    val customization: Customization = Customization(),
    val spaces: List<Space> = emptyList(),
) {
    data class Customization(
        val header: HeaderColors = HeaderColors(),
        @SerializedName("theme_mode") val themeMode: String? = null,
        /** The buttons' colours, and the ones picked per theme where action colours must stand out. */
        val action: HeaderColors = HeaderColors(),
        @SerializedName("action_contrast_white") val actionContrastWhite: HeaderColors? = null,
        @SerializedName("action_contrast_dark") val actionContrastDark: HeaderColors? = null,
    )

    /** A background and foreground colour, each with an optional dark-theme variant. */
    data class HeaderColors(
        @SerializedName("background_color") val backgroundColor: String = "#000000",
        @SerializedName("foreground_color") val foregroundColor: String = "#FFFFFF",
        @SerializedName("background_color_dark") val backgroundColorDark: String? = null,
        @SerializedName("foreground_color_dark") val foregroundColorDark: String? = null,
    )

    /**
     * The same modules with the parts gson may have left null (fields it fills without defaults)
     * restored; a config without home or customization fails.
     */
    fun validated(): ConfigModules {
        @Suppress("SENSELESS_COMPARISON")
        require(home != null && customization != null) { "hub config misses home or customization" }
        @Suppress("SENSELESS_COMPARISON")
        return if (spaces == null) copy(spaces = emptyList()) else this
    }
}
