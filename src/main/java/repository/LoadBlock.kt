package repository

/** One load from a repository; continuation is the caller waiting for it, if any. */
class LoadBlock(@JvmField val repository: Repository, @JvmField val continuation: Any?)
