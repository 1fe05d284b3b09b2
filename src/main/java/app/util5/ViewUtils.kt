/*
 * Holds standalone helpers: a composable function that tracks which arguments changed through bit
 * flags, keeps derived objects in composer slots and hands its arguments to the object returned by
 * composer.t(); a parent-directory creator; a constraint clamp; a JSON-to-thread parser that
 * yields null on malformed input; a per-call page state built from insets; and text-size helpers
 * that share the sentinel -3.4028235E38f. The composable reads slots with composer.P() and writes
 * them with composer.l0(), so the order of those calls must stay fixed between calls.
 */
package app.util5

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.RelativeSizeSpan
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.io.File
import java.io.IOException
import java.util.Objects
import kotlin.math.roundToInt

fun composeLayout(
    modifier: a2.q,
    layout: l0.v,
    shape: j0.q1_2,
    clickable: Boolean,
    orientation: f0.s0_2,
    hadActivity: Boolean,
    node: d0.j_2,
    refreshEnabled: a2.c_2?,
    refreshLayout: j0.i_2?,
    coordinate: a2.h_2?,
    refreshCallback: j0.f_2?,
    content: Function1<*, *>,
    composer: k1.g0_2,
    changed: Int,
    changed1: Int,
    defaults: Int
) {
    composer.d0(924924659)
    // Change flags for the composer, a few bits per parameter
    var dirty: Int = if ((changed and 6) == 0) {
        (if (composer.f(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    // The same pattern repeats one slot up each time: 0x30 for layout gets 32 or 16, 0x180 for
    // shape gets 256 or 128, and so on; the 0xc00 slot is checked against the constant false
    // rather than a parameter.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(layout)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.f(shape)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.g(false)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.g(clickable)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composer.f(orientation)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composer.g(hadActivity)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composer.f(node)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        // This slot is filled without asking the composer, and bit 25 is cleared again by the
        // 0xf1ffffff mask below.
        dirty = dirty or 0x2000000
    }
    // Bit 0x200 of defaults marks refreshEnabled as defaulted: its slot is set to 0x30000000 here
    // and its value is replaced with null below; for example defaults = 0x200 gives enabledDefault
    // = 0x200.
    val enabledDefault = defaults and 0x200
    var refreshEnabledValue = refreshEnabled
    if (enabledDefault != 0) {
        dirty = dirty or 0x30000000
    } else if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (composer.f(refreshEnabled)) 536870912 else 268435456)
    }
    val layoutDefault = defaults and 0x400
    // dirty1 holds a second set of slots, starting again at bit 1, for refreshLayout, coordinate,
    // refreshCallback and content.
    var dirty1: Int
    var refreshLayoutValue = refreshLayout
    if (layoutDefault != 0) {
        dirty1 = changed1 or 6
    } else if ((changed1 and 6) == 0) {
        dirty1 = changed1 or (if (composer.f(refreshLayout)) 4 else 2)
    } else {
        dirty1 = changed1
    }
    val coordinateDefault = defaults and 0x800
    if (coordinateDefault != 0) {
        dirty1 = dirty1 or 0x30
    } else if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (composer.f(coordinate)) 32 else 16)
    }
    val callbackDefault = defaults and 0x1000
    if (callbackDefault != 0) {
        dirty1 = dirty1 or 0x180
    } else if ((changed1 and 0x180) == 0) {
        dirty1 = dirty1 or (if (composer.f(refreshCallback)) 256 else 128)
    }
    if ((changed1 and 0xc00) == 0) {
        dirty1 = dirty1 or (if (composer.h(content)) 2048 else 1024)
    }
    val coordinateValue: a2.h_2?
    val refreshCallbackValue: j0.f_2?
    if (composer.S(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x493) != 1170)) {
        composer.X()
        val dirtyMasked: Int
        // When bit 0 of changed is set and composer.B() is false, the passed values are kept;
        // otherwise each defaulted parameter becomes null.
        if ((changed and 1) != 0 && !composer.B()) {
            composer.V()
            dirtyMasked = dirty and 0xf1ffffff.toInt()
            coordinateValue = coordinate
            refreshCallbackValue = refreshCallback
        } else {
            dirtyMasked = dirty and 0xf1ffffff.toInt()
            if (enabledDefault != 0) {
                refreshEnabledValue = null
            }
            if (layoutDefault != 0) {
                refreshLayoutValue = null
            }
            coordinateValue = if (coordinateDefault != 0) null else coordinate
            refreshCallbackValue = if (callbackDefault != 0) null else refreshCallback
        }
        composer.q()
        val shifted = dirtyMasked shr 3
        // Shifting by 3 moves layout's slot from 0x30 to bits 1-3, and shifting dirty1 by 6 moves
        // content's slot from 0xc00 to 0x30.
        val stateBits = shifted and 0xe
        val stateFlags = ((dirty1 shr 6) and 0x70) or stateBits
        val rememberContent = k1.p_2.B(content, composer)
        // A slot of 4 forces a rebuild, a slot of 2 or 6 skips it, and a slot of 0 asks
        // composer.f(layout) again.
        val providerChanged =
            ((stateFlags and 0xe) xor 6) > 4 && composer.f(layout) || (stateFlags and 6) == 4
        var storedProvider = composer.P()
        val empty = k1.j_2.a
        // The same pattern recurs below: read the next slot, and build and store a new object only
        // on a change or when the slot is identical to k1.j_2.a.
        if (providerChanged || storedProvider === empty) {
            val intervals = l0.b_2()
            intervals.a = k1.e1_2(Int.MAX_VALUE)
            intervals.b = k1.e1_2(Int.MAX_VALUE)
            val stateClass = k1.j2_2::class.java
            val policy = k1.c_2.e
            val contentDerived = k1.p_2.s(a1.h_2(rememberContent, 17), policy)
            val providerDerived = k1.p_2.s(aq.i_2(contentDerived, layout, intervals, 12), policy)
            storedProvider = g1.v6_2(0, 4, stateClass, providerDerived, "value", "getValue()Ljava/lang/Object;")
            composer.l0(storedProvider)
        }
        val provider = storedProvider as kotlin.reflect.KProperty0<*>
        val shifted9 = dirtyMasked shr 9
        // Shifting by 9 moves clickable's slot from 0x6000 to 0x30, alongside layout's slot at
        // bits 1-3.
        val semanticsFlags = stateBits or (shifted9 and 0x70)
        val layoutChanged =
            ((semanticsFlags and 0xe) xor 6) > 4 && composer.f(layout) || (semanticsFlags and 6) == 4
        val semanticsChanged =
            (((semanticsFlags and 0x70) xor 0x30) > 32 && composer.g(clickable) || (semanticsFlags and 0x30) == 32) or
                layoutChanged
        var storedSemantics = composer.P()
        if (semanticsChanged || storedSemantics === empty) {
            storedSemantics = l0.c_2(layout, clickable)
            composer.l0(storedSemantics)
        }
        val semantics = storedSemantics as n0.a1_2
        var storedScope = composer.P()
        // Built only when the slot is empty, so no argument change replaces this scope.
        if (storedScope === empty) {
            storedScope = k1.p_2.p(composer)
            composer.l0(storedScope)
        }
        val handle = storedScope as kotlinx.coroutines.CoroutineScope
        val anim = composer.j(a3.w1_2.g) as h2.d0_2
        val layoutDirection: n0.g_2? = if (!(composer.j(a3.w1_2.w) as Boolean)) n0.l1_2.a else null
        val shifted18 = dirty1 shl 18
        // Moves each remaining slot into a free range: refreshEnabled 0x30000000 to 0x180000,
        // coordinate 0x30 to 0xc00000, refreshCallback 0x180 to 0x6000000 and refreshLayout 0x6 to
        // 0x30000000.
        val measureFlags = (dirtyMasked and 0xfff0) or (shifted9 and 0x380000) or (shifted18 and 0x1c00000) or
            (shifted18 and 0xe000000) or ((dirty1 shl 27) and 0x70000000)
        val policyChanged =
            (((measureFlags and 0x70) xor 0x30) > 32 && composer.f(layout) || (measureFlags and 0x30) == 32) or
                (((measureFlags and 0x380) xor 0x180) > 256 && composer.f(shape) || (measureFlags and 0x180) == 256) or
                (((measureFlags and 0x1c00) xor 0xc00) > 2048 && composer.g(false) || (measureFlags and 0xc00) == 2048) or
                (((measureFlags and 0xe000) xor 0x6000) > 16384 && composer.g(clickable) || (measureFlags and 0x6000) == 16384) or
                // The non-short-circuit or runs every composer query on each pass, so the sequence
                // of calls does not depend on earlier results.
                composer.d(0) or
                (((measureFlags and 0x380000) xor 0x180000) > 1048576 && composer.f(refreshEnabledValue) ||
                    (measureFlags and 0x180000) == 1048576) or
                (((measureFlags and 0x1c00000) xor 0xc00000) > 8388608 && composer.f(coordinateValue) ||
                    (measureFlags and 0xc00000) == 8388608) or
                (((measureFlags and 0xe000000) xor 0x6000000) > 67108864 && composer.f(refreshCallbackValue) ||
                    (measureFlags and 0x6000000) == 67108864) or
                (((measureFlags and 0x70000000) xor 0x30000000) > 536870912 && composer.f(refreshLayoutValue) ||
                    (measureFlags and 0x30000000) == 536870912) or
                composer.f(anim) or composer.f(layoutDirection)
        var storedPolicy = composer.P()
        if (policyChanged || storedPolicy === empty) {
            val newPolicy = l0.k_2(
                layout,
                clickable,
                shape,
                provider,
                refreshLayoutValue,
                refreshCallbackValue,
                handle,
                anim,
                layoutDirection,
                refreshEnabledValue,
                coordinateValue
            )
            composer.l0(newPolicy)
            storedPolicy = newPolicy
        }
        val measurePolicy = storedPolicy as n0.m0_2
        val orientationValue = if (clickable) f0.p1_2.Vertical else f0.p1_2.Horizontal
        val scrollModifier: a2.q
        // Each branch passes its own key to composer.b0 and ends with composer.p(false); only the
        // true branch keeps a bounds slot, rebuilt when layout's slot marks a change.
        if (hadActivity) {
            composer.b0(-2077147368)
            val stateChanged = ((shifted and 0xe) xor 6) > 4 && composer.f(layout) || (shifted and 6) == 4
            val boundsChanged = composer.d(0) or stateChanged
            var storedBounds = composer.P()
            if (boundsChanged || storedBounds === empty) {
                storedBounds = l0.d_2(layout)
                composer.l0(storedBounds)
            }
            scrollModifier = n0.r_2.n(storedBounds as l0.d_2, layout.p, orientationValue)
            composer.p(false)
        } else {
            composer.b0(-2076718545)
            composer.p(false)
            scrollModifier = a2.n_2.a
        }
        val modifierParams = modifier
            .h(layout.m)
            .h(layout.n)
        n0.r_2.a(
            provider,
            d0.o_2.r(
                n0.r_2.o(modifierParams, provider, semantics, orientationValue, hadActivity)
                    .h(scrollModifier)
                    .h(layout.o.k),
                layout,
                orientationValue,
                node,
                hadActivity,
                orientation,
                layout.g,
                null
            ),
            layout.q_2,
            measurePolicy,
            composer,
            0
        )
    } else {
        // When the body is skipped, the incoming coordinate and callback are handed on unchanged.
        composer.V()
        coordinateValue = coordinate
        refreshCallbackValue = refreshCallback
    }
    // The object built here keeps the resolved values of defaulted parameters together with the
    // original changed, changed1 and defaults.
    val restartScope = composer.t()
    if (restartScope != null) {
        restartScope.d = l0.i_2(
            modifier,
            layout,
            shape,
            clickable,
            orientation,
            hadActivity,
            node,
            refreshEnabledValue,
            refreshLayoutValue,
            coordinateValue,
            refreshCallbackValue,
            content,
            changed,
            changed1,
            defaults
        )
    }
}

