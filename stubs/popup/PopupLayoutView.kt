// Stand-in for Compose UI's PopupLayout under the name popup.PopupLayoutView (AAR-only): the popup's window view, the
// view it is anchored to, the owner's last screen location, and how often it was repositioned.
package popup

import android.content.Context
import android.view.View
import android.widget.FrameLayout

class PopupLayoutView(context: Context, @JvmField val ownerView: View) : FrameLayout(context) {
    @JvmField
    val locationOnScreen = IntArray(2)

    @JvmField
    var positionUpdates: Int = 0

    fun updatePosition() {
        positionUpdates++
    }
}
