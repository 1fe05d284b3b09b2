package utils

import request.LoadRequest

/** Questions about image requests. */
object RequestUtils {
    /** Whether a size only close to the one asked for will do. */
    @JvmStatic
    fun allowInexactSize(request: LoadRequest): Boolean = request.allowInexactSize
}
