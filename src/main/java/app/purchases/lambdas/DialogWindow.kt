package app.purchases.lambdas

import android.app.Dialog
import android.content.Context

/** A dialog window showing a composition; composition is what it shows. */
class DialogWindow(context: Context, @JvmField val composition: Composition) : Dialog(context) {
    /** A composition that can be disposed of. */
    fun interface Composition {
        fun dispose()
    }
}
