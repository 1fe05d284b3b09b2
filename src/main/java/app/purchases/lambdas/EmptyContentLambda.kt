/*
 * Takes a composer and an Int mask and calls V only when S, given bits of that mask, returns
 * false; both kind values run the same steps.
 */
package app.purchases.lambdas

import k1.g0_2

class EmptyContentLambda(
    arity: Int,
    @JvmField val kind: Int
) : (Any?, Any?) -> Unit {

    override fun invoke(parameter: Any?, second: Any?) {
        when (kind) {
            0 -> {
                val composer = parameter as g0_2
                val changed = (second as Number).toInt()
                // The mask feeds S twice: for changed = 2 the arguments are 0 and false, since (2
                // and 3) equals 2; for changed = 3 they are 1 and true.
                if (!composer.S(changed and 1, (changed and 3) != 2)) {
                    composer.V()
                }
            }
            else -> {
                val composer = parameter as g0_2
                val changed = (second as Number).toInt()
                if (!composer.S(changed and 1, (changed and 3) != 2)) {
                    composer.V()
                }
            }
        }
    }

    companion object {
        @JvmField
        val defaultValue = EmptyContentLambda(2, 0)

        @JvmField
        val alternateValue = EmptyContentLambda(2, 1)
    }
}
