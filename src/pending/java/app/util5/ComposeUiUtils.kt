/*
 * Provides UI functions that draw a price chip and a component layout, plus helpers that parse
 * JSON into event objects, resolve resource names, check user info and pick and format pricing
 * phases. PriceLabel resolves its defaults and calls PriceText, which builds chip content from the
 * price and icon and calls SelectableChip. Each UI function packs per-parameter change state into
 * a dirty int, skips its body when every field reads unchanged, and then stores a lambda built
 * from the same arguments on the object returned by composer.t(). The JSON helpers catch the
 * runtime exceptions Gson raises for missing or mistyped fields, pass them to c5.b_2.k and return
 * null.
 */
package app.util5

import android.content.res.Resources
import com.datadog.android.api.context.UserInfo
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.Locale
import java.util.Objects
import app.util5.a8_2
import app.util5.e5_2
import app.util5.e6_2
import app.util5.h0_2
import app.util5.k5_2
import app.util5.m6_2
import app.util5.r_2
import app.util5.x7_2

/**
 * dirty holds one three-bit field per parameter: price at 0x6, modifier at 0x30, icon at 0x180 and
 * onClick at 0xc00. In each field the lower value (2, 16, 128, 1024) is set when composer.f or
 * composer.h returns false, and the higher value (4, 32, 256, 2048) when it returns true. A
 * defaulted parameter sets both bits. Bit 2 of defaults marks modifier as defaulted and bit 4
 * marks icon.
 */
fun PriceLabel(
    price: String,
    modifier: a2.q?,
    icon: Int?,
    onClick: a30.a_2,
    composer: k1.g0_2,
    changed: Int,
    defaults: Int
) {
    composer.d0(-801577387)
    // Price is tested with composer.f whatever changed already holds for it, and the result is
    // ORed into changed.
    var dirty = (if (composer.f(price)) 4 else 2) or changed
    val modifierDefault = defaults and 2
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if (changed and 0x30 == 0) {
        dirty = dirty or (if (composer.f(modifier)) 32 else 16)
    }
    val iconDefault = defaults and 4
    // Unlike modifier, icon and onClick are tested without looking at changed; a defaulted icon
    // sets 0x180 directly.
    dirty = (if (iconDefault != 0) dirty or 0x180 else dirty or (if (composer.f(icon)) 256 else 128)) or
            (if (composer.h(onClick)) 2048 else 1024)
    val currentModifier: a2.q?
    val currentIcon: Int?
    if (dirty and 0x493 == 1170 && composer.E()) {
        composer.V()
        // On the skipped path the caller's raw modifier and icon, not their defaults, reach the
        // scope lambda below.
        currentModifier = modifier
        currentIcon = icon
    } else {
        // A defaulted modifier becomes a2.n_2.a and a defaulted icon becomes null, whatever value
        // was passed.
        currentModifier = if (modifierDefault != 0) a2.n_2.a else modifier
        currentIcon = if (iconDefault != 0) null else icon
        // dirty and 0x1ffe drops bit 0 and keeps bits 1–12, whose positions match PriceText's
        // parameter order. PriceText therefore tests price, icon and onClick again only when their
        // field arrives as 0.
        PriceText(price, currentModifier, currentIcon, onClick, composer, dirty and 0x1ffe)
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = a10.z_2(price, currentModifier, currentIcon, onClick, changed, defaults, 1)
    }
}

/**
 * Uses the same field layout as PriceLabel: onClick 0x6, modifier 0x30, enabled 0x180 and content
 * 0xc00. Here every field is tested only when changed leaves it 0. Bit 2 of defaults marks
 * modifier and bit 4 marks enabled as defaulted.
 */
