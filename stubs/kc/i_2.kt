// Stand-in for the image loader's RealInterceptorChain (obfuscated name kc.i_2, AAR-only): the request's initial and
// current form, the interceptors, the index of the next one, the size, the event listener and g whether the
// placeholder shown was a cached image; b(request) runs the next interceptor.
package kc

class i_2(
    @JvmField val a: pc.k_2,
    @JvmField val c: List<Any>,
    @JvmField val d: Int,
    @JvmField val e: pc.k_2,
    @JvmField val f: Any?,
    @JvmField val h: ec.b_2,
    @JvmField val g: Boolean,
) {
    /**
     * b: hands the request on to the interceptor at d (a function of the chain and the continuation), with the chain
     * moved past it; past the last one there is no engine to fetch with here.
     */
    fun b(request: pc.k_2, continuation: kotlin.coroutines.Continuation<Any?>): Any? {
        check(d < c.size) { "No image is fetched here" }
        @Suppress("UNCHECKED_CAST")
        val next = c[d] as (i_2, kotlin.coroutines.Continuation<Any?>) -> Any?
        return next(i_2(a, c, d + 1, request, f, h, g), continuation)
    }
}
