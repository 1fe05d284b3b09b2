// Stand-in for the image loader's RealInterceptorChain (obfuscated name kc.i_2, AAR-only): the request's initial and
// current form, the interceptors, the index of the next one, the size, the event listener and g whether the
// placeholder shown was a cached image.
package kc

class i_2(
    @JvmField val a: pc.k_2,
    @JvmField val c: List<Any>,
    @JvmField val d: Int,
    @JvmField val e: pc.k_2,
    @JvmField val f: Any?,
    @JvmField val h: ec.b_2,
    @JvmField val g: Boolean,
)
