/*
 * Packs twenty unrelated two-argument callbacks into one function class. The `variant` number,
 * fixed at construction, chooses which body runs, and that body reads its two captured values from
 * `first` and `second`. Most variants are composable bodies: `p1` is the Composer and `p2` an
 * integer change mask, and they either skip the group or emit layout nodes, text, icons and
 * remembered callbacks. The others record semantics changes, copy values into refs, compare spans,
 * push positive integers onto stacks, host reusable content, or draw a coordinator while observing
 * snapshot reads. Callers must pair each variant with captured values of the types its branch
 * casts to, or invoke throws a ClassCastException.
 */
package app.ui2

import callbacks.CallbackWrapper
import changes.Operations
import checkout.ActionError
import checkout.CheckoutItem
import checkout.CheckoutState
import checkout.CheckoutViewModel
import common.PairedCallback
import common.UiMessage
import components.BorderStyle
import components.CommonShapes
import components.CommonUi
import components.Graphics
import composition.ComposableBlock
import content.ContentError
import content.ContentIdle
import content.ContentLoading
import content.ContentReady
import content.ContentUiState
import corners.CornerShapes
import designsystem.ContentList
import support.ShapeTokens
import designsystem.Spacings
import graphics.Canvas
import graphics.Colors
import graphics.SolidColor
import helpers.ComposerHelpers
import items.ItemModel
import java.util.Date
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction
import layers.GraphicsLayer
import layout.BoxAlignment
import layout.ColumnArrangement
import layout.ColumnSpecProvider
import layout.PaddingModifiers
import layout.SizeModifier
import app.ui4.ComposeLocalConfiguration
import app.ui4.ComposeLocalContext
import app.ui4.IconBox
import material.TextLabel
import material.TypographyLocals
import material.TypographySet
import node.ComposeLayoutNode
import node.CoordinatorCallbacks
import node.DrawBlock
import node.NodeCoordinator
import node.OwnerLookup
import platform.ComposeHostView
import platform.NodeIdFilter
import app.coroutine.ReferenceInvoker
import records.Record
import reuse.ReusableHostState
import runtime.Composer
import k1.ComposerCompanion
import runtime.ComposerKt
import runtime.IntStack
import k1.MutableState
import runtime.RuntimeChecks
import screens.CardSection
import screens.CheckoutSummary
import screens.ErrorPanel
import screens.FramedSection
import screens.IconVectors
import screens.InfoIcon
import screens.ItemRow
import screens.LoadingIndicator
import semantics.ScopeHolder
import shape.CornerShape
import spans.ClosedSpan
import spans.Span
import strings.StringKey
import strings.StringProvider
import text.TextAlignment
import ui.Alignments
import ui.EmptyModifier
import ui.Modifier
import ui.ModifierMaterializer
import vector.ImageVectorBuilder
import vector.ReflectiveCurveTo
import vector.VectorDefaults
import vectorpath.ImageSource
import vectorpath.PathBuilder
import web.WebCallbacks
import web.WebCheckoutLauncher
import web.WebColors
import web.WebDimens
import web.WebState

/**
 * Holds a variant selector plus two captured values. The meaning and type of `first` and `second`
 * differ per variant and are fixed only by the casts inside invoke. The Lambda arity of 2 matches
 * invoke.
 */