@Throws(IOException::class)
fun ensureParentDir(outputFile: File) {
    // The path is made canonical first, so a relative name still has a parent; a root path has
    // none and is skipped.
    val parent = outputFile.getCanonicalFile().getParentFile()
    if (parent != null) {
        parent.mkdirs()
        // The result of mkdirs is not used; checking isDirectory afterwards also accepts a
        // directory that already existed.
        if (!parent.isDirectory()) {
            la.d_2.u(outputFile, "Unable to create parent directories of ")
        }
    }
}

fun clampConstraints(
    constraints: Long,
    enteringScope: Boolean,
    direction: Int,
    scale: Float
): Long {
    // The upper bound is Int.MAX_VALUE unless enteringScope is true or direction is 2, 4 or 5, and
    // x3.a_2.d(constraints) holds; for example enteringScope false with direction 3 always gives
    // Int.MAX_VALUE.
    val aspectRatio =
        if (!enteringScope && direction != 2 && direction != 4 && direction != 5 || !x3.a_2.d(constraints)) {
            Int.MAX_VALUE
        } else {
            x3.a_2.h(constraints)
        }
    // coerceIn needs x3.a_2.j(constraints) not above the bound, or it throws
    // IllegalArgumentException; with lower 10, bound 20 and scale 12.6 the result is 13.
    val temp = if (x3.a_2.j(constraints) != aspectRatio) {
        scale.roundToInt().coerceIn(
            x3.a_2.j(constraints),
            aspectRatio
        )
    } else aspectRatio
    val tempRect = rn.a2_2.f(0, temp, 0, x3.a_2.g(constraints))
    return tempRect
}

