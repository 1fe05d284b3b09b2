package accessibility

import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

/** Tells accessibility services what a view acts as. Role 1 reads the view out as a button. */
class AccessibilityRole(@JvmField val role: Int) : View.AccessibilityDelegate() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        if (role == 1) {
            info.className = "android.widget.Button"
        }
    }
}
