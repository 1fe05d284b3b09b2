package a1

/**
 * Handlers by kind: kind 15 closes the producer's channel with the cause the job ended with (a completion handler);
 * kind 8 is a semantics block that reads its text (a survey question's "question n of m") as the content description.
 */
class e_2(@JvmField val target: Any?, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            15 -> (target as ea.f2_2).b.close(value as Throwable?)
            8 -> h3.x_2.b(value as h3.z_2, target.toString())
            else -> throw IllegalStateException("Unknown handler kind $kind")
        }
    }
}
