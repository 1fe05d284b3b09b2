/*
 * Dispatches on index to one of seven composable bodies, keeping their inputs in five untyped
 * slots that each branch casts back to the types it expects. The inset constructor always yields
 * index 1; the theme constructor takes its index as an argument and drops flags. Branch 2 is the
 * largest: a first pass over the steps emits spacers, node boxes, titles and subtitles bound to
 * constraint references, and a second pass adds connectors using the node refs gathered in the
 * first. Branches 1 to 5 honour the skip check on changed; 0 and the fallback always call through.
 */
@file:Suppress("UNCHECKED_CAST")

package app.restore

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.actions.ContentActionLambda
import app.border.FixedBorderWidth
import app.content.ContentController
import app.content.ContentHolder
import app.fill.applyFill
import app.insets.InsetModifier
import app.insets.InsetOptions
import app.listeners.ContentListener
import app.measure.borderWidthDp
import app.model.BlockModel
import app.model.ConnectorModel
import app.model.ContentModel
import app.model.TextModel
import app.modifier.applyIf
import app.nodes.NodeView
import app.settings.SettingsEntry
import app.shared.IndexedPairLambda
import app.steps.ConnectorConstraints
import app.steps.StepItem
import app.steps.StepListCalculation
import app.steps.StepListState
import app.style.ScreenStyle
import app.style.rememberFill
import app.theme.AppTheme
import app.tickets.TicketState
import app.ui.UiContext
import app.util5.ComposeRenderer
import app.util5.ScreenScaffold
import app.util5.StepText
import app.util5.SupportActionsScreen
import app.util5.TicketScreens
import app.util5.withBorder
import app.viewmodel.ContentViewModel
import j0.f2_2
import kotlin.jvm.internal.Lambda

/**
 * index selects the branch in invoke; what context, owner, source, payload and extra hold depends
 * on it, as shown by the casts in each branch.
 */
