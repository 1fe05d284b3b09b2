package io.intercom.android.sdk.models

/** The "powered by" line under the composer: its text, where it links and the icon before the text. */
data class PoweredBy(val text: String = "", val url: String = "", val icon: PoweredByIconType = PoweredByIconType.INTERCOM) {
    /** Which logo the line shows. */
    enum class PoweredByIconType { INTERCOM, FIN }

    /** The link, by the name the home screen reads it under. */
    val linkUrl: String
        get() = url
}
