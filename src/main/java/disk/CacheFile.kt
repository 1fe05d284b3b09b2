package disk

import java.io.File

/** A file a component keeps its cached data in. */
class CacheFile(@JvmField val file: File)
