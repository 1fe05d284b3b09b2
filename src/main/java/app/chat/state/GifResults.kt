package app.chat.state

/** The gifs a search found, in order; empty when the search failed or found none. */
data class GifResults(@JvmField val gifs: List<Any?>)
