package a1

/** Completion handlers by kind: kind 15 closes the producer's channel with the cause the job ended with. */
class e_2(@JvmField val target: Any?, @JvmField val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        when (kind) {
            15 -> (target as ea.f2_2).b.close(cause)
            else -> throw IllegalStateException("Unknown handler kind $kind")
        }
    }
}
