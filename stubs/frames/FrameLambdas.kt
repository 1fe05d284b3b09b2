// Stand-in for Compose's frame callbacks by kind under the name frames.FrameLambdas (AAR-only): they only wait for the
// frame.
package frames

class FrameLambdas(@JvmField val kind: Int) : (Long) -> Any? {
    override fun invoke(frameTimeNanos: Long): Any? = Unit
}
