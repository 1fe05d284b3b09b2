/*
 * Bundles three unrelated three-argument callbacks into one class, chosen by which constructor
 * built it. Variant 0 lays out a column of package rows. Variant 1 queues a result event and hands
 * it to EventSink.dispatch. Variant 2 builds a box holding the package selector with an overlay
 * row. The five Any? fields hold different objects in each constructor, so each branch of invoke
 * casts them back to the types its own constructor stored. If a field is read by the wrong branch,
 * the cast fails with a ClassCastException.
 */
package app.graphics

import app.purchases.bridge.EventSink
import app.offers.PackageButtonModel
import app.offers.PaywallView
import app.format.Appearance
import app.format.DisplayOptions
import app.format.PackageGroup
import app.format.PackageItem
import java.util.concurrent.ConcurrentLinkedQueue
import k1.g0_2
import k1.j2_2
import k1.y0_2
import kotlin.jvm.internal.Lambda
import qu.EventEntry
import app.logging.model.ResultEvent
import app.paywall3.ErrorLogLambda
import app.paywall3.Insets
import app.util5.OfferContent
import ws.PaywallSpacing

class ComposeDispatchLambda : Lambda<Unit>, (Any?, Any?, Any?) -> Unit {
    /**
     * Set once by each constructor, to 1, 2 or 0, and it picks the invoke branch. The meaning of
     * every other field changes with it.
     */
    @JvmField val switchId: Int
    @JvmField val items: Any?
    @JvmField val sink: Any?
    @JvmField val list: Any?
    @JvmField val callbacks: Any?
    @JvmField val handler: Any?

    constructor(
        firstCallback: Function1<*, *>,
        secondCallback: Function1<*, *>,
        eventSink: EventSink,
        pending: ArrayList<*>,
        queue: ConcurrentLinkedQueue<*>
    ) : super(3) {
        // In the event-dispatch variant, the fields are later passed to EventSink.dispatch as
        // callbacks, handler, sink, list and then the queue held in items.
        switchId = 1
        items = queue
        sink = eventSink
        list = pending
        callbacks = firstCallback
        handler = secondCallback
    }

    constructor(
        group: PackageGroup,
        selected: y0_2,
        colors: Appearance,
        state: j2_2,
        uiState: PaywallView
    ) : super(3) {
        // In the selector variant, list holds the PaywallView, while callbacks and handler hold
        // the colors and the j2_2 state.
        switchId = 2
        items = group
        sink = selected
        callbacks = colors
        handler = state
        list = uiState
    }

