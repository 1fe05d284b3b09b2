/*
 * Implements one single-argument function type whose body is chosen by caseId. invoke casts p1 to
 * the type that case expects and combines it with the captured key. Depending on the case, it
 * returns a Boolean, the key itself, a parsed value or null, or Unit after a series of calls on
 * the argument. If p1 has the wrong type, the cast throws ClassCastException.
 */
package zenrevel

import com.example.liteavatar.api.ReactionType
import kotlin.jvm.internal.Lambda
import app.logging.model.h0_2
import app.logging.model.o0_2

/**
 * Single-argument lambda bodies sharing one class: [caseId] selects the body and
 * [key] is the string that body captured.
 */
internal class ConfigEntryLambda(
    val key: String,
    val caseId: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (caseId) {
            // True when the drag state's reactionType equals key.
            0 -> return ReactionType.equals_impl0((p1 as DragState).reactionType, key)
            1 -> return p50.t_2.F(p1 as String, key, false)
            2 -> return key
            3 -> {
                val bytes = p1 as ByteArray
                // Decodes the bytes to text and deserializes it with fr.c_2's serializer. Only
                // d60.h_2 is caught, logged with the key and turned into null, so any other
                // exception propagates.
                return try {
                    val json = o0_2.a
                    val text = p50.t_2.w(bytes)
                    json.b(fr.c_2.serializer(), text)
                } catch (e: d60.h_2) {
                    cr.y_2.b.e(
                        "[Purchases] - ERROR",
                        "Failed to parse remote config blob for item '$key' as JSON.",
                        e,
                    )
                    null
                }
            }
            // Cases 4 to 24 cast p1 to g40.n_2, make their listed calls with key in order and
            // return Unit; some, such as 11 and 12 or 15 and 16, run identical calls.
            4 -> { (p1 as g40.n_2).a(key, g40.k_2.b, g40.k_2.b); return Unit }
            5 -> { (p1 as g40.n_2).a(key, g40.k_2.b); return Unit }
            6 -> { val n = p1 as g40.n_2; n.a(key, g40.k_2.b); n.a(key, g40.k_2.b); return Unit }
            7 -> { val n = p1 as g40.n_2; n.a(key, g40.k_2.b); n.b(key, g40.k_2.b); return Unit }
            8 -> { val n = p1 as g40.n_2; n.a(key, g40.k_2.b); n.a(key, g40.k_2.b); n.b(key, g40.k_2.b); return Unit }
            9 -> { (p1 as g40.n_2).b(key, g40.k_2.b); return Unit }
            10 -> { val n = p1 as g40.n_2; n.a(key, g40.k_2.b, g40.k_2.b); n.c(w40.c_2.BOOLEAN); return Unit }
            11 -> { val n = p1 as g40.n_2; n.b(key, g40.k_2.b, g40.k_2.b); return Unit }
            12 -> { val n = p1 as g40.n_2; n.b(key, g40.k_2.b, g40.k_2.b); return Unit }
            13 -> { val n = p1 as g40.n_2; n.a(key, g40.k_2.b, g40.k_2.b); return Unit }
            14 -> { (p1 as g40.n_2).a(key, g40.k_2.b, g40.k_2.b, g40.k_2.b); return Unit }
            15 -> { val n = p1 as g40.n_2; n.a(key, g40.k_2.b); n.a(key, g40.k_2.b); n.b(key, g40.k_2.a); return Unit }
            16 -> { val n = p1 as g40.n_2; n.a(key, g40.k_2.b); n.a(key, g40.k_2.b); n.b(key, g40.k_2.a); return Unit }
            17 -> { val n = p1 as g40.n_2; n.a(key, g40.k_2.b); n.a(key, g40.k_2.b); n.a(key, g40.k_2.b); n.c(w40.c_2.BOOLEAN); return Unit }
            18 -> { val n = p1 as g40.n_2; n.a(key, g40.k_2.b, g40.k_2.b, g40.k_2.b, g40.k_2.b); return Unit }
            19 -> { val n = p1 as g40.n_2; n.b(key, g40.k_2.b, g40.k_2.c); return Unit }
            20 -> { (p1 as g40.n_2).b(key, g40.k_2.c); return Unit }
            21 -> { val n = p1 as g40.n_2; n.a(key, g40.k_2.b, g40.k_2.c); return Unit }
            22 -> { (p1 as g40.n_2).b(key, g40.k_2.a); return Unit }
            23 -> { val n = p1 as g40.n_2; n.a(key, g40.k_2.b); n.c(w40.c_2.BOOLEAN); return Unit }
            24 -> { val n = p1 as g40.n_2; n.a(key, g40.k_2.b); n.a(key, g40.k_2.b); n.c(w40.c_2.BOOLEAN); return Unit }
            25 -> { h3.x_2.b(p1 as h3.z_2, key); return Unit }
            26 -> {
                val h = p1 as rq.t_2
                val cb: h0_2 = h.a
                val entry = cb.a[key]
                // Yields true when no entry exists for key or when the entry's b flag is false;
                // only a present entry with b set gives false.
                return !(entry != null && (entry as rq.g0_2).b)
            }
            // Same call as case 25. Any caseId outside 0 to 27 falls to the else branch, which
            // passes key to k3.g_2 along with 6 and null.
            27 -> { h3.x_2.b(p1 as h3.z_2, key); return Unit }
            else -> { h3.x_2.h(p1 as h3.z_2, k3.g_2(6, key, null)); return Unit }
        }
    }
}
