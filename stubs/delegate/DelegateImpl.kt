// Stand-in for AndroidX AppCompat's AppCompatDelegateImpl as the insets listener reads it (AAR-only): the action mode
// bar view (its content bounds u, v, w; k() relays it out), two scratch rects, the sub-decor view and whether action
// mode overlays the content.
package delegate

import android.content.Context
import android.graphics.Rect
import android.view.ViewGroup
import android.widget.FrameLayout

class DelegateImpl(@JvmField val subDecor: ViewGroup) {
    @JvmField
    var actionModeView: ActionModeView? = null

    @JvmField
    var tempRect1: Rect? = null

    @JvmField
    var tempRect2: Rect? = null

    @JvmField
    var overlayActionMode: Boolean = false

    class ActionModeView(context: Context) : FrameLayout(context) {
        @JvmField
        var u = 0

        @JvmField
        var v = 0

        @JvmField
        var w = 0

        fun k() {
            requestLayout()
        }
    }
}