fun parseThread(data: JsonObject): rh.p1_2? {
    try {
        // A missing "name", "crashed" or "stack" key makes data.get return null, and the
        // NullPointerException is caught below.
        val name = data.get("name").getAsString()
        val crashed = data.get("crashed").getAsBoolean()
        val stack = data.get("stack").getAsString()
        // "state" is optional: an absent key gives a null timeout.
        val element: JsonElement? = data.get("state")
        val timeout =
            if (element != null) element.getAsString() else null
        return rh.p1_2(
            Objects.requireNonNull(name),
            crashed,
            Objects.requireNonNull(stack),
            timeout
        )
    } catch (e: IllegalStateException) {
        c5.b_2.k("Unable to parse json into type Thread", e)
    } catch (e: NumberFormatException) {
        c5.b_2.k("Unable to parse json into type Thread", e)
    } catch (e: NullPointerException) {
        c5.b_2.k("Unable to parse json into type Thread", e)
    }
    // Reached only after one of the caught exceptions has been logged.
    return null
}

fun rememberPageState(composer: k1.g0_2): k1.y0_2<Any?> {
    composer.b0(-1867236611)
    composer.b0(-137398301)
    var stored = composer.P()
    // The holder is created once and keeps the page state from the previous call, which the
    // settled test compares against.
    if (stored === k1.j_2.a) {
        stored = k1.p_2.x(null)
        composer.l0(stored)
    }
    val previous = stored as k1.y0_2<Any?>
    composer.p(false)
    val density = composer.j(a3.w1_2.h) as x3.c_2
    val bottom = j0.q0_2.e(composer).c.e().d
    val topInsets = j0.q0_2.e(composer).c
    val bottomInsets = j0.q0_2.e(composer).e
    val diff = topInsets.e().d - bottomInsets.e().d
    // The top-minus-bottom difference is clamped at zero.
    val overlap = if (diff < 0) 0 else diff
    val visible = bottom > 0
    val same = j0.q0_2.e(composer).s == j0.q0_2.e(composer).r
    val changedState = !same
    val threshold = density.j0(2)
    val settled: Boolean
    // Not visible means settled; visible with s equal to r means not settled; otherwise the
    // previous b must exceed bottom by the threshold, for example 300 - 250 = 50 >= 4; on the
    // first call the previous value is null, giving 0 - bottom < 0, so not settled.
    if (visible) {
        if (!same) {
            val value = previous.value as oz.a_2?
            settled = (if (value != null) value.b else 0) - bottom >= threshold
        } else {
            settled = false
        }
    } else {
        settled = true
    }
    val pageState = oz.a_2(changedState, bottom, visible, settled, overlap)
    // Stored before the result is built, so the next call compares against this state.
    previous.value = pageState
    val result = k1.p_2.B(pageState, composer)
    composer.p(false)
    return result
}

