package ai

// Effect blocks by kind, started when a screen shows; kind 24 runs when a post's screen opens: the post came with the
// start intent, so there is nothing to load and the block ends at once; kind 13 when a help article's screen opens: its
// model (hy.o_2) shows the article at once, so that block ends at once too.
class h_2(private val kind: Int, private val owner: Any?, private val completion: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        if (kind != 24 && kind != 13) throw IllegalStateException("Unknown effect kind $kind")
        return Unit
    }
}
