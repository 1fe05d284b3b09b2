/*
 * Implements one three-argument composable body whose behaviour is picked by `kind`. A single
 * class therefore serves a content-state screen, a dropdown of attribute options, an attachment
 * list, an animated selectable choice box, an answer panel and a row of reply suggestions. The
 * four stored fields are untyped, and each branch casts them to what it needs, so the meaning of
 * `content`, `onValue`, `state` and `extra` depends on `kind`. Every branch reads p1 as its scope,
 * padding or content, p2 as the composer and p3 as change flags. It then either skips the group or
 * emits UI, caching its callbacks in the composer's remembered values.
 */
package survey.ui2

import actions.AnswerAction
import actions.DismissAction
import animation.Animatable
import animation.AttachmentListContent
import animation.CallbackAdapter
import app.answer.AnswerClickData
import attachment.AttachmentState
import app.intercom.ui.AttributeInputAction
import attribute.ChoiceAction
import app.chat.state.FeedbackState
import chat.ReplyState
import components.ContentColumn
import components.EmptyContentView
import components.FailedContentView
import components.ReplySuggestions
import composition.rememberComposableLambda
import kotlinx.coroutines.CoroutineScope
import effects.FadeAnimation
import errors.unmatchedBranch
import androidx.compose.ui.graphics.Color
import graphics.graphicsLayer
import helpers.invokeContentAndEndNode
import helpers.updateKeyHash
import app.attribute.ui.LabelContent
import androidx.compose.foundation.layout.ColumnScope
import layout.FillWholeMaxSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import layout.boxMeasurePolicy
import layout.consumeWindowInsets
import layout.contentInsets
import layout.padding
import layout.windowInsetsPadding
import choices.ChoiceItem
import material.ChoiceState
import material.DropdownMenuItem
import material.ScaleAnimation
import material.SelectionSemantics
import material.motionSpec
import node.NodeUpdaters
import panel.AnswerPanel
import runtime.Composer
import runtime.ComposerImpl
import runtime.LaunchedEffect
import k1.MutableState
import k1.State
import runtime.setNodeValue
import runtime.updateNode
import screen.ScreenConfig
import semantics.semantics
import state.ContentEmpty
import state.ContentFailed
import state.ContentIdle
import state.ContentLoaded
import state.ContentState
import tickets.TicketController
import tokens.MotionToken
import app.layout.Alignment
import androidx.compose.ui.Modifier
import ui.materializeModifier

