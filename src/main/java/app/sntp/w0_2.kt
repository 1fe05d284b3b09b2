package app.sntp

/**
 * The shape a component is clipped to: a gives its outline for a size (two floats packed, width's bits high) in a
 * layout direction and density.
 */
interface w0_2 {
    fun a(size: Long, layoutDirection: x3.m_2, density: Any?): o0_2
}
