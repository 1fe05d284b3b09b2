/*
 * Collects a banner renderer and many small value helpers that share no state. renderTitledBanner
 * resolves its optional parameters from a defaults bit mask and folds per-parameter flags into
 * dirty masks. It then builds the layout: an optional leading icon, avatars, title and subtitle
 * text and caller actions, plus a status bar colour effect when an Activity window is present.
 * valueDeepEquals and valueDeepHashCode recurse through arrays, lists and maps: equality uses
 * areDoublesEqual and areFloatsEqual, and the hash folds -0.0 into 0.0 the same way. The other
 * helpers convert ints, map Gson objects to models, look up registry entries under a lock, and
 * retry a remote config read once when its version moves.
 */
@file:JvmName("ValueUtils")

package app.util5

import ai.ixtalia.android.R
import android.app.Activity
import android.view.View
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.avatar.AvatarWrapper
import app.header.HeaderIndicator
import app.logging.ErrorLogger
import logging.LogHandlers
import app.logging.LogConfig
import app.logging.model.LogLevel
import app.logs.Logger
import shared.LogFormat
import app.models.Tab
import app.primitives.DigitTable
import app.primitives.IntArrayList
import app.registry.NamedEntry
import app.intercom.theme.LocalConfig
import app.intercom.theme.Typography
import app.intercom.theme.ThemeDefaults
import app.intercom.theme.TypographyLocals
import billing.GeneralUtils
import com.google.gson.JsonObject
import g1.w9_2
import purchases.internal.async.RemoteConfigManager
import java.util.Arrays
import java.util.Collections
import java.util.Objects

/**
 * Each bit in defaults marks a parameter to replace with its fallback: 0x4 subtitle, 0x8 subtitle
 * icon, 0x10 avatars, 0x40 icon, 0x80 enabled, 0x100 background, 0x200 title colour, 0x400
 * subtitle colour, 0x800 title click and 0x1000 actions. changed and changed1 carry per-parameter
 * flags that are folded into dirty and dirty1 before the body is run or skipped.
 */
