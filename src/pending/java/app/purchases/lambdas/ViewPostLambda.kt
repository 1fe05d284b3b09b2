/*
 * Applies one of three host updates chosen by kind: passing the L() result to host.r, storing a
 * content size and calling host.s, or running a function on the host view's handler thread.
 */
package app.purchases.lambdas

import android.os.Looper
import android.view.View
import app.purchases.lambdas.z_2

class ViewPostLambda(
    @JvmField val host: z_2,
    @JvmField val kind: Int
) : (Any?) -> Any? {

    override fun invoke(param: Any?): Any? {
        when (kind) {
            0 -> {
                // Throws NullPointerException if L returns null.
                val instance = (param as x2.x_2).L()!!
                host.r(instance)
                return Unit
            }
            1 -> {
                val raw = (param as x3.l_2).a
                val size = x3.l_2(raw)
                host.popupContentSize = size
                host.s()
                return Unit
            }
            else -> {
                val action = param as () -> Unit
                val callback: View = host
                val handler = callback.handler
                // Run right away on the view's own looper, otherwise post to it.
                if (handler?.looper == Looper.myLooper()) {
                    action()
                } else {
                    callback.handler?.post { action() }
                }
                return Unit
            }
        }
    }
}