fun removeSizeSpans(editable: i7.a_2) {
    // -3.4028235E38f marks an unset size
    editable.k = -3.4028235E38f
    editable.j = Int.MIN_VALUE
    val text = editable.a
    if (text is Spanned) {
        // Spanned but read-only text is copied into a SpannableString so spans can be removed, and
        // b is cleared along with it.
        if (text !is Spannable) {
            editable.a = SpannableString.valueOf(text)
            editable.b = null
        }
        val spannable = editable.a as Spannable
        val length = spannable.length
        // getSpans returns an array, so removing spans inside the loop does not disturb the loop;
        // text that is not Spanned is left as it is.
        for (spans in spannable.getSpans(0, length, Any::class.java)) {
            if (spans is AbsoluteSizeSpan || spans is RelativeSizeSpan) {
                spannable.removeSpan(spans)
            }
        }
    }
}

fun scaleByUnitType(value: Float, unitType: Int, density: Int, boldText: Int): Float {
    // -3.4028235E38f marks an unset size
    if (value == -3.4028235E38f) {
        return -3.4028235E38f
    }
    val factor: Float
    // Unit 0 scales by boldText, 1 by density, 2 returns the value unchanged, and any other unit
    // yields the sentinel; for example 14 with unit 1 and density 3 gives 42.
    if (unitType == 0) {
        factor = boldText.toFloat()
    } else if (unitType == 1) {
        factor = density.toFloat()
    } else if (unitType == 2) {
        return value
    } else {
        return -3.4028235E38f
    }
    return value * factor
}

fun Context.resolveAttributeResId(attr: Int): Int {
    // The attribute is read from the Animation_Activity style resource rather than from the
    // context's theme.
    val array = obtainStyledAttributes(android.R.style.Animation_Activity, intArrayOf(attr))
    // -1 is returned when the style does not define the attribute; the array is recycled only
    // after this read.
    val resourceId = array.getResourceId(0, -1)
    array.recycle()
    return resourceId
}