fun SelectableChip(
    onClick: a30.a_2,
    modifier: a2.q?,
    enabled: Boolean,
    content: u1.c_2?,
    composer: k1.g0_2,
    changed: Int,
    defaults: Int
) {
    composer.d0(-1285013288)
    var dirty = if (changed and 6 == 0) (if (composer.h(onClick)) 4 else 2) or changed else changed
    val modifierDefault = defaults and 2
    var currentModifier = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if (changed and 0x30 == 0) {
        dirty = dirty or (if (composer.f(modifier)) 32 else 16)
    }
    val enabledDefault = defaults and 4
    var currentEnabled = enabled
    if (enabledDefault != 0) {
        dirty = dirty or 0x180
    } else if (changed and 0x180 == 0) {
        dirty = dirty or (if (composer.g(enabled)) 256 else 128)
    }
    if (changed and 0xc00 == 0) {
        dirty = dirty or (if (composer.h(content)) 2048 else 1024)
    }
    if (dirty and 0x493 == 1170 && composer.E()) {
        composer.V()
    } else {
        currentModifier = if (modifierDefault != 0) a2.n_2.a else currentModifier
        // A defaulted enabled is forced to true, so the false that PriceText passes with defaults
        // 6 ends up as true.
        currentEnabled = if (enabledDefault != 0) true else currentEnabled
        // The two borders differ only in the color given to h2.v.b with 0.2F, chosen by the result
        // of gm.b_2.n on v10.o_2.a(composer).a; both pass 1 as the first argument to d0.o_2.a.
        val border = if (!gm.b_2.n(v10.o_2.a(composer).a)) {
            d0.o_2.a(1, h2.v.b(0.2F, h2.v.b))
        } else {
            d0.o_2.a(1, h2.v.b(0.2F, h2.v.e))
        }
        val shape = v10.o_2.c(composer).b
        g1.h0_2.a
        // The values 0.2F and 0.4F applied to the same color h.a give the third and fourth
        // arguments of the colors call; the first two are a and b of v10.o_2.a(composer).
        val disabledContainerColor = h2.v.b(0.2F, v10.o_2.a(composer).h.a)
        val disabledContentColor = h2.v.b(0.4F, v10.o_2.a(composer).h.a)
        val colors = g1.h0_2.a(
            v10.o_2.a(composer).a,
            v10.o_2.a(composer).b,
            disabledContainerColor,
            disabledContentColor,
            composer,
            0
        )
        // Padding is passed in the order horizontal, vertical, horizontal, vertical: 16 in the
        // first and third places and 12 in the second and fourth.
        val horizontal = 16f
        val vertical = 12f
        // The changed argument keeps the onClick (0xe), modifier (0x70) and enabled (0x380) bits
        // in place, since these are the first three arguments. It moves content's bits 10–12 up by
        // 18 to bits 28–30 and also sets 0xc00000. Example: a changed content field of 2048
        // becomes 0x20000000.
        g1.p7_2.b(
            onClick,
            currentModifier,
            currentEnabled,
            shape,
            colors,
            null,
            border,
            j0.u1_2(horizontal, vertical, horizontal, vertical),
            content,
            composer,
            (dirty and 0xe) or 0xc00000 or (dirty and 0x70) or (dirty and 0x380) or ((dirty shl 18) and 0x70000000),
            288
        )
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = az.z_2(onClick, currentModifier, currentEnabled, content, changed, defaults)
    }
}

/**
 * modifier takes no field in dirty: it is neither tested nor forwarded to SelectableChip and is
 * only handed to the scope lambda.
 */
fun PriceText(
    price: String,
    modifier: a2.q?,
    icon: Int?,
    onClick: a30.a_2,
    composer: k1.g0_2,
    changed: Int
) {
    composer.d0(398234558)
    var dirty = if (changed and 6 == 0) (if (composer.f(price)) 4 else 2) or changed else changed
    if (changed and 0x180 == 0) {
        dirty = dirty or (if (composer.f(icon)) 256 else 128)
    }
    if (changed and 0xc00 == 0) {
        dirty = dirty or (if (composer.h(onClick)) 2048 else 1024)
    }
    // 0x483 checks bit 0 and the lower bits of the price, icon and onClick fields only; 1154 means
    // all three read unchanged.
    if (dirty and 0x483 == 1154 && composer.E()) {
        composer.V()
    } else {
        // SelectableChip gets a null modifier and false enabled with defaults 6 (bits 2 and 4), so
        // it substitutes a2.n_2.a and true. Its changed value shifts onClick's bits 10–12 down by
        // 9 into bits 1–3 (2048 becomes 4) and sets content's field to 0xc00.
        SelectableChip(
            onClick,
            null,
            false,
            u1.d_2.d(2099872974, az.e_2(3, price, icon), composer),
            composer,
            ((dirty shr 9) and 0xe) or 0xc00,
            6
        )
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = az.y_2(price, modifier, icon, onClick, changed, 0)
    }
}

