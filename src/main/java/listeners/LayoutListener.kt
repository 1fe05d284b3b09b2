package listeners

import android.view.View
import android.view.ViewTreeObserver

/** Layout listeners by kind; kind 1 runs action once the view has been laid out with a height, then stops listening. */
class LayoutListener(@JvmField val kind: Int, @JvmField val view: View, @JvmField val action: Runnable) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        when (kind) {
            else -> if (view.height != 0) {
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                action.run()
            }
        }
    }
}
