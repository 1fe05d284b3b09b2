package flow

object NavigationDefaults {
    /** How a navigation runs when its caller names no mode: push the destination on the stack. */
    @JvmField
    val defaultMode: String = "push"
}
