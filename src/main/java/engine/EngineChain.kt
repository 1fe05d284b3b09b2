package engine

/** The interceptor chain an image request runs through; isPlaceholderCached tells whether its placeholder came from the cache. */
class EngineChain(@JvmField val isPlaceholderCached: Boolean)
