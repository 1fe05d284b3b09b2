package widgets

/** Holds the action run when its element is activated. */
class ActionHolder(@JvmField val onAction: () -> Unit)
