/*
 * Runs the wrapped block and shapes its result by kind: 0 and 1 return Unit, with only 1
 * tolerating a null block; 2 and 3 return the result as is; 4, 5 and other kinds cast it.
 */
package app.restore

class BlockInvoker(val block: (() -> Any?)?, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                block!!()
                Unit
            }
            1 -> {
                block?.invoke()
                Unit
            }
            2, 3 -> block!!()
            4 -> block!!() as js.e_2
            // An IllegalStateException from the block is logged and yields null instead of
            // propagating.
            5 -> {
                try {
                    block!!() as sr.a_2
                } catch (e: IllegalStateException) {
                    cr.y_2.b.e(
                        "[Purchases] - ERROR",
                        "Error creating signature verifier: " + e.message + ". Disabling signature verification.",
                        null
                    )
                    null
                }
            }
            else -> {
                val state = block!!() as y40.n_2
                if (state is y40.j_2) state.h() else state
            }
        }
    }
}