/**
 * Fields: style 0x6, state 0x30 and modifier 0x180; 0x93 == 146 is the same skip test applied to
 * these three fields.
 */
fun ComponentLayout(
    style: nt.w0_2,
    state: du.f_2,
    modifier: a2.q?,
    composer: k1.g0_2,
    changed: Int
) {
    composer.d0(2108618390)
    var dirty = if (changed and 6 == 0) (if (composer.f(style)) 4 else 2) or changed else changed
    if (changed and 0x30 == 0) {
        dirty = dirty or (if (composer.f(state)) 32 else 16)
    }
    if (changed and 0x180 == 0) {
        dirty = dirty or (if (composer.f(modifier)) 256 else 128)
    }
    if (dirty and 0x93 == 146 && composer.E()) {
        composer.V()
    } else {
        composer.b0(-68787644)
        val stateValue = state.c()
        composer.b0(-1876019735)
        // XOR with 0x30 maps a state field of 16 to 32 and 32 to 16, so stateFlags exceeds 32 only
        // when the field is 0 or carries the extra bit 0x40. In that case composer.f(state)
        // decides; otherwise only a field of exactly 32 forces a rebuild.
        val stateFlags = (dirty and 0x70) xor 0x30
        val firstChanged = stateFlags > 32 && composer.f(state) || (dirty and 0x30) == 32
        // The slot is rebuilt when the test holds or when composer.P() returned the k1.j_2.a
        // object, and the new value is written back with composer.l0. The four providers repeat
        // this pattern with kt.o_2 built on state and 10, 11, 12 and 13.
        var firstSlot = composer.P()
        val empty = k1.j_2.a
        if (firstChanged || firstSlot === empty) {
            firstSlot = kt.o_2(state, 10)
            composer.l0(firstSlot)
        }
        val firstProvider = firstSlot as a30.a_2
        composer.p(false)
        composer.b0(-1876017530)
        val secondChanged = stateFlags > 32 && composer.f(state) || (dirty and 0x30) == 32
        var secondSlot = composer.P()
        if (secondChanged || secondSlot === empty) {
            secondSlot = kt.o_2(state, 11)
            composer.l0(secondSlot)
        }
        val secondProvider = secondSlot as a30.a_2
        composer.p(false)
        composer.b0(-1876015154)
        val thirdChanged = stateFlags > 32 && composer.f(state) || (dirty and 0x30) == 32
        var thirdSlot = composer.P()
        if (thirdChanged || thirdSlot === empty) {
            thirdSlot = kt.o_2(state, 12)
            composer.l0(thirdSlot)
        }
        val thirdProvider = thirdSlot as a30.a_2
        composer.p(false)
        composer.b0(-1876012821)
        val fourthChanged = stateFlags > 32 && composer.f(state) || (dirty and 0x30) == 32
        var fourthSlot = composer.P()
        if (fourthChanged || fourthSlot === empty) {
            fourthSlot = kt.o_2(state, 13)
            composer.l0(fourthSlot)
        }
        val fourthProvider = fourthSlot as a30.a_2
        composer.p(false)
        composer.b0(408152477)
        val windowInfo = m6_2.b(composer)
        composer.b0(-1875993963)
        // The same mapping applies to style in bits 1–3: XOR with 6 turns 2 into 4 and 4 into 2,
        // so the result exceeds 4 only for 0 or an extra bit 8; otherwise only exactly 4 rebuilds.
        val styleChanged = ((dirty and 0xe) xor 6) > 4 && composer.f(style) || (dirty and 6) == 4
        var componentSlot = composer.P()
        // Only a style change rebuilds the qt.d_2 object; a state change alone keeps the one built
        // earlier, with the providers and stateValue it received then.
        if (styleChanged || componentSlot === empty) {
            componentSlot = qt.d_2(
                windowInfo,
                stateValue,
                style,
                firstProvider,
                secondProvider,
                thirdProvider,
                fourthProvider
            )
            composer.l0(componentSlot)
        }
        val componentState = componentSlot as qt.d_2
        composer.p(false)
        val windowInfoState = componentState.f
        val paddingState = componentState.q
        // windowInfo is written on every pass, while g receives stateValue only when it is
        // non-null, so a null keeps the earlier value.
        windowInfoState.value = windowInfo
        if (stateValue != null) {
            componentState.g.value = stateValue
        }
        composer.p(false)
        composer.p(false)
        // Nothing is laid out while the component is hidden
        if (!(componentState.j.value as Boolean)) {
            // This return ends the call before the layout and the composer.p(false) below. The
            // lambda set here passes 0 as its last argument, while the normal end passes 1.
            val scope = composer.t()
            if (scope != null) {
                scope.d = qt.f_2(style, state, modifier, changed, 0)
                return
            }
            return
        }
        // e6_2.e combines the o value, the padding value and the value of composer.j(a3.w1_2.n)
        // into the style used for the modifier.
        val resolvedStyle = e6_2.e(
            componentState.o.value as ns.u2_2,
            paddingState.value as j0.q1_2,
            composer.j(a3.w1_2.n) as x3.m_2
        )
        // Working outward, the modifier chain applies x7_2.f with the resolved style, then a8_2.k,
        // then the padding value q, then p, so q is applied before p.
        val layoutModifier = j0.c_2.y(
            j0.c_2.y(
                a8_2.k(x7_2.f(modifier, resolvedStyle), resolvedStyle, null, null, 6),
                paddingState.value as j0.q1_2
            ),
            componentState.p.value as j0.q1_2
        )
        composer.b0(-1003410150)
        composer.b0(212064437)
        composer.p(false)
        val density = composer.j(a3.w1_2.h) as x3.c_2
        // These helpers are created only when their slot is empty and are never rebuilt, so the
        // measurer keeps the density read the first time.
        var measurerSlot = composer.P()
        if (measurerSlot === empty) {
            measurerSlot = d4.o_2(density)
            composer.l0(measurerSlot)
        }
        val measurer = measurerSlot as d4.o_2
        var layoutScopeSlot = composer.P()
        if (layoutScopeSlot === empty) {
            layoutScopeSlot = d4.h_2()
            composer.l0(layoutScopeSlot)
        }
        val layoutScope = layoutScopeSlot as d4.h_2
        var remeasureSlot = composer.P()
        if (remeasureSlot === empty) {
            remeasureSlot = k1.p_2.x(false)
            composer.l0(remeasureSlot)
        }
        val remeasureRequested = remeasureSlot as k1.y0_2
        var constraintSetSlot = composer.P()
        if (constraintSetSlot === empty) {
            constraintSetSlot = d4.j_2(layoutScope)
            composer.l0(constraintSetSlot)
        }
        val constraintSet = constraintSetSlot as d4.j_2
        var contentTrackerSlot = composer.P()
        if (contentTrackerSlot === empty) {
            val neverEqual = k1.c_2.d
            val tracker = k1.h1_2(m20.a0_2.a, neverEqual)
            composer.l0(tracker)
            contentTrackerSlot = tracker
        }
        val contentTracker = contentTrackerSlot as k1.y0_2
        // The measure policy is rebuilt on first use or when composer.h(measurer) or
        // composer.d(257) returns true; onHelpersChanged below is created once.
        val measurePolicyChanged = composer.h(measurer) or composer.d(257)
        var measurePolicySlot = composer.P()
        if (measurePolicyChanged || measurePolicySlot === empty) {
            measurePolicySlot = qt.e_2(contentTracker, measurer, constraintSet, remeasureRequested)
            composer.l0(measurePolicySlot)
        }
        val measurePolicy = measurePolicySlot as x2.r0_2
        var onHelpersChangedSlot = composer.P()
        if (onHelpersChangedSlot === empty) {
            onHelpersChangedSlot = e3.b_2(27, remeasureRequested, constraintSet)
            composer.l0(onHelpersChangedSlot)
        }
        val onHelpersChanged = onHelpersChangedSlot as a30.a_2
        val measurerChanged = composer.h(measurer)
        var semanticsSlot = composer.P()
        if (measurerChanged || semanticsSlot === empty) {
            semanticsSlot = e2.p_2(measurer, 27)
            composer.l0(semanticsSlot)
        }
        // Receives the layout modifier wrapped by h3.p_2.c with the semantics lambda, and content
        // from cu.j_2 over the tracker, scope, helper callback, component state and state. It also
        // receives the measure policy and 48 as its changed value.
        x2.a0_2.a(
            h3.p_2.c(layoutModifier, false, semanticsSlot as a30.l_2),
            u1.d_2.d(
                1200550679,
                cu.j_2(contentTracker, layoutScope, onHelpersChanged, componentState, state, 2),
                composer
            ),
            measurePolicy,
            composer,
            48
        )
        composer.p(false)
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = qt.f_2(style, state, modifier, changed, 1)
    }
}

