package request

import java.io.File

/** Where fetched images are kept on disk. */
class CacheStore(@JvmField val directory: File)
