/*
 * Packs many unrelated one-argument functions into one Function1, chosen by the fixed kind. Each
 * branch casts its argument to the type it expects, then computes a value or returns Unit. An
 * argument of the wrong type fails the cast and throws. Callers must pair each kind with matching
 * input, for example a Context for kinds 11 to 15 and an e1.r0_2 for kinds 22 to 27.
 */
package app.intercom.ui2

import android.content.Context
import app.chat.state.ChatState
import app.config2.ColorSettings
import app.config2.SharedPrefsSource as ContextFactory
import app.messaging3.AppServices as MessagingService
import io.intercom.android.sdk.blocks.lib.models.TicketType
import app.playback.b_2

/** Function object whose behaviour is selected by [kind]. */
class ValueMapper(val kind: Int) : Function1<Any?, Any?> {

    /**
     * The owner argument is discarded, so only kind affects behaviour.
     */
    constructor(owner: Any?, kind: Int) : this(kind)

    override operator fun invoke(p0: Any?): Any? = when (kind) {
        // Kinds 0, 1 and 2 only check the argument's type and then return Unit.
        0 -> run {
            p0 as TicketType
            Unit
        }
        1 -> run {
            p0 as List<*>
            Unit
        }
        2 -> run {
            p0 as List<*>
            Unit
        }
        3 -> run {
            p0 as ChatState
            p0.content
        }
        4 -> run {
            p0 as List<*>
            o0.v(p0[0] as IntArray, p0[1] as IntArray)
        }
        5 -> run { p0 as o3.z_2; "'" + p0.b() + "' " + p0.a() }
        6 -> run {
            p0 as kotlin.sequences.Sequence<*>
            p0.iterator()
        }
        7 -> run {
            p0 == null
        }
        8 -> run {
            p0 as List<*>
            b_2(p0[0] as Int, p0[1] as Float, i.z_2(p0, 12))
        }
        9 -> run { p0 as i60.i_2
            p0.b = true
            Unit }
        // Blank input shorter than two characters becomes two spaces, longer blank input is kept,
        // and other text gets a two-space prefix: "" gives "  " and "abc" gives "  abc".
        10 -> run { p0 as String
            var text: String = p0
            if (text.isBlank()) {
                if (text.length < 2) text = "  "
            } else text = "  ".plus(text)
            text
        }
        // Kinds 11 to 15 differ only in the index passed with the Context, 0 through 4.
        11 -> run { p0 as Context; listOf(ContextFactory(p0, 0)) }
        12 -> run { p0 as Context; listOf(ContextFactory(p0, 1)) }
        13 -> run { p0 as Context; listOf(ContextFactory(p0, 2)) }
        14 -> run { p0 as Context; listOf(ContextFactory(p0, 3)) }
        15 -> run { p0 as Context; listOf(ContextFactory(p0, 4)) }
        16 -> run { p0 as List<*>
            val textValue = p0[0]
            // A null or false entry becomes null and then fails the !! check, so both entries must
            // be present.
            val annotated = (if (textValue == false || textValue == null) null
                else (k3.f0_2.a.b as (Any) -> Any?).invoke(textValue) as k3.g_2?)!!
            val rangeValue = p0[1]
            val range = (if (rangeValue == false || rangeValue == null) null
                else (k3.f0_2.p.b as (Any) -> Any?).invoke(rangeValue) as k3.p0_2?)!!
            q3.v(annotated, range.a, null)
        }
        17 -> run { p0 as h3.z_2
            p0.a(h3.v.e, Unit)
            Unit }
        18 -> run { p0 as Throwable
            // Handled errors are reported only when the color settings enable it; otherwise the
            // throwable is dropped.
            if ((MessagingService.instance().colorSettings.get() as ColorSettings).reportHandledErrors) {
                MessagingService.instance().crashReporter().reportHandledException(p0)
            }
            Unit
        }
        // Returns the element itself when it is a CoroutineDispatcher, otherwise null.
        19 -> run { p0 as kotlin.coroutines.CoroutineContext.Element?; p0 as? kotlinx.coroutines.CoroutineDispatcher }
        // Kinds 20 and 21 accept null and return Unit after the type check.
        20 -> run { p0 as k3.m0_2?
            Unit
        }
        21 -> run { p0 as q3.v?
            Unit }
        22 -> run { p0 as e1.r0_2
            val text = p0.g.b
            // The mask keeps the low 32 bits of f as the selection offset.
            val selInt = (p0.f and 0xFFFFFFFFL).toInt()

            // With offset 5 and a boundary at 3 the result is e_2(2, 0); an offset of 0 or less
            // gives null.
            val nextStart = if (selInt > 0) {
                val finder = t0.l0_2.t()
                if (finder == null) {
                    Character.offsetByCodePoints(text, selInt, -1)
                } else {
                    val boundary = finder.b(text, selInt - 1)
                    // A negative boundary from the finder falls back to stepping back one code
                    // point.
                    if (boundary < 0) Character.offsetByCodePoints(text, selInt, -1) else boundary
                }
            } else -1

            if ((-1) != nextStart) q3.e_2((p0.f and 0xFFFFFFFFL).toInt() - nextStart, 0) else null
        }
        23 -> run { p0 as e1.r0_2
            val text = p0.g.b
            val selInt = (p0.f and 0xFFFFFFFFL).toInt()

            val nextStart = t0.l0_2.p(selInt, text)

            // A result of -1 from p gives null.
            if ((-1) != nextStart) q3.e_2(0, nextStart - (p0.f and 0xFFFFFFFFL).toInt()) else null
        }
        24 -> run { p0 as e1.r0_2
            // For kinds 24 to 27, a null index gives null; 24 and 26 put the offset minus the
            // index first, while 25 and 27 put the index minus the offset second.
            val index = p0.e()
            index?.let {
                val intValue = index.toInt()
                q3.e_2((p0.f and 0xFFFFFFFFL).toInt() - intValue, 0)
            }
        }
        25 -> run { p0 as e1.r0_2
            val index = p0.d()
            index?.let {
                val intValue = index.toInt()
                q3.e_2(0, intValue - (p0.f and 0xFFFFFFFFL).toInt())
            }
        }
        26 -> run { p0 as e1.r0_2
            val index = p0.c()
            index?.let {
                val intValue = index.toInt()
                q3.e_2((p0.f and 0xFFFFFFFFL).toInt() - intValue, 0)
            }
        }
        27 -> run { p0 as e1.r0_2
            val index = p0.b()
            index?.let {
                val intValue = index.toInt()
                q3.e_2(0, intValue - (p0.f and 0xFFFFFFFFL).toInt())
            }
        }
        28 -> run {
            p0 as List<*>
            p0.let {
                t0.g1_2(
                    if (it[1] as Boolean) f0.p1_2.Vertical else f0.p1_2.Horizontal, it[0] as Float)
            }
        }
        else -> run { p0 as k3.AnnotatedString.Range<*>

            val payload = p0.item
            val styles = if (payload is k3.LinkAnnotation) payload.styles else null

            // Link annotations with any style set also get a plain span style range.
            if (styles != null && (styles.style != null || styles.focusedStyle != null || styles.hoveredStyle != null || styles.pressedStyle != null)) {
                // When only the focused, hovered or pressed styles are set, the extra range uses a
                // default SpanStyle over the same start and end.
                val style = (p0.item as k3.LinkAnnotation).styles?.style ?: k3.SpanStyle()
                listOf(p0, k3.AnnotatedString.Range(style, p0.start, p0.end))
            } else listOf(p0)
        }
    }
}