// Compares by enum order against the phase's unit
fun isAtMost(phase: `is`.a0_2?, unit: `is`.t_2): Boolean {
    // phase!! throws NullPointerException on null; formatPrice reaches this only through takeIf on
    // a non-null phase. Example: a unit ordinal of 1 against a phase unit ordinal of 2 gives true.
    return unit.ordinal <= phase!!.a.b.ordinal
}

fun parseViewMeta(view: String?, logger: ee.c_2): ug.f_2? {
    try {
        // A non-object value makes asJsonObject throw IllegalStateException, and a missing key
        // gives null, whose asString throws NullPointerException; both are caught and the function
        // returns null.
        val jsonObject = JsonParser.parseString(view).asJsonObject
        val asString = jsonObject["type"].asString
        // viewId and documentVersion are required, while a missing hasAccessibility defaults to
        // false. A non-numeric documentVersion string throws NumberFormatException, which is
        // caught below.
        if (asString == "view") {
            return ug.f_2(
                Objects.requireNonNull(jsonObject["viewId"].asString),
                jsonObject["documentVersion"].asLong,
                jsonObject["hasAccessibility"]?.asBoolean ?: false
            )
        }
        // Any other type is passed to r_2.j with 5, ee.b_2.USER and a ug.e_2 built from the type,
        // and no meta object is returned.
        r_2.j(
            logger,
            5,
            ee.b_2.USER,
            ug.e_2(asString, 0),
            null,
            false,
            56
        )
        return null
    } catch (e: NullPointerException) {
        c5.b_2.k("Unable to parse json into RUM event meta", e)
    } catch (e: ClassCastException) {
        c5.b_2.k("Unable to parse json into RUM event meta", e)
    } catch (e: IllegalStateException) {
        c5.b_2.k("Unable to parse json into RUM event meta", e)
    } catch (e: NumberFormatException) {
        c5.b_2.k("Unable to parse json into RUM event meta", e)
    }
    return null
}

