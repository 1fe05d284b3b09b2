package app.conversation2

/** Maps a search query before it is run; kind 2 (the gif search) trims it, so "cat " and "cat" search once. */
internal class QueryMapper(
    private val kind: Int,
    private val captured: Any?,
    private val arity: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? = (value as String).trim()
}
