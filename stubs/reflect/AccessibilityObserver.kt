// Stand-in for Compose UI's accessibility state listener under the name reflect.AccessibilityObserver (AAR-only):
// attach registers it with the accessibility manager and reads whether accessibility is on.
package reflect

import android.view.accessibility.AccessibilityManager

class AccessibilityObserver : AccessibilityManager.AccessibilityStateChangeListener {
    @JvmField
    var enabled = false

    fun attach(manager: AccessibilityManager) {
        enabled = manager.isEnabled
        manager.addAccessibilityStateChangeListener(this)
    }

    override fun onAccessibilityStateChanged(enabled: Boolean) {
        this.enabled = enabled
    }
}
