package adapters

/** Kind 29: a record file read; its non-blank lines go to the target (nothing read: EmptyResult). */
class ReadAdapter(private val target: (Any?) -> Unit, private val kind: Int) : (ByteArray?) -> Unit {
    override fun invoke(bytes: ByteArray?) {
        if (bytes == null || bytes.isEmpty()) {
            target(results.EmptyResult.instance)
            return
        }
        target(String(bytes, Charsets.UTF_8).lines().filter { it.isNotBlank() })
    }
}
