package app.ui

/** The activity the screens are shown in: close ends it. */
open class ActivityHost(@JvmField val activity: android.app.Activity?) {
    open fun close() {
        activity?.finish()
    }
}
