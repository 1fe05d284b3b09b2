// Stand-in for Compose UI's popup frame callback under the name popup.PopupFrameCallback (AAR-only): does nothing
// with the frame time.
package popup

class PopupFrameCallback : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {
    }

    companion object {
        @JvmField
        val shared = PopupFrameCallback()
    }
}
