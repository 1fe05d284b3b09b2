package io.intercom.android.sdk.models.carousel

/** A carousel the messenger can show over the app; [NULL] stands for "no carousel". */
data class Carousel(val id: String = "") {
    /** The carousel as read from an answer; a missing id builds [NULL]. */
    class Builder {
        var id: String? = null

        fun build(): Carousel = if (id.isNullOrEmpty()) NULL else Carousel(id!!)
    }

    companion object {
        @JvmField
        val NULL = Carousel()
    }
}