    constructor(
        packages: List<*>,
        navigator: PackageButtonModel,
        uiState: PaywallView,
        colors: Appearance,
        options: DisplayOptions
    ) : super(3) {
        // In the package-column variant, items must be iterable as PackageItem, because branch 0
        // casts it that way.
        switchId = 0
        items = packages
        sink = navigator
        list = uiState
        callbacks = colors
        handler = options
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (switchId) {
            0 -> {
                // Only p2 is used here, as the composer. p1 and p3 are not read in this branch.
                val composer = p2 as g0_2
                val navigator = sink as PackageButtonModel
                val uiState = list as PaywallView
                val colors = callbacks as Appearance
                val options = handler as DisplayOptions
                // Column holding one template row per package
                val measurePolicy = j0.w_2.a(j0.j_2.i(PaywallSpacing.itemSpacing, a2.b_2.k), a2.b_2.m, composer, 0)
                // The hash, locals and modifier are read before composer.f0(). They are then
                // applied through k1.p_2.D with the z2.g_2 keys f, e, g and d in that order, and
                // the other layouts in this document use the same sequence.
                val hash = k1.p_2.u(composer)
                val locals = composer.l()
                val modifier = a2.a_2.c(a2.n_2.a, composer)
                val factory = z2.g_2.b
                composer.f0()
                if (composer.S) {
                    composer.k(factory)
                } else {
                    composer.o0()
                }
                k1.p_2.D(z2.g_2.f, measurePolicy, composer)
                k1.p_2.D(z2.g_2.e, locals, composer)
                val setHash = z2.g_2.g
                // The hash is written again only when composer.S is true or composer.P() differs
                // from it; otherwise the step is skipped.
                if (composer.S || composer.P() != hash) {
                    e.j_2.p(hash, composer, hash, setHash)
                }
                k1.p_2.D(z2.g_2.d, modifier, composer)
                // The b0 call with this fixed key and the p(false) after the loop bracket the
                // per-package loop. The final p(true) then follows, as in the other layouts here.
                composer.b0(1488377170)
                // Makes one renderTemplate2 call per package, in iteration order. An empty list
                // yields the column with no rows.
                for (item in items as Iterable<PackageItem>) {
                    OfferContent.renderTemplate2(navigator, item, uiState, colors, options, composer, 0x06)
                }
                composer.p(false)
                composer.p(true)
            }
            1 -> {
                // p1 must be a ResultEvent. It is wrapped in an EventEntry and appended to the
                // shared queue before dispatch runs, so dispatch already sees the new entry.
                val queue = items as ConcurrentLinkedQueue<EventEntry>
                queue.add(EventEntry(p1 as ResultEvent))
                EventSink.dispatch(
                    callbacks as Function1<*, *>,
                    handler as Function1<*, *>,
                    sink as EventSink,
                    list as ArrayList<*>,
                    queue
                )
            }
            else -> {
                val composer = p2 as g0_2
                // p3 carries the changed flags as a number. For example, 0x10 or 0x12 gives 16
                // after masking with 0x11 and allows the skip, while 0x11 gives 17 and never does.
                val changed = (p3 as Number).toInt()
                // Nothing changed since the last composition
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.V()
                } else {
                    val outerModifier = h3.p_2.b(a2.n_2.a, Insets.content)
                    val group = items as PackageGroup
                    // sink was stored as a y0_2 and is read through the j2_2 type. Its value must
                    // be a PackageItem, because it is passed to renderSelector as the selected
                    // package.
                    val selected: j2_2 = sink as y0_2
                    val colors = callbacks as Appearance
                    val state = handler as j2_2
                    val uiState = list as PaywallView
                    val alignment = a2.b_2.a
                    val boxPolicy = j0.p_2.d(alignment, false)
                    val hash = k1.p_2.u(composer)
                    val locals = composer.l()
                    val modifier = a2.a_2.c(outerModifier, composer)
                    val factory = z2.g_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.o0()
                    }
                    val setPolicy = z2.g_2.f
                    k1.p_2.D(setPolicy, boxPolicy, composer)
                    val setLocals = z2.g_2.e
                    k1.p_2.D(setLocals, locals, composer)
                    val setHash = z2.g_2.g
                    if (composer.S || composer.P() != hash) {
                        e.j_2.p(hash, composer, hash, setHash)
                    }
                    val setModifier = z2.g_2.d
                    k1.p_2.D(setModifier, modifier, composer)
                    // renderSelector receives the group's packages, the current selection, and a
                    // block that u1.d_2.d builds under key 98081200 from a0.f0_2 with 6, colors
                    // and state.
                    ErrorLogLambda.renderSelector(
                        group.packages(),
                        selected.value as PackageItem,
                        u1.d_2.d(98081200, a0.f0_2(6, colors, state), composer),
                        composer,
                        0x180
                    )
                    // Overlay box on top of the selector
                    val overlayModifier = j0.u_2.a.b()
                    // The overlay box reuses the outer box's alignment, factory and z2.g_2 keys,
                    // but reads its own hash, locals and modifier fresh.
                    val overlayPolicy = j0.p_2.d(alignment, false)
                    val overlayHash = k1.p_2.u(composer)
                    val overlayLocals = composer.l()
                    val overlayMaterialized = a2.a_2.c(overlayModifier, composer)
                    composer.f0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.o0()
                    }
                    k1.p_2.D(setPolicy, overlayPolicy, composer)
                    k1.p_2.D(setLocals, overlayLocals, composer)
                    if (composer.S || composer.P() != overlayHash) {
                        e.j_2.p(overlayHash, composer, overlayHash, setHash)
                    }
                    k1.p_2.D(setModifier, overlayMaterialized, composer)
                    // The overlay row shows the view's actionInProgress value, which must hold a
                    // Boolean or the cast fails.
                    ErrorLogLambda.renderRow(uiState.actionInProgress().value as Boolean, colors, composer, 0x06)
                    // There is one p(true) for each of the two f0() calls above, the inner box
                    // first.
                    composer.p(true)
                    composer.p(true)
                }
            }
        }
    }
}
