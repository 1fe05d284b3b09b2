package app.ui4

import android.view.View
import android.view.ViewTreeObserver

/**
 * Calls onLayout on each global layout of view while the view is attached: it registers itself on attach and
 * unregisters on detach; registered tells whether it is on the view tree observer now.
 */
class LayoutListener(@JvmField val view: View, private val onLayout: () -> Unit) :
    ViewTreeObserver.OnGlobalLayoutListener, View.OnAttachStateChangeListener {
    @JvmField
    var registered = false

    override fun onGlobalLayout() {
        onLayout()
    }

    override fun onViewAttachedToWindow(v: View) {
        if (!registered) {
            view.viewTreeObserver.addOnGlobalLayoutListener(this)
            registered = true
        }
    }

    override fun onViewDetachedFromWindow(v: View) {
        if (registered) {
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            registered = false
        }
    }
}