class ComposeLambda(
    @JvmField val variant: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    /**
     * Lets callers pass the variant last; only variant, first and second reach the primary
     * constructor.
     */
    constructor(first: Any?, second: Any?, unused: Int, variant: Int) : this(variant, first, second)

    /**
     * Dispatches on `variant`. Every branch returns Unit except variant 7, which returns a
     * Boolean. Branches that inspect `p2` share one skip rule: when the low two bits of the change
     * mask equal 2 and the composer reports it may skip, the whole group is skipped and nothing is
     * emitted. For example, a mask of 6 gives 6 and 3 = 2.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // This is the sentinel the composer returns from rememberedValue when nothing has been
        // stored yet. Variants 4, 12 and 13 compare against it so they can build their callback on
        // first composition.
        val empty = ComposerCompanion.EMPTY
        // Value returned by variant 7 when both spans match.
        val result = true
        when (variant) {
            0 -> {
                // Variant 0: `p1` is an index and `p2` the semantics node. Nodes whose id is in
                // the filter's excluded set are ignored entirely, so neither the handler callback
                // nor the signal fires for them.
                val index = (p1 as Number).toInt()
                val node = p2 as ScopeHolder
                val handler = second as SemanticsNodeHandler
                if (!(first as NodeIdFilter).excludedIds.contains(node.id)) {
                    handler.onNodeChanged(index, node)
                    // Sent only after onNodeChanged has been called for the same node. trySend
                    // does not suspend, so it can run inside this non-suspending callback.
                    handler.changeSignal.trySend(Unit)
                }
                return Unit
            }

            1 -> {
                // Variant 1 copies the record and the possibly null date into the two captured
                // refs, so the enclosing code can read them after the callback returns. A null
                // date still overwrites any earlier value.
                val record = p1 as Record
                val date = p2 as Date?
                (first as Ref.ObjectRef<Any?>).element = record
                (second as Ref.ObjectRef<Any?>).element = date
                return Unit
            }

            2 -> {
                // Variant 2 emits one row: a full-width, symmetrically padded layout node holding
                // the info icon, the title and, if present, the subtitle, each tinted with the
                // local text color.
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = EmptyModifier.INSTANCE
                    val fillModifier = SizeModifier.fillMaxWidth(modifier, 1.0f)
                    val verticalPadding = ShapeTokens.verticalPadding
                    val paddedModifier =
                        PaddingModifiers.paddingSymmetric(fillModifier, ShapeTokens.horizontalPadding, verticalPadding)
                    val alignment = Alignments.centerVertically
                    val title = first as String
                    val subtitle = second as String?
                    val measurePolicy =
                        BoxAlignment.measurePolicy(ColumnSpecProvider.defaultArrangement, alignment, composer, 48)
                    val keyHash = ComposerKt.currentKeyHash(composer)
                    val localMap = composer.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(paddedModifier, composer)
                    val factory = ComposeLayoutNode.factory
                    // Node emission follows a fixed order. First the reusable node is started,
                    // then it is created when inserting or reused otherwise. Measure policy, local
                    // map, key hash and modifier are all set before any children are composed.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposerKt.setNodeValue(ComposeLayoutNode.setMeasurePolicy, measurePolicy, composer)
                    ComposerKt.setNodeValue(ComposeLayoutNode.setLocalMap, localMap, composer)
                    val keyHashSetter = ComposeLayoutNode.setKeyHash
                    // The key hash is reapplied only on insertion or when it differs from the
                    // value stored in the slot, so an unchanged hash causes no write.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposerHelpers.applyKeyHash(keyHash, composer, keyHash, keyHashSetter)
                    }
                    ComposerKt.setNodeValue(ComposeLayoutNode.setModifier, materialized, composer)
                    // The info icon is built once and cached for later compositions
                    var infoIcon = InfoIcon.cached
                    if (infoIcon == null) {
                        // The viewport is 24 by 24 and the path has three closed subpaths. The
                        // first is an outer circle of radius 10 centred at (12, 12). The second is
                        // a bar with rounded ends spanning x 11 to 13 and y 11 to 17. The third is
                        // a square spanning x 11 to 13 and y 7 to 9.
                        val builder =
                            ImageVectorBuilder("Rounded.Info", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val defaultFillType = VectorDefaults.fillType
                        val fill = SolidColor(Colors.BLACK)
                        val pathBuilder = PathBuilder(4, false)
                        val nodes = pathBuilder.nodes
                        pathBuilder.moveTo(12.0f, 2.0f)
                        pathBuilder.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                        pathBuilder.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f)
                        pathBuilder.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f)
                        // The last quarter of the circle is added straight to the node list as an
                        // absolute reflective curve ending back at (12, 2), and close() then seals
                        // that subpath.
                        nodes.add(ReflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f))
                        pathBuilder.close()
                        pathBuilder.moveTo(12.0f, 17.0f)
                        pathBuilder.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f)
                        pathBuilder.verticalLineToRelative(-4.0f)
                        pathBuilder.curveToRelative(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f)
                        pathBuilder.reflectiveCurveToRelative(1.0f, 0.45f, 1.0f, 1.0f)
                        pathBuilder.verticalLineToRelative(4.0f)
                        pathBuilder.curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f)
                        pathBuilder.close()
                        pathBuilder.moveTo(13.0f, 9.0f)
                        pathBuilder.horizontalLineToRelative(-2.0f)
                        pathBuilder.lineTo(11.0f, 7.0f)
                        pathBuilder.horizontalLineToRelative(2.0f)
                        pathBuilder.verticalLineToRelative(2.0f)
                        pathBuilder.close()
                        ImageVectorBuilder.addPath(builder, nodes, fill)
                        infoIcon = builder.build()
                        InfoIcon.cached = infoIcon
                    }
                    val colorLocal = ComposeLocalContext.localColors
                    // consume reads the current composition-local value. The text color is read
                    // separately for the icon, the title and the subtitle.
                    val iconColor = (composer.consume(colorLocal) as ComposeLocalConfiguration).textColor
                    IconBox.icon(
                        infoIcon,
                        null,
                        SizeModifier.size(modifier, ShapeTokens.iconSize),
                        iconColor,
                        composer,
                        432,
                        0
                    )
                    val typographyLocal = TypographyLocals.local
                    val titleStyle = (composer.consume(typographyLocal) as TypographySet).bodyStyle
                    val titleColor = (composer.consume(colorLocal) as ComposeLocalConfiguration).textColor
                    val textSpacing = ShapeTokens.textSpacing
                    TextLabel.text(
                        title,
                        PaddingModifiers.paddingDefault(modifier, 0.0f, textSpacing, 0.0f, 0.0f, 13),
                        titleColor,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        titleStyle,
                        composer,
                        48,
                        0,
                        65528
                    )
                    // The optional subtitle sits in its own replace group, so when it appears or
                    // disappears only that group's slots change.
                    composer.startReplaceGroup(-1018742796)
                    if (subtitle != null) {
                        val subtitleStyle = (composer.consume(typographyLocal) as TypographySet).captionStyle
                        val subtitleColor = (composer.consume(colorLocal) as ComposeLocalConfiguration).textColor
                        TextLabel.text(
                            subtitle,
                            PaddingModifiers.paddingDefault(modifier, 0.0f, textSpacing, 0.0f, 0.0f, 13),
                            subtitleColor,
                            0L,
                            null,
                            0L,
                            TextAlignment(3),
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            subtitleStyle,
                            composer,
                            48,
                            0,
                            65016
                        )
                    }
                    // end(false) closes the subtitle's replace group, and end(true) then closes
                    // the row node started above; swapping them would unbalance the groups.
                    composer.end(false)
                    composer.end(true)
                }
                return Unit
            }

            3 -> {
                val composer = p1 as Composer
                // Variant 3 forwards the modifier and content block to FramedSection. It passes
                // fixed flags from changedFlags(55) and never reads the incoming mask.
                FramedSection.show(first as Modifier, second as ComposableBlock, composer, ComposerKt.changedFlags(55))
                return Unit
            }

            4 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                // Variant 4 builds a clickable, full-width column holding the see-all label and an
                // icon, both in the accent color.
                val onClick = first as (Any?) -> Any?
                if ((3 and changed) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val fillModifier = SizeModifier.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f)
                    composer.startReplaceGroup(160480015)
                    // The wrapper around onClick is remembered and rebuilt only when onClick
                    // changes or nothing is stored yet. Later recompositions therefore pass the
                    // same click action instance onward.
                    val onClickChanged = composer.changed(onClick)
                    var remembered = composer.rememberedValue()
                    if (onClickChanged || remembered === empty) {
                        remembered = CallbackWrapper(onClick, 5)
                        composer.updateRememberedValue(remembered)
                    }
                    val clickAction = remembered as () -> Any?
                    composer.end(false)
                    val paddedModifier = PaddingModifiers.paddingHorizontal(
                        androidx.compose.foundation.b_2.c(fillModifier, clickAction),
                        Spacings.contentPadding,
                        12
                    )
                    val arrangement = ColumnSpecProvider.spacedArrangement
                    val alignment = Alignments.centerHorizontally
                    val strings = second as StringProvider
                    val measurePolicy = ColumnArrangement.measurePolicy(arrangement, alignment, composer, 54)
                    // The compound key hash is a Long. It is folded to an Int hash before being
                    // compared with the stored value and applied to the node, as in the key-hash
                    // step of variant 2.
                    val hashCode = java.lang.Long.hashCode(composer.compoundKeyHash)
                    val localMap = composer.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(paddedModifier, composer)
                    val factory = ComposeLayoutNode.factory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposerKt.setNodeValue(ComposeLayoutNode.setMeasurePolicy, measurePolicy, composer)
                    ComposerKt.setNodeValue(ComposeLayoutNode.setLocalMap, localMap, composer)
                    val keyHashSetter = ComposeLayoutNode.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != hashCode) {
                        ComposerHelpers.applyKeyHash(hashCode, composer, hashCode, keyHashSetter)
                    }
                    ComposerKt.setNodeValue(ComposeLayoutNode.setModifier, materialized, composer)
                    val label = strings.get(StringKey.SEE_ALL_VIRTUAL_CURRENCIES)
                    val labelStyle = (composer.consume(TypographyLocals.local) as TypographySet).captionStyle
                    val colorLocal = ComposeLocalContext.localColors
                    TextLabel.text(
                        label,
                        null,
                        (composer.consume(colorLocal) as ComposeLocalConfiguration).accentColor,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        labelStyle,
                        composer,
                        0,
                        0,
                        65530
                    )
                    IconBox.icon(
                        IconVectors.seeAllIcon(),
                        null,
                        null,
                        (composer.consume(colorLocal) as ComposeLocalConfiguration).accentColor,
                        composer,
                        48,
                        4
                    )
                    // Closes the column node. The replace group around the remembered click action
                    // was already closed earlier, so only the node remains open here.
                    composer.end(true)
                }
                return Unit
            }

            5 -> {
                val composer = p1 as Composer
                // Variant 5 forwards to CardSection with fixed flags from changedFlags(49); the
                // incoming mask is not consulted.
                CardSection.show(first as ItemModel, second as ComposableBlock, composer, ComposerKt.changedFlags(49))
                return Unit
            }

            6 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Variant 6 reads the web state from the captured MutableState during
                    // composition, so a change to that state can trigger recomposition of this
                    // block.
                    WebCheckoutLauncher.showState((second as MutableState<*>).value as WebState, false, composer, 0)
                }
                return Unit
            }

            7 -> {
                // Variant 7 is a predicate. It returns true only when both incoming spans equal
                // the captured closed spans under equals, so two nulls against two null captures
                // also match; any mismatch returns false.
                val left = p1 as Span?
                val right = p2 as Span?
                val expectedFirst: Any? = first as ClosedSpan?
                val expectedSecond: Any? = second as ClosedSpan?
                return if (left != expectedFirst || right != expectedSecond) false else result
            }

            8 -> {
                // Variant 8 example: p1 = 3 and p2 = 0 push 3 onto the first stack and leave the
                // second stack untouched. Null arguments are ignored in the same way.
                var number: Number? = p1 as Int?
                var number1: Number? = p2 as Int?
                // Only positive values are forwarded
                if (number != null) {
                    if (number.toInt() <= 0) {
                        number = null
                    }
                    if (number != null) {
                        (first as IntStack).push(number.toInt())
                    }
                }
                if (number1 != null) {
                    if (number1.toInt() <= 0) {
                        number1 = null
                    }
                    if (number1 != null) {
                        (second as IntStack).push(number1.toInt())
                    }
                }
                return Unit
            }

            9 -> {
                val composer = p1 as Composer
                val onAction = first as () -> Any?
                val message = second as String
                // Variant 9 passes its callback and text to messageRow with fixed flags, ignoring
                // the incoming mask.
                CommonUi.messageRow(ComposerKt.changedFlags(1), onAction, message, composer)
                return Unit
            }

            10 -> {
                val composer = p1 as Composer
                // Variant 10 shows the captured image source with the captured modifier, also with
                // fixed flags.
                Graphics.image(first as ImageSource, second as Modifier, composer, ComposerKt.changedFlags(1))
                return Unit
            }

            11 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                // Variant 11 picks content by the concrete state type. Each branch opens its own
                // replace group with a distinct key, so switching from loading to ready discards
                // the old branch's slots instead of reusing them for different content. Idle and
                // unrecognised states emit an empty group.
                val state = first as ContentUiState
                if ((changed and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else if (state is ContentIdle) {
                    composer.startReplaceGroup(1634145455)
                    composer.end(false)
                } else if (state is ContentLoading) {
                    composer.startReplaceGroup(1634217375)
                    LoadingIndicator.show(0, composer)
                    composer.end(false)
                } else if (state is ContentError) {
                    composer.startReplaceGroup(1634333532)
                    ErrorPanel.show(state, composer, 0)
                    composer.end(false)
                } else if (state is ContentReady) {
                    composer.startReplaceGroup(1634457563)
                    // Only the ready state uses `second`, which is the callback handed to the
                    // content list.
                    ContentList.show(state, second as (Any?) -> Any?, composer, 0)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(1634631938)
                    composer.end(false)
                }
                return Unit
            }

            12 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val viewModel = first as CheckoutViewModel
                val error = second as ActionError
                if ((changed and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(-1503470681)
                    // Variant 12 checks both inputs with a non-short-circuit `or`, so both are
                    // evaluated on every pass. The dismiss callback is rebuilt when either input
                    // changes or on first composition.
                    val inputsChanged = composer.changed(viewModel) or composer.changed(error)
                    var remembered = composer.rememberedValue()
                    if (inputsChanged || remembered === empty) {
                        remembered = PairedCallback(25, viewModel, error)
                        composer.updateRememberedValue(remembered)
                    }
                    val onDismiss = remembered as () -> Any?
                    composer.end(false)
                    CommonUi.messageRow(0, onDismiss, error.message, composer)
                }
                return Unit
            }

            13 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val viewModel = first as CheckoutViewModel
                    composer.startReplaceGroup(1191498181)
                    val viewModelChanged = composer.changed(viewModel)
                    var remembered = composer.rememberedValue()
                    if (viewModelChanged || remembered === empty) {
                        // Variant 13 remembers a bound reference to the view model's
                        // clearActionError and rebuilds it only when the view model changes. It
                        // hands that reference to messageRow as the dismiss action, together with
                        // the resolved message text.
                        val reference = ReferenceInvoker(
                            0,
                            viewModel,
                            CheckoutViewModel::class.java,
                            "clearActionError",
                            "clearActionError()V",
                            0,
                            21
                        )
                        composer.updateRememberedValue(reference)
                        remembered = reference
                    }
                    val clearError = remembered as KFunction<*>
                    composer.end(false)
                    CommonUi.messageRow(0, clearError as () -> Any?, (second as UiMessage).text.resolve(), composer)
                }
                return Unit
            }

            14 -> {
                val composer = p1 as Composer
                // Variant 14 forwards the web state and view model to showHeader with fixed flags.
                WebCheckoutLauncher.showHeader(
                    first as WebState,
                    second as CheckoutViewModel,
                    composer,
                    ComposerKt.changedFlags(1)
                )
                return Unit
            }

            15 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Variant 15 shows the checkout body unless the shared skip rule lets the
                    // composer skip it.
                    WebCheckoutLauncher.showBody(first as CheckoutState, second as CheckoutViewModel, composer, 0)
                }
                return Unit
            }

            16 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val state = first as CheckoutState
                    val callbacks = second as WebCallbacks
                    // Variant 16 wraps the checkout summary in a styled background. The rounded
                    // shape uses the web corner radius, while the border style takes the card
                    // shape from CommonShapes, so the two shapes can differ.
                    val shape = CornerShapes.rounded(WebDimens.cornerRadius)
                    val borderColor = WebColors.border
                    val style = BorderStyle(borderColor, CommonShapes.cardShape.value as CornerShape)
                    CheckoutSummary.show(
                        state,
                        callbacks,
                        CommonUi.styledBackground(EmptyModifier.INSTANCE, borderColor, shape, style, composer, 32822),
                        composer,
                        0,
                        0
                    )
                }
                return Unit
            }

            17 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                // Variant 17 hosts content that can be deactivated without being removed. Its
                // group is keyed by the active flag, and while the flag is active the content
                // block is invoked with the composer and a zero mask.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val value = (first as ReusableHostState).active.value as Boolean
                    val booleanValue: Boolean = value
                    val content = second as (Any?, Any?) -> Any?
                    composer.startReusableGroup(value)
                    val activeChanged = composer.changedBoolean(booleanValue)
                    if (booleanValue) {
                        content.invoke(composer, 0)
                    } else {
                        // Deactivation requires that no node has been emitted yet in this group,
                        // which is checked through nodeIndex. Otherwise composition fails with the
                        // given message.
                        if (composer.nodeIndex != 0) {
                            RuntimeChecks.fail("No nodes can be emitted before calling deactivateToEndGroup")
                        }
                        // When inserting, there is nothing to deactivate. When recomposing, an
                        // inactive flag that has not changed simply skips the reader past the
                        // stored group. A flag that has just turned false flushes pending changes,
                        // queues a deactivateGroup operation, drops invalidations between start
                        // and end, and then skips the reader.
                        if (!composer.inserting) {
                            if (!activeChanged) {
                                composer.skipReaderToGroupEnd()
                            } else {
                                // Deactivate the rest of the group instead of removing it
                                val reader = composer.reader
                                val start = reader.currentGroup
                                val end = reader.currentEnd
                                val changeWriter = composer.changeListWriter
                                changeWriter.flushPending(false)
                                changeWriter.changeList.operations.push(Operations.deactivateGroup)
                                ComposerKt.removeRange(composer.invalidations, start, end)
                                composer.reader.skipToGroupEnd()
                            }
                        }
                    }
                    // Reuse mode ends once the reader's parent is the group that started it, so
                    // groups after this one are composed normally.
                    if (composer.reusing && composer.reader.parent == composer.reusingGroup) {
                        composer.reusingGroup = -1
                        composer.reusing = false
                    }
                    composer.end(false)
                } else {
                    // Runs when shouldExecute declines, for example on an unchanged mask; the
                    // stored content is kept as it is.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            18 -> {
                val composer = p1 as Composer
                ItemRow.show(first as CheckoutItem, second as ComposableBlock, composer, ComposerKt.changedFlags(385))
                return Unit
            }

            else -> {
                // The final branch draws a node coordinator onto the canvas `p1` with the optional
                // layer `p2`. For a placed node, the canvas and layer are stored on the
                // coordinator first. The draw block then runs inside the owner's snapshot
                // observer, with onCommitAffectingLayer registered for the state it reads.
                // Unplaced nodes are only marked as skipped.
                val canvas = p1 as Canvas
                val layer = p2 as GraphicsLayer?
                val coordinator = first as NodeCoordinator
                val layoutNode = coordinator.layoutNode
                if (layoutNode.isPlaced()) {
                    coordinator.drawCanvas = canvas
                    coordinator.drawLayer = layer
                    val snapshotObserver =
                        (OwnerLookup.requireOwner(layoutNode) as ComposeHostView).snapshotObserver
                    val layerScope = NodeCoordinator.layerScope
                    val onCommit = CoordinatorCallbacks.onCommitAffectingLayer
                    val drawBlock = second as DrawBlock
                    snapshotObserver.observer.observeReads(coordinator, onCommit, drawBlock)
                    // lastDrawSkipped records whether this pass drew: false here, and true for an
                    // unplaced node.
                    coordinator.lastDrawSkipped = false
                } else {
                    coordinator.lastDrawSkipped = true
                }
                return Unit
            }
        }
    }
}
