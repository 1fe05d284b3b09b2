package app.components

/** A stack's shape as a paywall gives it: the radii of its four corners. */
data class StackShape(val corners: CornerRadii) {
    companion object {
        /** Square corners. */
        @JvmField
        val RECTANGLE = StackShape(DpCornerRadii(0, 0, 0, 0))
    }
}
