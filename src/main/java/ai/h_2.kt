package ai

// Effect blocks by kind, started when a screen shows; kind 24 runs when a post's screen opens: the post came with the
// start intent, so there is nothing to load and the block ends at once.
class h_2(private val kind: Int, private val owner: Any?, private val completion: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        if (kind != 24) throw IllegalStateException("Unknown effect kind $kind")
        return Unit
    }
}
