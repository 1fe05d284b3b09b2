package keys

import request.LoadOptions

/** Makes the memory cache key of one kind of image data; null when the data has none. */
fun interface Keyer {
    fun key(data: Any, options: LoadOptions): String?
}
