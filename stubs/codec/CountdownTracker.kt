// Stand-in for a bundled SDK's countdown latch (AAR-only): pending counts down under lock; finish() runs when it reaches
// zero, after which it is released; error keeps an over-count.
package codec

open class CountdownTracker(@JvmField var pending: Long, private val onFinish: () -> Unit) {
    @JvmField
    val lock = Any()

    @JvmField
    var released = false

    @JvmField
    var error: Throwable? = null

    fun finish() {
        released = true
        onFinish()
    }
}
