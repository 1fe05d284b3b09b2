// Stand-in for a Material 3 suspend block launched on a lazy list's state (obfuscated name g1.u2_2, AAR-only): the
// plain stand-in moves nothing and ends at once.
package g1

class u2_2(
    private val state: l0.v,
    private val completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}
