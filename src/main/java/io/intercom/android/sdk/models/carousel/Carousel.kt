package io.intercom.android.sdk.models.carousel

/** A carousel the messenger can show over the app; [NULL] stands for "no carousel". */
data class Carousel(val id: String = "") {
    companion object {
        @JvmField
        val NULL = Carousel()
    }
}