fun renderTitledBanner(
    modifier: a2.q?,
    title: String,
    subtitle: String?,
    subtitleIcon: Int?,
    avatarChannels: List<AvatarWrapper>?,
    onClick: (() -> Unit)?,
    icon: Int?,
    enabled: Boolean,
    backgroundColor: Long,
    titleColor: Long,
    subtitleColor: Long,
    onTitleClick: (() -> Unit)?,
    actions: ((Any, k1.g0_2, Int) -> Unit)?,
    composer: k1.g0_2,
    changed: Int,
    changed1: Int,
    defaults: Int
) {
    composer.d0(-1160200926)
    // Bits 1 and 2 are always forced on for the modifier slot. Each other parameter fills a 2-bit
    // slot: title uses 0x30 and gets 32 when composer.f(title) is true, else 16.
    var dirty = changed or 6
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(title)) 32 else 16)
    }
    val subtitleDefault = defaults and 4
    var subtitleValue = subtitle
    if (subtitleDefault != 0) {
        // A defaulted parameter sets both bits of its slot, here 0x180, so no composer.f call is
        // made for it.
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.f(subtitle)) 256 else 128)
    }
    val subtitleIconDefault = defaults and 8
    var subtitleIconValue = subtitleIcon
    if (subtitleIconDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.f(subtitleIcon)) 2048 else 1024)
    }
    val avatarsDefault = defaults and 0x10
    var avatars = avatarChannels
    if (avatarsDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.h(avatarChannels)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composer.h(onClick)) 131072 else 65536)
    }
    var iconValue = icon
    if ((changed and 0x180000) == 0) {
        // For icon, background and the two colours the defaults bit is tested inside the
        // condition, so a defaulted value always records the lower flag (524288 for icon), because
        // its real value is only known after the fallback is applied.
        dirty = dirty or (if ((defaults and 0x40) == 0 && composer.f(icon)) 1048576 else 524288)
    }
    val enabledDefault = defaults and 0x80
    var enabledValue = enabled
    if (enabledDefault != 0) {
        dirty = dirty or 0xc00000
    } else if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composer.g(enabled)) 8388608 else 4194304)
    }
    var background = backgroundColor
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if ((defaults and 0x100) == 0 && composer.e(backgroundColor)) 67108864 else 33554432)
    }
    var titleTint = titleColor
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if ((defaults and 0x200) == 0 && composer.e(titleColor)) 536870912 else 268435456)
    }
    var subtitleTint = subtitleColor
    // dirty1 continues the same scheme for the last three parameters, starting from changed1. The
    // subtitle colour slot 0x6 gets 4 or 2.
    var dirty1 = if ((changed1 and 6) == 0) {
        (if ((defaults and 0x400) == 0 && composer.e(subtitleColor)) 4 else 2) or changed1
    } else {
        changed1
    }
    val onTitleClickDefault = defaults and 0x800
    if (onTitleClickDefault != 0) {
        dirty1 = dirty1 or 0x30
    } else if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (composer.h(onTitleClick)) 32 else 16)
    }
    val actionsDefault = defaults and 0x1000
    var actionsValue = actions
    if (actionsDefault != 0) {
        dirty1 = dirty1 or 0x180
    } else if ((changed1 and 0x180) == 0) {
        dirty1 = dirty1 or (if (composer.h(actions)) 256 else 128)
    }
    var modifierValue: a2.q?
    var onTitleClickValue: (() -> Unit)?
    if ((dirty and 0x12492493) == 306783378 && (dirty1 and 0x93) == 146 && composer.E()) {
        composer.V()
        modifierValue = modifier
        onTitleClickValue = onTitleClick
    } else {
        composer.X()
        val modifierCompanion = a2.n_2.a
        val empty = k1.j_2.a
        // When bit 0 of changed is set and composer.B() is false, the caller's values are kept and
        // only the slots of a defaulted icon or colour are cleared. Otherwise each defaulted
        // parameter gets its fallback below.
        if ((changed and 1) != 0 && !composer.B()) {
            composer.V()
            if ((defaults and 0x40) != 0) {
                // Clearing with 0x380000 (and with 0xf1ffffff, 0x8fffffff and 0xe further down)
                // wipes the flags of a defaulted slot, so later tests on those bits see neither
                // the 'changed' value nor the 'same' value.
                dirty = dirty and 0x380000.inv()
            }
            if ((defaults and 0x100) != 0) {
                dirty = dirty and 0xf1ffffff.toInt()
            }
            if ((defaults and 0x200) != 0) {
                dirty = dirty and 0x8fffffff.toInt()
            }
            if ((defaults and 0x400) != 0) {
                dirty1 = dirty1 and 0xe.inv()
            }
            modifierValue = modifier
            onTitleClickValue = onTitleClick
            actionsValue = actions
        } else {
            // Fallbacks in this branch are no subtitle, no subtitle icon, an empty avatar list,
            // the back icon, disabled, the theme background, and the default text colour for both
            // title and subtitle.
            if (subtitleDefault != 0) {
                subtitleValue = null
            }
            if (subtitleIconDefault != 0) {
                subtitleIconValue = null
            }
            if (avatarsDefault != 0) {
                avatars = emptyList()
            }
            if ((defaults and 0x40) != 0) {
                iconValue = R.drawable.intercom_ic_back
                dirty = dirty and 0x380000.inv()
            }
            if (enabledDefault != 0) {
                enabledValue = false
            }
            if ((defaults and 0x100) != 0) {
                composer.b0(159743073)
                val colors = composer.j(ThemeDefaults.colorsLocal) as LocalConfig
                composer.p(false)
                background = colors.background
                dirty = dirty and 0xf1ffffff.toInt()
            }
            if ((defaults and 0x200) != 0) {
                composer.b0(159743073)
                val colors = composer.j(ThemeDefaults.colorsLocal) as LocalConfig
                composer.p(false)
                titleTint = colors.textColors.defaultColor
                dirty = dirty and 0x8fffffff.toInt()
            }
            if ((defaults and 0x400) != 0) {
                composer.b0(159743073)
                val colors = composer.j(ThemeDefaults.colorsLocal) as LocalConfig
                composer.p(false)
                subtitleTint = colors.textColors.defaultColor
                dirty1 = dirty1 and 0xe.inv()
            }
            if (onTitleClickDefault != 0) {
                // The empty lambda is built only when composer.P() returns the k1.j_2.a marker and
                // is then handed to composer.l0. Otherwise the object returned by composer.P() is
                // used as the title click.
                composer.b0(-1152545072)
                var remembered = composer.P()
                if (remembered === empty) {
                    remembered = {}
                    composer.l0(remembered)
                }
                @Suppress("UNCHECKED_CAST")
                onTitleClickValue = remembered as () -> Unit
                composer.p(false)
            } else {
                onTitleClickValue = onTitleClick
            }
            actionsValue = if (actionsDefault != 0) null else actions
            modifierValue = modifierCompanion
        }
        composer.q()

        val context = (composer.j(AndroidCompositionLocals_androidKt.f) as View).context
        // Only a context that is an Activity yields a window. For any other context the status bar
        // step is left out.
        val activity = context as? Activity
        val window = activity?.window
        composer.b0(-1152541054)
        if (window != null) {
            composer.b0(369270712)
            val windowChanged = composer.h(window)
            // The status bar lambda is rebuilt when the window changed or the title colour slot
            // reports a change: either flag 536870912 is set, or the slot is unresolved and
            // composer.e(titleTint) is true. Otherwise the object from composer.P() is passed to
            // k1.p_2.j again.
            val invalid = ((((dirty and 0x70000000) xor 0x30000000) > 536870912 && composer.e(titleTint)) ||
                (dirty and 0x30000000) == 536870912) or windowChanged
            var remembered = composer.P()
            if (invalid || remembered === empty) {
                val statusColor = titleTint
                // sRGB colours keep their ARGB value in the upper 32 bits
                remembered = { window.statusBarColor = (statusColor ushr 32).toInt() }
                composer.l0(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val effect = remembered as () -> Unit
            composer.p(false)
            k1.p_2.j(effect, composer)
        }
        composer.p(false)

        val topArrangement = j0.j_2.c
        val startAlignment = a2.b_2.m
        val columnPolicy = j0.w_2.a(topArrangement, startAlignment, composer, 0)
        val columnKeyHash = composer.T.hashCode()
        val columnLocals = composer.l()
        val columnModifier = a2.a_2.c(modifierCompanion, composer)
        val nodeConstructor = z2.g_2.b
        composer.f0()
        if (composer.S) {
            composer.k(nodeConstructor)
        } else {
            composer.o0()
        }
        val setMeasurePolicy = z2.g_2.f
        k1.p_2.D(setMeasurePolicy, columnPolicy, composer)
        val setLocals = z2.g_2.e
        k1.p_2.D(setLocals, columnLocals, composer)
        val setKeyHash = z2.g_2.g
        k1.p_2.D(setKeyHash, columnKeyHash, composer)
        val keyHashBlock = z2.g_2.h
        k1.p_2.z(keyHashBlock, composer)
        val setModifier = z2.g_2.d
        k1.p_2.D(setModifier, columnModifier, composer)

        val rowModifier = j0.f2_2.e(
            j0.c_2.J(d0.o_2.h(j0.f2_2.c(modifierValue, 1.0f), background, h2.f0_2.b), j0.c_2.h),
            56f
        )
        val smallSpacing = 4f
        val paddedRow = j0.c_2.D(rowModifier, 0.0f, 0.0f, smallSpacing, 0.0f, 11)
        composer.b0(369283809)
        // The click lambda is rebuilt only when the title click slot of dirty1 reads 32. It calls
        // onTitleClickValue with !!, so that value must be non-null by the time the row is
        // clicked; the empty-lambda fallback ensures this when bit 0x800 of defaults is set.
        val clickChanged = (dirty1 and 0x70) == 32
        var rememberedClick = composer.P()
        if (clickChanged || rememberedClick === empty) {
            val titleClickAction = onTitleClickValue
            rememberedClick = { titleClickAction!!.invoke() }
            composer.l0(rememberedClick)
        }
        @Suppress("UNCHECKED_CAST")
        val clickAction = rememberedClick as () -> Unit
        composer.p(false)
        val clickableRow = androidx.compose.foundation.b_2.d(paddedRow, false, null, clickAction, 15)
        val centerVertically = a2.b_2.k
        val startArrangement = j0.j_2.a
        val rowPolicy = j0.z1_2.a(startArrangement, centerVertically, composer, 48)
        val rowKeyHash = composer.T.hashCode()
        val rowLocals = composer.l()
        val rowContentModifier = a2.a_2.c(clickableRow, composer)
        composer.f0()
        if (composer.S) {
            composer.k(nodeConstructor)
        } else {
            composer.o0()
        }
        k1.p_2.D(setMeasurePolicy, rowPolicy, composer)
        k1.p_2.D(setLocals, rowLocals, composer)
        e.j_2.q(rowKeyHash, composer, setKeyHash, composer, keyHashBlock)
        k1.p_2.D(setModifier, rowContentModifier, composer)

        composer.b0(-1851697040)
        // The leading icon appears only when both onClick and an icon are present. iconRes and
        // iconTint are copied into locals so that the content lambda uses this pass's values.
        if (onClick != null && iconValue != null) {
            val iconRes: Int = iconValue
            val iconTint = titleTint
            val buttonContent = u1.d_2.d(-1893533585, { iconComposer: Any?, iconChanged: Any? ->
                val contentComposer = iconComposer as k1.g0_2
                // Inside the content, drawing is skipped when the low two bits of iconChanged
                // equal 2 and contentComposer.E() is true.
                if (((iconChanged as Int) and 3) == 2 && contentComposer.E()) {
                    contentComposer.V()
                } else {
                    g1.i5_2.a(
                        vl.j5_2.k(iconRes, 0, contentComposer),
                        null,
                        a2.n_2.a,
                        iconTint,
                        contentComposer,
                        48,
                        0
                    )
                }
            }, composer)
            g1.p7_2.k(
                onClick, null, false, null, null, buttonContent, composer,
                ((dirty shr 15) and 0xe) or 0x180000, 62
            )
        }
        composer.p(false)

        // The gap before the avatars is 0 when the leading icon is drawn and 16 otherwise.
        val avatarSpacing = if (onClick != null && iconValue != null) 0f else 16f
        // avatars must be non-null here. Defaults bit 0x10 supplies an empty list, but a null
        // passed without that bit throws NullPointerException.
        val avatarList = avatars!!
        // One avatar goes to Avatars.avatar with 32f and the enabled flag. Several go to
        // AvatarGroups.avatarGroup, limited by take(3), so five avatars pass only the first three.
        // An empty list emits only an empty group.
        if (avatarList.size == 1) {
            composer.b0(-1567427712)
            j0.c_2.g(j0.f2_2.p(modifierCompanion, avatarSpacing), composer)
            val avatar = avatarList.first()
            Avatars.avatar(
                j0.f2_2.l(modifierCompanion, 32f), avatar, null, enabledValue, 0L, null, composer,
                ((dirty shr 12) and 0x1c00) or 6, 52
            )
            composer.p(false)
        } else if (avatarList.size > 1) {
            composer.b0(-1567125989)
            j0.c_2.g(j0.f2_2.p(modifierCompanion, avatarSpacing), composer)
            AvatarGroups.avatarGroup(avatarList.take(3), null, 32f, 0L, composer, 384, 10)
            composer.p(false)
        } else {
            composer.b0(-1566915530)
            composer.p(false)
        }

        j0.c_2.g(j0.f2_2.p(modifierCompanion, 8f), composer)
        val textColumnModifier = j0.c2_2.a(modifierCompanion, 1.0f)
        val textColumnPolicy = j0.w_2.a(topArrangement, startAlignment, composer, 48)
        val textColumnKeyHash = composer.T.hashCode()
        val textColumnLocals = composer.l()
        val textColumnContentModifier = a2.a_2.c(textColumnModifier, composer)
        composer.f0()
        if (composer.S) {
            composer.k(nodeConstructor)
        } else {
            composer.o0()
        }
        k1.p_2.D(setMeasurePolicy, textColumnPolicy, composer)
        k1.p_2.D(setLocals, textColumnLocals, composer)
        e.j_2.q(textColumnKeyHash, composer, setKeyHash, composer, keyHashBlock)
        k1.p_2.D(setModifier, textColumnContentModifier, composer)

        composer.b0(-989585502)
        val typographyLocal = TypographyLocals.typographyLocal
        val typography = composer.j(typographyLocal) as Typography
        composer.p(false)
        val titleStyle = k3.q0_2.a(typography.titleStyle, titleTint, 0L, null, null, 0L, 0L, null, 16777214)
        w9_2.d(
            title, null, titleTint, 0L, null, 0L, w3.k_2(5), 0L, 2, false, 1, 0, null, titleStyle, composer,
            ((dirty shr 21) and 0x380) or ((dirty shr 3) and 0xe), 24960, 109562
        )
        composer.b0(1212143845)
        // The subtitle row exists only when subtitleValue is neither null nor empty. The icon
        // inside it, and the smallSpacing call after that icon, appear only when subtitleIconValue
        // is non-null.
        if (!subtitleValue.isNullOrEmpty()) {
            val subtitleRowPolicy = j0.z1_2.a(startArrangement, centerVertically, composer, 48)
            val subtitleKeyHash = composer.T.hashCode()
            val subtitleLocals = composer.l()
            val subtitleRowModifier = a2.a_2.c(modifierCompanion, composer)
            composer.f0()
            if (composer.S) {
                composer.k(nodeConstructor)
            } else {
                composer.o0()
            }
            k1.p_2.D(setMeasurePolicy, subtitleRowPolicy, composer)
            k1.p_2.D(setLocals, subtitleLocals, composer)
            e.j_2.q(subtitleKeyHash, composer, setKeyHash, composer, keyHashBlock)
            k1.p_2.D(setModifier, subtitleRowModifier, composer)
            composer.b0(559059533)
            if (subtitleIconValue != null) {
                g1.i5_2.a(
                    vl.j5_2.k(subtitleIconValue, (dirty shr 9) and 0xe, composer),
                    null,
                    j0.f2_2.l(modifierCompanion, 12f),
                    subtitleTint,
                    composer,
                    ((dirty1 shl 9) and 0x1c00) or 0x1b8,
                    0
                )
                j0.c_2.g(j0.f2_2.p(modifierCompanion, smallSpacing), composer)
            }
            composer.p(false)
            composer.b0(-989585502)
            val subtitleTypography = composer.j(typographyLocal) as Typography
            composer.p(false)
            val subtitleStyle = subtitleTypography.captionStyle
            w9_2.d(
                subtitleValue, null, subtitleTint, 0L, null, 0L, w3.k_2(5), 0L, 2, false, 1, 0, null, subtitleStyle,
                composer, ((dirty shr 6) and 0xe) or ((dirty1 shl 6) and 0x380), 24960, 109562
            )
            composer.p(true)
        }
        composer.p(false)
        composer.p(true)

        j0.c_2.g(j0.f2_2.p(modifierCompanion, 16f), composer)
        composer.b0(-1851610184)
        if (actionsValue != null) {
            // Actions receive j0.d2_2.a and a flag of 6 combined with the actions slot of dirty1,
            // shifted from bits 7-8 to bits 4-5.
            actionsValue.invoke(j0.d2_2.a, composer, 6 or ((dirty1 shr 3) and 0x70))
        }
        composer.p(false)
        composer.p(true)

        composer.b0(369375566)
        // HeaderIndicator.show runs for any title holding a non-whitespace character. An empty or
        // blank title suppresses it.
        if (!title.isBlank()) {
            HeaderIndicator.show(0, 1, null, composer)
        }
        composer.p(false)
        composer.p(true)
    }
    // When composer.t() is non-null, scope.d gets a lambda that calls renderTitledBanner again
    // with the resolved values and changed or 1. With bit 0 set, that call keeps the passed values
    // unless composer.B() is true.
    val scope = composer.t()
    if (scope != null) {
        scope.d = { restartComposer: Any?, _: Any? ->
            renderTitledBanner(
                modifierValue, title, subtitleValue, subtitleIconValue, avatars, onClick, iconValue, enabledValue,
                background, titleTint, subtitleTint, onTitleClickValue, actionsValue,
                restartComposer as k1.g0_2, changed or 1, changed1, defaults
            )
        }
    }
}

fun asIntList(vararg values: Int): List<Int> {
    // No values returns the shared immutable empty list. Otherwise the whole vararg array, range 0
    // to values.size, is passed to IntArrayList.
    if (values.isEmpty()) {
        return Collections.emptyList()
    }
    return IntArrayList(values, 0, values.size)
}

fun checkedLongToInt(value: Long): Int {
    // The value is truncated first and then compared back. 5_000_000_000L becomes 705032704 as an
    // Int, which does not widen back to the input, so the condition passed to
    // GeneralUtils.checkArgumentWithLong is false.
    val i = value.toInt()
    GeneralUtils.checkArgumentWithLong(value, "Out of range: %s", i.toLong() == value)
    return i
}

/**
 * Compares arrays by content at any depth, treats 0.0 and -0.0 as equal and NaN as equal to NaN,
 * and uses == for any other type. Pairs of different kinds, such as an IntArray against a List,
 * reach the else branch.
 */
fun valueDeepEquals(a: Any?, b: Any?): Boolean {
    if (a === b) return true
    if (a == null || b == null) return false

    return when {
        a is ByteArray && b is ByteArray -> a.contentEquals(b)
        a is IntArray && b is IntArray -> a.contentEquals(b)
        a is LongArray && b is LongArray -> a.contentEquals(b)
        a is DoubleArray && b is DoubleArray -> {
            // Element pairs go through areDoublesEqual, so [0.0] equals [-0.0] and [NaN] equals
            // [NaN].
            if (a.size != b.size) false else a.indices.all { areDoublesEqual(a[it], b[it]) }
        }
        a is FloatArray && b is FloatArray -> {
            if (a.size != b.size) false else a.indices.all { areFloatsEqual(a[it], b[it]) }
        }
        a is Array<*> && b is Array<*> -> {
            if (a.size != b.size) false else a.indices.all { valueDeepEquals(a[it], b[it]) }
        }
        a is List<*> && b is List<*> -> {
            // Sizes are checked first, so the pairwise loop ends only when both iterators run out
            // together.
            if (a.size != b.size) return false
            val firstIt = a.iterator()
            val otherIt = b.iterator()
            while (firstIt.hasNext() && otherIt.hasNext()) {
                if (!valueDeepEquals(firstIt.next(), otherIt.next())) return false
            }
            true
        }
        a is Map<*, *> && b is Map<*, *> -> {
            if (a.size != b.size) return false
            // Each key of a is searched linearly among b's entries with valueDeepEquals, so array
            // keys match by content. The first matching entry of b decides the value comparison,
            // and the cost grows with the product of the sizes.
            a.entries.all { (k, v) ->
                val d = b.entries.find { valueDeepEquals(k, it.key) }
                if (d == null) false else valueDeepEquals(v, d.value)
            }
        }
        // Boxed Double and Float use the same zero and NaN rules as the array branches. A Double
        // compared with a Float falls to == and is unequal.
        a is Double && b is Double -> areDoublesEqual(a, b)
        a is Float && b is Float -> areFloatsEqual(a, b)
        else -> a == b
    }
}

/**
 * Arrays, lists and maps hash by content. -0.0 is folded into 0.0, and toBits gives every NaN the
 * same bits, which matches the rules of areDoublesEqual and areFloatsEqual.
 */
fun valueDeepHashCode(value: Any?): Int {
    if (value == null) return 0
    val result = 1
    return when (value) {
        is ByteArray -> value.contentHashCode()
        is IntArray -> value.contentHashCode()
        is LongArray -> value.contentHashCode()
        is DoubleArray -> value.fold(result) { acc, v ->
            val bits = (if (v == 0.0) 0.0 else v).toBits()
            // Folds the 64 bits into 32 by xoring the two halves, the same mixing that
            // Double.hashCode uses.
            acc * 31 + (bits xor (bits ushr 32)).toInt()
        }
        is FloatArray -> value.fold(result) { acc, v -> acc * 31 + (if (v == 0.0f) 0.0f else v).toBits() }
        is Array<*> -> value.fold(result) { acc, v -> acc * 31 + valueDeepHashCode(v) }
        is List<*> -> value.fold(result) { acc, v -> acc * 31 + valueDeepHashCode(v) }
        is Map<*, *> -> value.entries.fold(0) { acc, (k, v) -> acc + (valueDeepHashCode(v) xor (valueDeepHashCode(k) * 31)) }
        is Double -> {
            val number: Double = value
            val bits = (if (number != 0.0) number else 0.0).toBits()
            (bits xor (bits ushr 32)).toInt()
        }
        is Float -> {
            val number: Float = value
            (if (number != 0.0f) number else 0.0f).toBits()
        }
        else -> value.hashCode()
    }
}

fun areDoublesEqual(a: Double, b: Double): Boolean {
    // Zero is normalised on both sides, so -0.0 equals 0.0. The NaN clause is needed because NaN
    // never equals itself under ==.
    return (if (a == 0.0) 0.0 else a) == (if (b != 0.0) b else 0.0) || (a.isNaN() && b.isNaN())
}

fun filterNonNullValues(map: Map<*, *>): LinkedHashMap<Any?, Any> {
    // Keeps only the entries whose value is non-null, in the source map's iteration order. A null
    // key survives if its value is non-null.
    val result = LinkedHashMap<Any?, Any>()
    for ((k, v) in map) {
        if (v != null) result[k] = v
    }
    return result
}

fun areFloatsEqual(a: Float, b: Float): Boolean {
    return (if (a == 0.0f) 0.0f else a) == (if (b != 0.0f) b else 0.0f) || (a.isNaN() && b.isNaN())
}

fun packBytesToInt(b1: Byte, b2: Byte, b3: Byte, b4: Byte): Int {
    // Packs the bytes big-endian with b1 on top. b2 to b4 are masked with 0xFF because sign
    // extension would otherwise set higher bits; b1 needs no mask since shl 24 pushes those bits
    // out. The bytes 0x7F, -1, 0 and 1 give 0x7FFF0001.
    return (b1.toInt() shl 24) or ((b2.toInt() and 0xFF) shl 16) or ((b3.toInt() and 0xFF) shl 8) or (b4.toInt() and 0xFF)
}

fun parseLogger(json: JsonObject): Logger? {
    // name and version are required and thread_name is optional. A missing required field makes
    // asString run on null and raise NullPointerException, which is reported and turned into null
    // like the other two caught exceptions.
    return try {
        val name = json.get("name").asString
        val threadName = json.get("thread_name")?.asString
        val version = json.get("version").asString
        Logger(Objects.requireNonNull(name), threadName, Objects.requireNonNull(version))
    } catch (e: IllegalStateException) {
        ErrorLogger.report("Unable to parse json into type Logger", e)
        null
    } catch (e: NumberFormatException) {
        ErrorLogger.report("Unable to parse json into type Logger", e)
        null
    } catch (e: NullPointerException) {
        ErrorLogger.report("Unable to parse json into type Logger", e)
        null
    }
}

fun parseTab(json: JsonObject): Tab? {
    // Only id is read. UnsupportedOperationException is caught as well, which Gson raises when
    // asString is called on JSON null or on an object.
    return try {
        val id = json.get("id").asString
        Tab(Objects.requireNonNull(id))
    } catch (e: IllegalStateException) {
        ErrorLogger.report("Unable to parse json into type Tab", e)
        null
    } catch (e: NumberFormatException) {
        ErrorLogger.report("Unable to parse json into type Tab", e)
        null
    } catch (e: NullPointerException) {
        ErrorLogger.report("Unable to parse json into type Tab", e)
        null
    } catch (e: UnsupportedOperationException) {
        ErrorLogger.report("Unable to parse json into type Tab", e)
        null
    }
}

fun getOrCreateByKey(key: String): NamedEntry {
    // Both the lookup and the insertion happen under NamedEntry.lock. Two callers with the same
    // key therefore get the same NamedEntry, as long as every other change to NamedEntry.entries
    // takes that lock too.
    synchronized(NamedEntry.lock) {
        val keys = NamedEntry.entries
        return keys.getOrPut(key) { NamedEntry() } as NamedEntry
    }
}

fun indexOf(value: Int, fromIndex: Int, toIndex: Int, array: IntArray): Int {
    // Scans the half-open range from fromIndex until toIndex. An empty range or an absent value
    // returns -1, and indices outside the array throw from the array access.
    for (i in fromIndex until toIndex) if (array[i] == value) return i
    return -1
}

// Reads again once if the remote config version changed during the read; null if it changed again
suspend fun readConsistently(
    rc: RemoteConfigManager,
    description: () -> String,
    read: suspend (Int) -> Any?
): Any? {
    // The version is sampled before each read and compared afterwards. A result is returned only
    // when the version read after equals the one read before.
    var version = rc.configVersion.get()
    var result = read(version)
    if (rc.configVersion.get() == version) {
        return result
    }
    val level = LogLevel.VERBOSE
    val handler = LogHandlers.current
    // The message, including the description() call, is built only when the configured level
    // orders at or below VERBOSE.
    if (LogConfig.level.compareTo(level) <= 0) {
        handler.v(
            LogFormat.tag(level, StringBuilder("[Purchases] - ")),
            "Remote config changed while reading " + description() + "; reading it again."
        )
    }
    // The version is fetched again rather than reused. After this second read no further retry is
    // made.
    version = rc.configVersion.get()
    result = read(version)
    if (rc.configVersion.get() == version) {
        return result
    }
    return null
}

fun clampToInt(value: Long): Int {
    // Saturates instead of wrapping: 3_000_000_000L gives Integer.MAX_VALUE, while toInt would
    // give -1294967296.
    return when {
        value > 2147483647L -> Integer.MAX_VALUE
        value < -2147483648L -> Integer.MIN_VALUE
        else -> value.toInt()
    }
}

fun toIntArray(collection: Collection<*>): IntArray {
    // An IntArrayList yields a copy of only its start-to-end window of the backing array. Any
    // other collection is converted element by element.
    if (collection is IntArrayList) {
        return Arrays.copyOfRange(collection.array, collection.start, collection.end)
    }
    val boxed = collection.toTypedArray()
    val result = IntArray(boxed.size)
    for (i in boxed.indices) {
        // Each element must be a non-null Number: null throws NullPointerException and other types
        // throw ClassCastException. Fractions are cut by toInt, so 2.9 becomes 2.
        result[i] = (boxed[i]!! as Number).toInt()
    }
    return result
}

fun parseIntOrNull(value: String): Int? {
    var parsed: Long? = null
    if (value.isNotEmpty()) {
        val negative = value[0] == '-'
        val start = if (negative) 1 else 0
        if (start != value.length) {
            var index = start + 1
            val firstChar = value[start]
            val firstDigit = if (firstChar < '\u0080') DigitTable.values[firstChar.code].toInt() else -1
            if (firstDigit >= 0 && firstDigit < 10) {
                // Accumulates negatively so that Long.MIN_VALUE stays representable
                var accum = -firstDigit.toLong()
                val radix = 10L
                // cap is the smallest accumulator that can still be multiplied by 10 without
                // passing Long.MIN_VALUE.
                val cap = Long.MIN_VALUE / radix
                var valid = true
                while (index < value.length) {
                    val c = value[index++]
                    val digit = if (c < '\u0080') DigitTable.values[c.code].toInt() else -1
                    if (digit < 0 || digit >= 10 || accum < cap) {
                        valid = false
                        break
                    }
                    accum *= radix
                    // Subtracting the digit after the multiply must not go below Long.MIN_VALUE.
                    // For "-9223372036854775809" the last digit 9 fails here, while the digit 8 of
                    // "-9223372036854775808" passes.
                    if (accum < digit + Long.MIN_VALUE) {
                        valid = false
                        break
                    }
                    accum -= digit
                }
                if (valid) {
                    // Tracing "123": accum goes -1, -12, -123, and since there is no sign, parsed
                    // becomes 123. A positive input that reached Long.MIN_VALUE cannot be negated
                    // and leaves parsed null.
                    if (negative) {
                        parsed = accum
                    } else if (accum != Long.MIN_VALUE) {
                        parsed = -accum
                    }
                }
            }
        }
    }
    // Final narrowing: "-2147483648" survives the round trip. "2147483648" turns into -2147483648
    // as an Int, differs from the Long, and yields null.
    if (parsed != null && parsed == parsed.toInt().toLong()) {
        return parsed.toInt()
    }
    return null
}