fun parseClientInfo(rumClient: JsonObject): jg.b_2? {
    try {
        // sim_carrier is optional and is handed to k5_2.l only when present as an object; the
        // three metric fields are read as strings and may be absent.
        val simCarrier = rumClient["sim_carrier"]?.asJsonObject?.let {
            k5_2.l(it)
        }
        // Only connectivity is required: a missing key makes asString throw NullPointerException,
        // which is caught so the result is null.
        return jg.b_2(
            simCarrier,
            rumClient["signal_strength"]?.asString,
            rumClient["downlink_kbps"]?.asString,
            rumClient["uplink_kbps"]?.asString,
            Objects.requireNonNull(
                rumClient["connectivity"].asString
            )
        )
    } catch (e: IllegalStateException) {
        c5.b_2.k("Unable to parse json into type Client", e)
    } catch (e: NumberFormatException) {
        c5.b_2.k("Unable to parse json into type Client", e)
    } catch (e: NullPointerException) {
        c5.b_2.k("Unable to parse json into type Client", e)
    }
    return null
}

fun parseResourceEvent(view: JsonObject): rh.e4_2? {
    try {
        // id and url are required, while referrer and name become null when absent.
        return rh.e4_2(
            Objects.requireNonNull(view["id"].asString),
            view["referrer"]?.asString,
            Objects.requireNonNull(view["url"].asString),
            view["name"]?.asString
        )
    } catch (e: IllegalStateException) {
        c5.b_2.k("Unable to parse json into type ResourceEventView", e)
    } catch (e: NumberFormatException) {
        c5.b_2.k("Unable to parse json into type ResourceEventView", e)
    } catch (e: NullPointerException) {
        c5.b_2.k("Unable to parse json into type ResourceEventView", e)
    }
    return null
}