class ScreenContentLambda(
    @JvmField val context: Any?,
    @JvmField val owner: Any?,
    @JvmField val source: Any?,
    @JvmField val payload: Any?,
    @JvmField val extra: Any?,
    @JvmField val index: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Builds branch 1 with the modifiers crossed: innerModifier lands in owner and modifier in
     * source, which is how branch 1 reads them back.
     */
    constructor(content: u1.c_2, modifier: Modifier, innerModifier: Modifier, options: InsetOptions, insets: j0.r2_2) :
        this(content, innerModifier, modifier, options, insets, 1)

    /**
     * Stores theme in owner and keeps the given index; flags is dropped, so branches that use it
     * recompute flags with updateChangedFlags(1).
     */
    constructor(context: Any?, theme: AppTheme, source: Any?, payload: Any?, extra: Any?, flags: Int, index: Int) :
        this(context, theme, source, payload, extra, index)

    override fun invoke(composer: Composer, changed: Int) {
        // Composer.Empty is what rememberedValue yields for a slot not yet written, so each
        // remember block below compares against it to build its value only once.
        val empty = Composer.Empty
        when (index) {
            0 -> {
                // No skip check here; the call runs on every invocation with freshly computed
                // flags.
                TicketScreens.SupportScreen(context as SettingsEntry, owner as AppTheme, source as Modifier, payload as String, extra as String, composer, updateChangedFlags(1))
            }
            1 -> {
                val options = payload as InsetOptions
                val insets = extra as j0.r2_2
                // Skips the whole body only when the two low bits of changed equal 2 and the
                // composer allows skipping; branches 2 to 5 use the same test.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val content = context as u1.c_2
                    val modifier = source as Modifier
                    val innerModifier = owner as Modifier
                    val firstEnabled = options.firstInsetEnabled
                    // Each InsetModifier is remembered in its own replace group and rebuilt
                    // whenever insets changes; this one is built with 0, the next with 1.
                    composer.startReplaceGroup(-957595393)
                    val firstChanged = composer.changed(insets)
                    var firstBlock = composer.rememberedValue()
                    if (firstChanged || firstBlock === empty) {
                        firstBlock = InsetModifier(insets, 0)
                        composer.updateRememberedValue(firstBlock)
                    }
                    composer.endReplaceGroup()
                    // applyIf receives innerModifier, the first flag and the first block; its
                    // result is the base that the second block is applied to, so the two blocks
                    // chain in order.
                    val padded = applyIf(innerModifier, firstEnabled, firstBlock as (Modifier) -> Modifier)
                    val secondEnabled = options.secondInsetEnabled
                    composer.startReplaceGroup(-957588893)
                    val secondChanged = composer.changed(insets)
                    var secondBlock = composer.rememberedValue()
                    if (secondChanged || secondBlock === empty) {
                        secondBlock = InsetModifier(insets, 1)
                        composer.updateRememberedValue(secondBlock)
                    }
                    composer.endReplaceGroup()
                    // content.g receives the outer modifier taken from source together with the
                    // inner chain built above.
                    content.g(modifier, applyIf(padded, secondEnabled, secondBlock as (Modifier) -> Modifier), composer, 384)
                }
            }
            2 -> {
                // Branch 2 slots: context is a MutableState<Unit>, owner the scope that hands out
                // references, source a callback, payload the StepListState and extra the
                // UiContext.
                val scope = owner as d4.h_2
                val state = payload as StepListState
                val steps = state.steps
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (context as MutableState<Unit>).value = Unit
                    // Reset the constraint scope, remembering its helper hash to detect changes.
                    val previousHelpersHash = scope.b
                    scope.a.e_3.clear()
                    scope.d = scope.c
                    scope.b = 0
                    scope.f = 0
                    composer.startReplaceGroup(-425111979)
                    // Holds one barrier per step, built from that step's spacer ref;
                    // previousBottom is read before the current barrier is added, so the first
                    // step gets null and step n gets the barrier of step n-1.
                    val spacerBarriers = ArrayList<d4.d_2>()
                    // Node refs in step order; the connector pass indexes this list by position,
                    // so both passes must walk the same list in the same order.
                    val nodeRefs = ArrayList<d4.c_2>()
                    composer.startReplaceGroup(-290808624)
                    var widthState = composer.rememberedValue()
                    // Remembered without keys, so the derived width state is created once and
                    // shared by every step and connector on later passes.
                    if (widthState === empty) {
                        widthState = derivedStateOf(StepListCalculation(state, 10))
                        composer.updateRememberedValue(widthState)
                    }
                    val maxWidthState = widthState as State<*>
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-290799787)
                    // First pass: for each step, emits a spacer, a node box, a title and an
                    // optional subtitle, each bound to its own reference.
                    for (step in steps.value as List<StepItem>) {
                        var references = scope.e
                        // The references helper is created lazily and cached in scope.e, so later
                        // steps and passes reuse it; four refs are drawn from it per step.
                        if (references == null) {
                            references = a0.w1_2(scope, 13)
                            scope.e = references
                        }
                        val refsScope = references.b as d4.h_2
                        val nodeRef = refsScope.c()
                        val titleRef = refsScope.c()
                        val subtitleRef = refsScope.c()
                        val spacerRef = refsScope.c()
                        // Barrier across this step's node, title and subtitle refs, used as the
                        // input to the spacer's constraints.
                        val rowBottom = d4.h_2.b(scope, arrayOf<d4.m_2>(nodeRef, titleRef, subtitleRef))
                        val previousBottom = spacerBarriers.lastOrNull()
                        nodeRefs.add(nodeRef)
                        spacerBarriers.add(d4.h_2.b(scope, arrayOf<d4.m_2>(spacerRef)))
                        // spacing is read as a Number and truncated, so 12.7 becomes 12.
                        val spacerModifier = f2_2.e(Modifier, (state.spacing.value as Number).toInt())
                        composer.startReplaceGroup(-290786158)
                        // Each constraint lambda below is remembered and rebuilt only when one of
                        // the values passed to composer.changed differs from the previous pass.
                        val rowBottomChanged = composer.changed(rowBottom)
                        var spacerConstraints = composer.rememberedValue()
                        if (rowBottomChanged || spacerConstraints === empty) {
                            spacerConstraints = e2.p_2(rowBottom, 28)
                            composer.updateRememberedValue(spacerConstraints)
                        }
                        composer.endReplaceGroup()
                        j0.c_2.g(spacerModifier.then(d4.g_2(spacerRef, spacerConstraints as (Any?) -> Unit)), composer)
                        composer.startReplaceGroup(-290780067)
                        // Uses or rather than || so every changed call runs; each call reads and
                        // records its own slot, and short-circuiting would leave later slots
                        // unrecorded and misalign the remembered values that follow.
                        val nodeChanged = composer.changed(state) or composer.changed(previousBottom) or composer.changed(titleRef) or composer.changed(subtitleRef)
                        var nodeConstraints = composer.rememberedValue()
                        if (nodeChanged || nodeConstraints === empty) {
                            nodeConstraints = b4.g_2(state, previousBottom, titleRef, subtitleRef, maxWidthState, 2)
                            composer.updateRememberedValue(nodeConstraints)
                        }
                        composer.endReplaceGroup()
                        val nodeModifier = d4.g_2(nodeRef, nodeConstraints as (Any?) -> Unit)
                        // Box holding the step's node, emitted directly on the composer.
                        val measurePolicy = j0.p_2.d(a2.b_2.a, false)
                        val keyHash = composer.compositeKeyHashCode.hashCode()
                        val localMap = composer.currentCompositionLocalMap
                        val materialized = a2.a_2.c(nodeModifier, composer)
                        val factory = z2.g_2.b
                        // Creates the node on insert and reuses it otherwise, then sets the
                        // measure policy, the composition locals, the key hash and the
                        // materialized modifier in that order.
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        k1.p_2.D(z2.g_2.f, measurePolicy, composer)
                        k1.p_2.D(z2.g_2.e, localMap, composer)
                        val setKeyHash = z2.g_2.g
                        if (composer.inserting || composer.rememberedValue() != keyHash) {
                            composer.updateRememberedValue(keyHash)
                            composer.apply(keyHash, setKeyHash)
                        }
                        k1.p_2.D(z2.g_2.d, materialized, composer)
                        val node = step.node()
                        val uiContext = extra as UiContext
                        val center = a2.b_2.b
                        NodeView(node, uiContext, j0.u_2.a.a(Modifier, center), composer, 0)
                        composer.endNode()
                        // The title is cast to a non-null TextModel, while the subtitle below may
                        // be null and is then left out.
                        val title = step.title.value as TextModel
                        val titleContext = extra as UiContext
                        composer.startReplaceGroup(-290745322)
                        val titleChanged = composer.changed(state) or composer.changed(nodeRef) or composer.changed(previousBottom)
                        var titleConstraints = composer.rememberedValue()
                        if (titleChanged || titleConstraints === empty) {
                            titleConstraints = a0.j_2(state, nodeRef, previousBottom, 19)
                            composer.updateRememberedValue(titleConstraints)
                        }
                        composer.endReplaceGroup()
                        StepText(title, titleContext, d4.g_2(titleRef, titleConstraints as (Any?) -> Unit), null, composer, 0, 8)
                        val subtitle = step.subtitle.value as TextModel?
                        composer.startReplaceGroup(-290718856)
                        if (subtitle != null) {
                            val subtitleContext = extra as UiContext
                            composer.startReplaceGroup(149610406)
                            val subtitleChanged = composer.changed(titleRef) or composer.changed(state)
                            var subtitleConstraints = composer.rememberedValue()
                            if (subtitleChanged || subtitleConstraints === empty) {
                                subtitleConstraints = IndexedPairLambda(23, titleRef, state)
                                composer.updateRememberedValue(subtitleConstraints)
                            }
                            composer.endReplaceGroup()
                            StepText(subtitle, subtitleContext, d4.g_2(subtitleRef, subtitleConstraints as (Any?) -> Unit), null, composer, 0, 8)
                        }
                        composer.endReplaceGroup()
                    }
                    composer.endReplaceGroup()
                    // Second pass: walks the same list again and emits a connector for each step
                    // whose connector state holds a value.
                    composer.startReplaceGroup(-290698462)
                    val iterator = (steps.value as List<*>).iterator()
                    var position = 0
                    while (iterator.hasNext()) {
                        val next = position + 1
                        val step = iterator.next() as StepItem
                        // isLast compares position with the current list size; with three steps
                        // only position 2 counts as last.
                        val isLast = position == (steps.value as List<*>).size - 1
                        val nodeRef = nodeRefs[position]
                        // Null for the last step, because nodeRefs has exactly one entry per step.
                        val nextNodeRef = nodeRefs.getOrNull(next)
                        val connectorState = step.connector
                        val connector = connectorState.value as ConnectorModel?
                        composer.startReplaceGroup(-290690381)
                        if (connector != null) {
                            // Connector refs come straight from scope, not from the cached
                            // references helper.
                            val connectorRef = scope.c()
                            val border = step.node().border
                            composer.startReplaceGroup(149635013)
                            val offsetsChanged = composer.changed(border) or composer.changed(connectorRef)
                            var offsets = composer.rememberedValue()
                            // maxWidth is truncated to an Int first. Example: maxWidth 40.9 dp and
                            // a connector width of 4 give a horizontal offset of (40 - 4) / 2 =
                            // 18, and a fixed border width of 2 gives a half border of 1. A
                            // non-fixed border width or a null maxWidth yields 0 for that part.
                            if (offsetsChanged || offsets === empty) {
                                val width = step.node().border.width
                                val fixedWidth = if (width is FixedBorderWidth) width else null
                                val halfBorder = if (fixedWidth != null) fixedWidth.value.toFloat() / 2 else 0f
                                val maxWidth = maxWidthState.value as Dp?
                                val horizontalOffset = if (maxWidth != null) {
                                    val widthValue = maxWidth.value.toInt()
                                    val current = connectorState.value as ConnectorModel?
                                    (widthValue - (current?.width ?: 0)).toFloat() / 2
                                } else {
                                    0f
                                }
                                offsets = Pair(Dp(horizontalOffset), Dp(halfBorder))
                                composer.updateRememberedValue(offsets)
                            }
                            val offsetPair = offsets as Pair<*, *>
                            composer.endReplaceGroup()
                            // For the last step nextStep is null, so the next half border is 0;
                            // otherwise it is half of what borderWidthDp returns for the next
                            // node's border width.
                            val nextStep = (steps.value as List<*>).getOrNull(next) as StepItem?
                            val nextBorderWidth = nextStep?.node()?.border?.width?.let { borderWidthDp(it) }
                            val nextBorder = nextBorderWidth?.value ?: 0f
                            val nextHalfBorder = nextBorder / 2
                            val current = connectorState.value as ConnectorModel?
                            val padding = if (current != null) {
                                current.padding
                            } else {
                                val zero = 0f
                                j0.u1_2(zero, zero, zero, zero)
                            }
                            val connectorModifier = j0.c_2.w(j0.c_2.y(Modifier, padding), 0.0f, (offsetPair.second as Dp).value, 1).then(a2.u_2(-1.0f))
                            composer.startReplaceGroup(149668172)
                            // Six inputs key the connector constraints, again combined with or so
                            // that each slot is recorded.
                            val connectorChanged = composer.changed(offsetPair) or composer.changed(step) or composer.changed(nodeRef) or composer.changed(isLast) or composer.changed(nextNodeRef) or composer.changed(nextHalfBorder)
                            var connectorConstraints = composer.rememberedValue()
                            if (connectorChanged || connectorConstraints === empty) {
                                val constraints = ConnectorConstraints(offsetPair, step, nodeRef, isLast, nextNodeRef, nextHalfBorder)
                                composer.updateRememberedValue(constraints)
                                connectorConstraints = constraints
                            }
                            composer.endReplaceGroup()
                            // The fill comes from rememberFill for the connector's fill and is
                            // applied over the constrained connector modifier.
                            j0.p_2.a(applyFill(connectorModifier.then(d4.g_2(connectorRef, connectorConstraints as (Any?) -> Unit)), rememberFill(connector.fill, composer)), composer, 0)
                        }
                        composer.endReplaceGroup()
                        position = next
                    }
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()
                    // Runs the source callback through k1.p_2.j only when scope.b after this pass
                    // differs from the value saved before the reset.
                    if (scope.b != previousHelpersHash) {
                        k1.p_2.j(source as () -> Unit, composer)
                    }
                }
            }
            3 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Branch 3 slots: context is the UiContext, owner the ScreenStyle, source and
                    // payload are functions and extra is a u1.c_2; the UiContext, both functions
                    // and extra are packed into a0.q0_2 and wrapped by u1.d_2.d as the scaffold's
                    // content.
                    val uiContext = context as UiContext
                    ScreenScaffold(
                        uiContext, owner as ScreenStyle, null, null,
                        u1.d_2.d(618249412, a0.q0_2(uiContext, source as Function2<*, *, *>, payload as Function2<*, *, *>, extra as u1.c_2, 11), composer),
                        composer, 24576, 12
                    )
                }
            }
            4 -> {
                // Branch 4 slots: context is the BlockModel, owner the UiContext, source the view
                // model, payload the controller and extra the listener.
                val controller = payload as ContentController
                val viewModel = source as ContentViewModel
                val block = context as BlockModel
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val content = block.content
                    val border = block.border
                    // withBorder runs only when the block has a border.
                    val bordered = if (border != null) {
                        withBorder(Modifier, border, null, null, 6)
                    } else {
                        Modifier
                    }
                    // Without a border the block fills the available width.
                    val modifier = if (border == null) bordered.then(f2_2.c(Modifier, 1.0f)) else bordered
                    val uiContext = owner as UiContext
                    composer.startReplaceGroup(1731089179)
                    // The action is keyed on the view model by equality and on the controller by
                    // instance identity, combined with or so both slots are recorded.
                    val actionChanged = composer.changed(viewModel) or composer.changedInstance(controller)
                    var action = composer.rememberedValue()
                    if (actionChanged || action === empty) {
                        action = ContentActionLambda(viewModel, controller, null, 16)
                        composer.updateRememberedValue(action)
                    }
                    composer.endReplaceGroup()
                    ComposeRenderer.AttachmentList(content, uiContext, action as Function2<*, *, *>, modifier, extra as ContentListener, composer, 0, 0)
                }
            }
            5 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Branch 5 slots: context is the ContentModel, owner the UiContext, source the
                    // action, payload the ContentHolder and extra an r9.b_2; unlike branch 4, no
                    // listener is passed.
                    val content = context as ContentModel
                    val uiContext = owner as UiContext
                    val action = source as Function2<*, *, *>
                    val fullWidth = f2_2.c(Modifier, 1.0f)
                    val blocks = (payload as ContentHolder).blocks
                    val extraValue = extra as r9.b_2
                    // The full-width modifier is extended through x2.a0_2.l with an a0.f0_2 built
                    // from the holder's blocks and extra.
                    ComposeRenderer.AttachmentList(content, uiContext, action, x2.a0_2.l(fullWidth, a0.f0_2(10, blocks, extraValue)), null, composer, 0, 16)
                }
            }
            else -> {
                // Covers index 6 and every index not matched above; like branch 0, it has no skip
                // check.
                SupportActionsScreen(context as TicketState, owner as AppTheme, source as () -> Unit, payload as () -> Unit, extra as () -> Unit, composer, updateChangedFlags(1))
            }
        }
    }
}
