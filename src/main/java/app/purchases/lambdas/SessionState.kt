package app.purchases.lambdas

import android.content.Context
import android.view.WindowManager
import android.widget.FrameLayout

/** A popup's own window view: it is added to windowManager and shows a composition until disposeComposition. */
class SessionState(context: Context, @JvmField val windowManager: WindowManager, private val composition: DialogWindow.Composition) :
    FrameLayout(context) {
    fun disposeComposition() {
        composition.dispose()
    }
}
