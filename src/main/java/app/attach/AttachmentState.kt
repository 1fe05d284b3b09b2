package app.attach

/** Something whose target (what it is attached to) can be set and cleared. */
interface AttachmentState {
    fun setTarget(target: Any?)
}
