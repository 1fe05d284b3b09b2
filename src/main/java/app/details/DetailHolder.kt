package app.details

import app.roomsharing.AttachmentChipCallback

/** The details shown while an action mode is open: the values by key, and the callback told of changes. */
class DetailHolder {
    @JvmField
    var callback: AttachmentChipCallback? = null

    @JvmField
    val values = LinkedHashMap<String, Any?>()

    fun clear() {
        values.clear()
    }
}
