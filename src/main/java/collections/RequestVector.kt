package collections

import requests.PendingRequest

/**
 * Growable array of pending requests. content may hold more slots than size; only the first size
 * slots are in use.
 */
class RequestVector(@JvmField var content: Array<PendingRequest?>) {
    @JvmField
    var size: Int = 0

    fun clear() {
        content.fill(null, 0, size)
        size = 0
    }
}
