// Stand-in for Compose runtime's frame callback wrapper under the name composition.FrameCallbackWrapper (AAR-only):
// calls the callback with the frame time.
package composition

class FrameCallbackWrapper(@JvmField val callback: (Long) -> Any?, @JvmField val kind: Int) : (Long) -> Any? {
    override fun invoke(frameTimeNanos: Long): Any? = callback(frameTimeNanos)
}
