package io.intercom.android.sdk.models

/** The "powered by" line under the composer: its text and where it links. */
data class PoweredBy(val text: String = "", val url: String = "") {
    /** The link, by the name the home screen reads it under. */
    val linkUrl: String
        get() = url
}