/**
 * Example: 0x7F010001 is looked up by name, while 255 returns "255". Negative ids are also at most
 * 16777215 and come back as their decimal text.
 */
fun resolveResourceName(resolver: am.m4_2, id: Int): String {
    // Values without a package byte are not looked up as resources
    if (id <= 16777215) {
        return id.toString()
    }
    return try {
        resolver.a.resources.getResourceName(id)
    } catch (e: Resources.NotFoundException) {
        id.toString()
    }
}

/**
 * Passes source to o50.l_2.r together with a t0.l1_2 made from 22.
 */
fun wrapTracker(source: y9.r_2): o50.j_2 {
    return o50.l_2.r(t0.l1_2(22), source)
}

/**
 * Only additionalProperties is checked for emptiness; the four named fields count as soon as they
 * are non-null.
 */
fun hasUserData(userInfo: UserInfo): Boolean {
    return userInfo.id != null ||
            userInfo.anonymousId != null ||
            userInfo.name != null ||
            userInfo.email != null ||
            userInfo.additionalProperties.isNotEmpty()
}

/**
 * An explicit option takes precedence over the package's c?.e(). From the chosen value c() is
 * preferred and e() is the fallback, so the result is null only when nothing is chosen or both
 * return null.
 */
fun resolvePrice(option: `is`.o0_2?, selectedPackage: rq.f1_2?): `is`.a0_2? {
    val selected = option ?: selectedPackage?.c?.e()

    return selected?.let { it.c() ?: it.e() }
}

/**
 * Returns null when the phase is null, fails isAtMost against maxUnit, or getPrice yields null.
 * Example: a zero amount b in WORD mode gives the FREE_PRICE text from h0_2.f, while the same zero
 * in any other mode goes to e5_2.e.
 */
fun formatPrice(
    pricingPhase: `is`.a0_2?,
    locale: Locale?,
    localizations: ju.e_2?,
    maxUnit: `is`.t_2,
    displayMode: eu.a_2,
    getPrice: a30.l_2
): String? {
    // Find the phase, validated by the maxUnit
    val phase = pricingPhase?.takeIf { isAtMost(it, maxUnit) }

    // Determine whether it is free, else format the price
    return phase?.let {
        (getPrice.invoke(phase) as `is`.y_2?)?.let {
            if (displayMode == eu.a_2.WORD && it.b == 0L) {
                h0_2.f(localizations, ls.p3_2.FREE_PRICE)
            } else e5_2.e(it, locale)
        }
    }
}

/**
 * Falls back to the result of default when the receiver is null or getValue returns null.
 */
fun `is`.a0_2?.valueOrDefault(getValue: a30.l_2, default: a30.a_2): String {
    val phase = this
    if (phase != null) {
        val value = getValue.invoke(phase) as String?
        if (value != null) {
            return value
        }
    }
    return default.invoke() as String
}

/**
 * Reads the amount from phase.d directly, with no unit check and no getter. A null from the
 * FREE_PRICE lookup or from formatPriceText also falls back to default.
 */
fun formatPriceOrDefault(
    phase: `is`.a0_2?,
    locale: Locale?,
    localizations: ju.e_2?,
    displayMode: eu.a_2,
    default: a30.a_2
): String {
    if (phase != null) {
        val price = phase.d
        val text = if (displayMode == eu.a_2.WORD && price.b == 0L) {
            h0_2.f(localizations, ls.p3_2.FREE_PRICE)
        } else formatPriceText(price, locale)
        if (text != null) {
            return text
        }
    }
    return default.invoke() as String
}

/**
 * Shares e5_2.e with formatPrice, so both format non-free amounts the same way.
 */
private fun formatPriceText(price: `is`.y_2, locale: Locale?): String? = e5_2.e(price, locale)

/**
 * Returns the option's phase only when the option has a phase from c().
 */
fun resolveSelectedPrice(option: `is`.o0_2?, selectedPackage: rq.f1_2?): `is`.a0_2? {
    // Chooses the option over the package just as resolvePrice does, but here c() only acts as a
    // gate: when it is non-null the result is e(), otherwise null.
    val selected = option ?: selectedPackage?.c?.e()
    if (selected != null && selected.c() != null) {
        return selected.e()
    }
    return null
}
