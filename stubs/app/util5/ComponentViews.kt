// Stand-in for the paywall UI library's component renderers under their short names (package app.util5, AAR-only):
// one per component style (l_2 t0_2, e0_2 z_2, u8_2 y0_2, p7_2 q, x7_2 w_2, c5_2 w0_2, w_2 t_2, o8_2 s0_2, m8_2 m0_2,
// h30.a0_2 y_2, with q7_2, d8_2, i5_2, n8_2, c6_2 and el.a_2 for the others); they draw nothing here.
// p7_2.f also stands in for the RUM view model's parser under the same short name (see RumEventParsers.kt).
package app.util5

import com.google.gson.JsonObject

object l_2 {
    @JvmStatic
    fun d(style: nt.t0_2, state: du.f_2, modifier: a2.q, actions: ju.h_2?, composer: k1.g0_2, changed: Int, defaults: Int) {
    }
}

object e0_2 {
    @JvmStatic
    fun b(style: nt.z_2, state: du.f_2, modifier: a2.q, composer: k1.g0_2, changed: Int, defaults: Int) {
    }
}

object u8_2 {
    @JvmStatic
    fun d(style: nt.y0_2, state: du.f_2, modifier: a2.q, composer: k1.g0_2, changed: Int) {
    }
}

object p7_2 {
    @JvmStatic
    fun a(style: nt.q, state: du.f_2, onAction: Function2<*, *, *>, modifier: a2.q, actions: ju.h_2?, composer: k1.g0_2, changed: Int) {
    }

    /** The RUM view of an event: its JSON object as it came. */
    @JvmStatic
    fun f(json: JsonObject): JsonObject = json
}

object x7_2 {
    @JvmStatic
    fun b(style: nt.w_2, state: du.f_2, onAction: Function2<*, *, *>, modifier: a2.q, composer: k1.g0_2, changed: Int) {
    }
}

object c5_2 {
    @JvmStatic
    fun d(style: nt.w0_2, state: du.f_2, modifier: a2.q, composer: k1.g0_2, changed: Int) {
    }
}

object w_2 {
    @JvmStatic
    fun a(style: nt.t_2, state: du.f_2, onAction: Function2<*, *, *>, modifier: a2.q, actions: ju.h_2?, composer: k1.g0_2, changed: Int) {
    }
}

object o8_2 {
    @JvmStatic
    fun c(style: nt.s0_2, state: du.f_2, onAction: Function2<*, *, *>, modifier: a2.q, actions: ju.h_2?, composer: k1.g0_2, changed: Int) {
    }
}

object m8_2 {
    @JvmStatic
    fun b(style: nt.m0_2, state: du.f_2, modifier: a2.q, actions: ju.h_2?, composer: k1.g0_2, changed: Int) {
    }
}
