/*
 * Computes a popup offset from the host's positionProvider, using context, lambdaParam, the host's
 * parentLayoutDirection and extra. It writes the offset into kind.a, where the caller reads it
 * after invoke returns.
 */
package app.purchases.lambdas

import app.purchases.lambdas.z_2

class PopupPositionLambda(
    @JvmField val kind: kotlin.jvm.internal.x_2,
    @JvmField val host: z_2,
    @JvmField val context: x3.k_2,
    @JvmField val lambdaParam: Long,
    @JvmField val extra: Long
) : () -> Unit {

    override fun invoke() {
        val positionProvider = host.positionProvider
        val layoutDirection = host.parentLayoutDirection
        val computedOffset = positionProvider.n(
            context,
            lambdaParam,
            layoutDirection,
            extra
        )
        kind.a = computedOffset
    }
}
