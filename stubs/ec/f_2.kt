// Stand-in for Coil's image request runs by kind (obfuscated name ec.f_2, AAR-only): kind 1 runs a request on the
// loader. Plain: no image is fetched or decoded here, so the result is null.
package ec

import kotlin.coroutines.Continuation

class f_2(@JvmField val loader: i_2, @JvmField val request: pc.k_2, completion: Continuation<*>?, @JvmField val kind: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? = null
}
