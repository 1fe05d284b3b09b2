package app.purchases.lambdas

import android.view.Window

/** A view parent that is a dialog's own: the dialog's window. */
interface TensorInfo {
    val window: Window?
}
