// Stand-in for Compose UI graphics' Painter (obfuscated name fc.k_2, AAR-only): h() its intrinsic size (two floats
// packed, width's bits high; 9205357640488583168 when unspecified), g draws it in a scope at a size with an alpha and
// colour filter; the plain stand-in draws nothing.
package fc

open class k_2(@JvmField val intrinsicSize: Long) {
    open fun h(): Long = intrinsicSize

    open fun g(scope: Any?, size: Long, alpha: Float, colorFilter: Any?) {
    }
}
