// Stand-in for the paywall UI library's result helpers under their short names (package app.util5, AAR-only): e6_2.n
// a missing optional value as a success, e6_2.i a non-empty list as a success or else the given errors; v5.k a list as
// a non-empty list (null when empty); c6_2.j a value or its default; u5_2.C each item through a transform, failing with
// the first error. e6_2.l and u5_2.n are the RUM SDK's display and container parsers under the same short names (see
// RumEventParsers.kt); c6_2.a the themed component's renderer, which draws nothing here.
package app.util5

object e6_2 {
    @JvmStatic
    fun n(result: ju.a0_2?): ju.a0_2 = result ?: ju.z_2(null)

    @JvmStatic
    fun i(list: ju.d_2?, errors: ju.d_2): ju.a0_2 = if (list != null) ju.z_2(list) else ju.y_2(errors)

    /** The RUM display part of a view event: its JSON object as it came (see RumEventParsers.kt). */
    @JvmStatic
    fun l(json: com.google.gson.JsonObject): com.google.gson.JsonObject = json
}

object v5 {
    @JvmStatic
    fun k(list: List<*>?): ju.d_2? = if (list.isNullOrEmpty()) null else ju.d_2(list[0], list.subList(1, list.size))
}

object c6_2 {
    @JvmStatic
    fun j(value: Any?, default: Boolean): Any? = value ?: default

    /** The themed component's renderer (see ComponentViews.kt): draws nothing here. */
    @JvmStatic
    fun a(style: nt.v, state: du.f_2, onAction: Function2<*, *, *>, modifier: a2.q, actions: ju.h_2?, composer: k1.g0_2, changed: Int) {
    }
}

object u5_2 {
    /** The RUM container part of a view event: its JSON object as it came (see RumEventParsers.kt). */
    @JvmStatic
    fun n(json: com.google.gson.JsonObject): com.google.gson.JsonObject = json

    @JvmStatic
    fun C(items: List<*>?, localizations: Any?, transform: (Any?) -> Any?): ju.a0_2 {
        val out = ArrayList<Any?>()
        for (item in items.orEmpty()) {
            when (val r = transform(item)) {
                is ju.y_2 -> return ju.y_2(r.a)
                is ju.z_2 -> out.add(r.a)
                else -> out.add(r)
            }
        }
        return ju.z_2(out)
    }
}