// One composable lambda class shared by several call sites; `kind` selects the body.
class ContentLambda(
    val content: Any?,
    val onValue: Any?,
    val state: Any?,
    val extra: Any?,
    val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * Fills the fields for kind 1 with the order swapped: `onSelect` goes into `onValue` and
     * `selectedValue` into `state`, which matches the casts in that branch.
     */
    constructor(
        feedbackState: FeedbackState,
        selectedValue: MutableState<*>,
        onSelect: Function1<*, *>,
        inputState: MutableState<*>,
    ) : this(feedbackState, onSelect, selectedValue, inputState, 1)

    /**
     * Fills the fields for kind 5, which the `when` below reaches through its else branch;
     * `onReplyClick` lands in `state` and `colorState` in `extra`.
     */
    constructor(
        replyState: ReplyState,
        onValue: Function1<*, *>,
        colorState: State<*>,
        onReplyClick: Function1<*, *>,
    ) : this(replyState, onValue, onReplyClick, colorState, 5)

    /**
     * Returns Unit whenever it finishes, though kind 0 can throw instead. Any kind outside 0 to 4,
     * not only 5, runs the reply-suggestion branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val paddingValues = p1 as PaddingValues
                val composer = p2 as ComposerImpl
                val flags = (p3 as Number).toInt()
                val contentState = content as ContentState?
                if (((if ((flags and 6) == 0) flags or (if (composer.changed(paddingValues)) 4 else 2) else flags) and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier
                    // States are tested in the order loaded, empty, failed, idle, and each case
                    // sits in its own replace group with a distinct key.
                    if (contentState is ContentLoaded) {
                        composer.startReplaceGroup(-509515994)
                        // The three callbacks are passed on from onValue, state and extra, and
                        // every visible state receives the same padded modifier.
                        LoadedContent(
                            contentState,
                            onValue as (Any?) -> Unit,
                            state as (Any?) -> Unit,
                            extra as (Any?) -> Unit,
                            padding(modifier, paddingValues),
                            composer,
                            0
                        )
                        composer.end(false)
                    } else if (contentState is ContentEmpty) {
                        composer.startReplaceGroup(-509504751)
                        EmptyContentView(contentState, padding(modifier, paddingValues), composer, 0)
                        composer.end(false)
                    } else if (contentState is ContentFailed) {
                        composer.startReplaceGroup(-509498669)
                        FailedContentView(contentState, padding(modifier, paddingValues), composer, 0)
                        composer.end(false)
                    } else {
                        // Idle emits an empty group, while any other value, including null, throws
                        // through unmatchedBranch.
                        if (contentState != ContentIdle) {
                            throw unmatchedBranch(-509517452, composer, false)
                        }
                        composer.startReplaceGroup(1385593533)
                        composer.end(false)
                    }
                }
            }

            1 -> {
                val feedbackState = content as FeedbackState
                val scope = p1 as ColumnScope
                val composer = p2 as ComposerImpl
                val flags = (p3 as Number).toInt()
                // The body is skipped only when the masked flags equal 16 and the composer allows
                // skipping.
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val options = feedbackState.attribute.options
                    // A null options list emits nothing, which leaves the column empty.
                    if (options != null) {
                        val selectedValue = state as MutableState<*>
                        val onSelect = onValue as (Any?) -> Unit
                        val inputState = extra as MutableState<*>
                        for (option in options as Iterable<String>) {
                            // Each option gets its own label lambda and its own cached click
                            // action, and one menu item is emitted per option in list order.
                            val label = rememberComposableLambda(1941734396, LabelContent(option, 0), composer)
                            composer.startReplaceGroup(-1795403254)
                            // The click action is rebuilt when the selected value, the option
                            // text, the select callback or the feedback state changes. inputState
                            // is handed to the action but not compared, so replacing it alone
                            // keeps the old action.
                            val changed = composer.changed(selectedValue) or composer.changed(option) or
                                composer.changed(onSelect) or composer.changedInstance(feedbackState)
                            var onClick = composer.rememberedValue()
                            if (changed || onClick === Composer.Empty) {
                                val action = AttributeInputAction(option, onSelect, feedbackState, selectedValue, inputState)
                                composer.updateRememberedValue(action)
                                onClick = action
                            }
                            val clickAction = onClick as () -> Unit
                            composer.end(false)
                            DropdownMenuItem(label, clickAction, null, false, null, null, composer, 6)
                        }
                    }
                }
            }

            2 -> {
                val paddingValues = p1 as PaddingValues
                val composer = p2 as ComposerImpl
                var flags = (p3 as Number).toInt()
                val onDismiss = extra as () -> Unit
                val onAttach = state as () -> Unit
                val config = onValue as ScreenConfig
                val attachmentState = content as AttachmentState
                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.changed(paddingValues)) 4 else 2)
                }
                if ((flags and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The column fills the whole size and consumes the padding's window insets,
                    // and the same padding is also passed on to ContentColumn.
                    val modifier = consumeWindowInsets(FillWholeMaxSize, paddingValues)
                    val alignment = Alignment.CenterHorizontally
                    composer.startReplaceGroup(1124491879)
                    // The item lambda is cached and rebuilt only when the attachment state, the
                    // config, the attach callback or the dismiss callback changes.
                    val changed = composer.changedInstance(attachmentState) or composer.changedInstance(config) or
                        composer.changed(onAttach) or composer.changed(onDismiss)
                    var listContent = composer.rememberedValue()
                    if (changed || listContent === Composer.Empty) {
                        val created = AttachmentListContent(attachmentState, config, onAttach, onDismiss, 5)
                        composer.updateRememberedValue(created)
                        listContent = created
                    }
                    val itemsContent = listContent as (Any?) -> Unit
                    composer.end(false)
                    // The flags are shifted left by 6 and masked with 0x380 before the constant is
                    // OR-ed in. For example, flags 4 gives 0x100 and then 0x30100.
                    ContentColumn(
                        modifier, null, paddingValues, null, alignment, null, false, null, itemsContent,
                        composer, flags shl 6 and 0x380 or 0x30000, 474
                    )
                }
            }

            3 -> {
                val boxContent = p1 as (Any?, Any?) -> Any?
                val composer = p2 as ComposerImpl
                var flags = (p3 as Number).toInt()
                val label = extra as String?
                val choiceState = state as ChoiceState?
                val choice = content as ChoiceItem?
                if ((flags and 6) == 0) {
                    // Here the change bit comes from comparing the box content lambda by instance.
                    flags = flags or (if (composer.changedInstance(boxContent)) 4 else 2)
                }
                // shouldExecute receives bit 1 of the flags and whether the masked flags differ
                // from 18. When it returns false, the whole box is skipped in the else branch.
                if (composer.shouldExecute(flags and 1, (flags and 0x13) != 18)) {
                    // The box counts as selected when its own choice equals the one in onValue.
                    // Two nulls also compare equal, so a null choice is selected when no current
                    // choice is set.
                    val selected = choice == onValue as ChoiceItem?
                    val fadeSpec = motionSpec(MotionToken.FastEffects, composer)
                    val changed = composer.changed(choice) or composer.changedInstance(choiceState)
                    // These remembered values are read one after another without separate groups,
                    // and each is cast to a different type, so the calls must keep this order on
                    // every pass.
                    var onClick = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (changed || onClick === empty) {
                        onClick = ChoiceAction(20, choice, choiceState)
                        composer.updateRememberedValue(onClick)
                    }
                    val clickAction = onClick as () -> Unit
                    // The alpha Animatable is created only once, from the selected value at first
                    // composition: 0 when selected and 1 when not. Later changes are left to the
                    // fade effect rather than to recreating it.
                    var alphaValue = composer.rememberedValue()
                    if (alphaValue === empty) {
                        alphaValue = Animatable(if (!selected) 1.0f else 0.0f)
                        composer.updateRememberedValue(alphaValue)
                    }
                    val alpha = alphaValue as Animatable<*, *>
                    val alphaChanged = composer.changedInstance(alpha) or composer.changed(selected) or
                        composer.changedInstance(fadeSpec) or composer.changed(clickAction)
                    var fadeEffect = composer.rememberedValue()
                    // The fade effect is rebuilt when alpha, selected, the fade spec or the click
                    // action changes, and LaunchedEffect is handed selected along with the effect.
                    if (alphaChanged || fadeEffect === empty) {
                        fadeEffect = FadeAnimation(alpha, selected, fadeSpec, clickAction, null)
                        composer.updateRememberedValue(fadeEffect)
                    }
                    LaunchedEffect(fadeEffect as (Any?, Any?) -> Any?, selected, composer)
                    val alphaState = alpha.internalState
                    val scaleSpec = motionSpec(MotionToken.FastSpatial, composer)
                    var scaleValue = composer.rememberedValue()
                    if (scaleValue === empty) {
                        // Scale starts at 0.8 when the choice is already selected at first
                        // composition and at 1 otherwise. For example, a box first shown selected
                        // starts at alpha 0 and scale 0.8.
                        scaleValue = Animatable(if (!selected) 1.0f else 0.8f)
                        composer.updateRememberedValue(scaleValue)
                    }
                    val scale = scaleValue as Animatable<*, *>
                    val scaleChanged = composer.changedInstance(scale) or composer.changed(selected) or
                        composer.changedInstance(scaleSpec)
                    var scaleEffect = composer.rememberedValue()
                    if (scaleChanged || scaleEffect === empty) {
                        scaleEffect = ScaleAnimation(scale, selected, scaleSpec, null)
                        composer.updateRememberedValue(scaleEffect)
                    }
                    LaunchedEffect(scaleEffect as (Any?, Any?) -> Any?, selected, composer)
                    val scaleState = scale.internalState
                    // Both axes read the same animated value, so the box scales uniformly, and the
                    // current alpha value becomes the layer alpha.
                    val scaleX = (scaleState.valueState.value as Number).toFloat()
                    val scaleY = (scaleState.valueState.value as Number).toFloat()
                    val layerAlpha = (alphaState.valueState.value as Number).toFloat()
                    val layerModifier = graphicsLayer(Modifier, scaleX, scaleY, layerAlpha, 0.0f, null, 131064)
                    // Selection semantics are rebuilt when selected, choice or label changes, and
                    // label may be null.
                    val semanticsChanged = composer.changed(selected) or composer.changed(choice) or composer.changed(label)
                    var properties = composer.rememberedValue()
                    if (semanticsChanged || properties === empty) {
                        properties = SelectionSemantics(selected, label, choice, 0)
                        composer.updateRememberedValue(properties)
                    }
                    val boxModifier = semantics(layerModifier, false, properties as (Any?) -> Unit)
                    val measurePolicy = boxMeasurePolicy(Alignment.TopStart, false)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = materializeModifier(boxModifier, composer)
                    val factory = NodeUpdaters.constructor
                    // The box node is created on insertion and reused otherwise, and its measure
                    // policy, composition locals and modifier are written on every pass.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    setNodeValue(NodeUpdaters.setMeasurePolicy, measurePolicy, composer)
                    setNodeValue(NodeUpdaters.setCompositionLocals, localMap, composer)
                    val keyHashSetter = NodeUpdaters.setKeyHash
                    // The key hash is pushed only on insertion or when the remembered value
                    // differs from the current hash.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        updateKeyHash(keyHash, composer, keyHash, keyHashSetter)
                    }
                    setNodeValue(NodeUpdaters.setModifier, materialized, composer)
                    // The box content taken from p1 runs with the flags masked by 0xe.
                    invokeContentAndEndNode(flags and 0xe, boxContent, composer, true)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            4 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as ComposerImpl
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The panel sits in a box node padded by the content window insets. This node
                    // is built like the choice box, except that the key hash is set directly and a
                    // deactivation check follows.
                    val modifier = windowInsetsPadding(Modifier, contentInsets)
                    val clickData = content as AnswerClickData
                    val controller = onValue as TicketController
                    val coroutineScope = state as CoroutineScope
                    val sheetState = extra as MutableState<*>
                    val measurePolicy = boxMeasurePolicy(Alignment.TopStart, false)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = materializeModifier(modifier, composer)
                    val factory = NodeUpdaters.constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    setNodeValue(NodeUpdaters.setMeasurePolicy, measurePolicy, composer)
                    setNodeValue(NodeUpdaters.setCompositionLocals, localMap, composer)
                    setNodeValue(NodeUpdaters.setKeyHash, keyHash, composer)
                    updateNode(NodeUpdaters.checkDeactivated, composer)
                    setNodeValue(NodeUpdaters.setModifier, materialized, composer)
                    val answer = clickData.clickedItem
                    composer.startReplaceGroup(-1711815186)
                    // The three answer actions share the same inputs and differ only in their last
                    // argument, 0, 1 or 2. Each sits in its own group and is rebuilt when the
                    // controller, click data or coroutine scope changes. sheetState is not
                    // compared, so it never triggers a rebuild.
                    val firstChanged = composer.changedInstance(controller) or composer.changedInstance(clickData) or
                        composer.changedInstance(coroutineScope)
                    var firstValue = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (firstChanged || firstValue === empty) {
                        val action = AnswerAction(controller, clickData, coroutineScope, sheetState, 0)
                        composer.updateRememberedValue(action)
                        firstValue = action
                    }
                    val firstAction = firstValue as () -> Unit
                    composer.end(false)
                    composer.startReplaceGroup(-1711807057)
                    val secondChanged = composer.changedInstance(controller) or composer.changedInstance(clickData) or
                        composer.changedInstance(coroutineScope)
                    var secondValue = composer.rememberedValue()
                    if (secondChanged || secondValue === empty) {
                        val action = AnswerAction(controller, clickData, coroutineScope, sheetState, 1)
                        composer.updateRememberedValue(action)
                        secondValue = action
                    }
                    val secondAction = secondValue as () -> Unit
                    composer.end(false)
                    composer.startReplaceGroup(-1711798833)
                    val thirdChanged = composer.changedInstance(controller) or composer.changedInstance(clickData) or
                        composer.changedInstance(coroutineScope)
                    var thirdValue = composer.rememberedValue()
                    if (thirdChanged || thirdValue === empty) {
                        thirdValue = AnswerAction(controller, clickData, coroutineScope, sheetState, 2)
                        composer.updateRememberedValue(thirdValue)
                    }
                    val thirdAction = thirdValue as () -> Unit
                    composer.end(false)
                    composer.startReplaceGroup(-1711791060)
                    // The dismiss action uses both the coroutine scope and the sheet state, but it
                    // is rebuilt only when the scope changes.
                    val scopeChanged = composer.changedInstance(coroutineScope)
                    var dismissValue = composer.rememberedValue()
                    if (scopeChanged || dismissValue === empty) {
                        dismissValue = DismissAction(coroutineScope, sheetState, 1)
                        composer.updateRememberedValue(dismissValue)
                    }
                    val dismissAction = dismissValue as () -> Unit
                    composer.end(false)
                    AnswerPanel(answer, firstAction, secondAction, thirdAction, dismissAction, composer, 0)
                    // Closes the box node opened by startReusableNode, after the panel has been
                    // emitted inside it.
                    composer.end(true)
                }
            }

            else -> {
                val scope = p1 as RowScope
                val composer = p2 as ComposerImpl
                val flags = (p3 as Number).toInt()
                val handler = onValue as (Any?) -> Unit
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The replies list is read from the reply state each time the body runs.
                    val replies = (content as ReplyState).replies
                    composer.startReplaceGroup(-1166851020)
                    // The handler is wrapped in a CallbackAdapter, which is rebuilt only when the
                    // handler itself changes.
                    val changed = composer.changed(handler)
                    var onSelect = composer.rememberedValue()
                    if (changed || onSelect === Composer.Empty) {
                        onSelect = CallbackAdapter(handler, 6)
                        composer.updateRememberedValue(onSelect)
                    }
                    val selectAction = onSelect as (Any?) -> Unit
                    composer.end(false)
                    // The colour is read from the extra State on every run, and the callback
                    // stored in state is passed on without wrapping.
                    ReplySuggestions(
                        replies,
                        selectAction,
                        ((extra as State<*>).value as Color).value,
                        state as (Any?) -> Unit,
                        composer,
                        0
                    )
                }
            }
        }
        return Unit
    }
}
