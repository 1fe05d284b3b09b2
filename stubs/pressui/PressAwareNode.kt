// Stand-in for Compose foundation's pressed-indication node (AAR-only): whether it is drawn as pressed.
package pressui

class PressAwareNode {
    @JvmField
    var pressed: Boolean = false
}
