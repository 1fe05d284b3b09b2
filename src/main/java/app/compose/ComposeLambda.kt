/*
 * A two-argument function object runs one of many behaviours chosen by an integer kind, reading up
 * to three captured values stored as first, second and third. Most kinds treat arg1 as a
 * RuntimeComposer and pass the captured values, cast to the types that kind expects, to a UI
 * rendering function. Kind 4 instead compares two ArtworkDescriptors, kind 5 forwards scroll
 * deltas, and the fallback branch launches a coroutine. The constructors set kind and the captured
 * values once, and since all four are vals, a given instance does the same thing on every call.
 */
package app.compose

import androidx.lifecycle.LifecycleOwner
import animation.AnimationCallback
import app.avatar.AvatarWrapper
import app.chat.state.ChatItem
import app.chat.state.ConversationEnded
import app.chat.state.ConversationScreenState
import app.compose2.SummaryRenderer
import app.compose4.LayoutModifiers
import app.composerview.ComposerViewState
import app.config2.ColorSettings
import app.coroutine3.ScrollLogic
import app.coroutine3.ScrollLogicScope
import app.dispatch2.AnimationLaunchBlock
import app.dispatch2.PaywallAnimationState
import app.helpcenter.search.SearchSuggestion
import app.intercom.media.IntercomUtils
import app.intercom.ui2.PromptFooter
import app.layout.Alignments
import app.layout.Modifier
import app.layout.ModifierMaterializer
import app.purchases.WidgetSelector
import app.streak.model.ArtworkDescriptor
import app.streak.model.Character
import app.streak.model.StreakStatus
import boxlayout.BoxPolicies
import chatheader.HeaderComposables
import app.util5.AbstractEventHandler
import app.util5.AppUtils
import app.util5.AppUtils4
import app.util5.AuthResponseMapper
import app.util5.TitledColumn
import app.util5.showEventLabel
import app.util5.ContentUtils
import components.ConversationScreens
import components.GroupFooter
import app.util5.ListActionContent
import components.MessengerSections
import app.util5.SurfaceWithContext
import app.util5.SourceUtils
import components.ZoomControls
import composables.ContentLambda
import conversations.ConversationRow
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import graphics.ItemIcon
import io.intercom.android.sdk.models.Conversation
import io.intercom.android.sdk.models.FileType
import kotlin.jvm.internal.Ref
import messenger.BubbleStyle
import messenger.MessageItem
import nodehelpers.ContentInvoker
import preview.PreviewData
import reflect.LifecycleEffects
import runtime.ComposerHelpers
import runtime.RememberSentinel
import runtime.RuntimeComposer
import runtime.StateHolder
import survey.ui2.AuthorHeader
import tabmodel.TabStyle
import tabs.TabComposables
import ticket.ui.FileComposables
import ticket.ui.TicketAttribute
import uinode.UiNodeSetters

/**
 * Captured values are typed Any? so one class can serve every kind; each branch of invoke casts
 * them back, and a mismatch between kind and the captured types surfaces as a ClassCastException
 * at call time, not at construction.
 */
class ComposeLambda : Function2<Any?, Any?, Any?> {
    /**
     * Chooses the branch in invoke: values 0 through 25 have their own branch, and any other
     * value, negative or larger, goes to the coroutine-launching fallback.
     */
    @JvmField
    val kind: Int
    /**
     * Meaning depends on kind, for example a Modifier in kinds 0 and 7, a String in kind 2, a
     * FloatRef in kind 5 and a CoroutineScope in the fallback.
     */
    @JvmField
    val first: Any?
    @JvmField
    val second: Any?
    @JvmField
    val third: Any?

    constructor(third: Function0<*>, first: Function1<*, *>, second: Function1<*, *>, unusedFlag: Int) {
        // Hard-wires kind 9, whose branch reads third as the action and first and second as the
        // two Function1 callbacks handed to ZoomControls.zoomControls; unusedFlag is not stored.
        kind = 9
        this.third = third
        this.first = first
        this.second = second
    }

    /**
     * arg1 is the RuntimeComposer for every UI kind, a Float for kind 5 and the fallback, and an
     * ArtworkDescriptor for kind 4; arg2 is read only by kind 4, as the second descriptor, and by
     * kind 24, as the Int changed value.
     */
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        when (kind) {
            0 -> {
                val modifier = first as Modifier
                val preview = second as PreviewData
                val action = third as Function0<*>
                val composer = arg1 as RuntimeComposer
                // arg2 is ignored here, so the callee's flags come from a fixed constant passed
                // through updateChangedFlags rather than from the caller; other kinds use
                // different constants such as 7, 385 and 3073.
                IntercomUtils.mediaPreview(modifier, preview, action, composer, ComposerHelpers.updateChangedFlags(1))
            }
            1 -> {
                val modifier = first as Modifier
                val action = third as Function0<*>
                val item = second as ChatItem
                val composer = arg1 as RuntimeComposer
                HeaderComposables.header(modifier, action, item, composer, ComposerHelpers.updateChangedFlags(1))
            }
            2 -> {
                val text = first as String
                val action = third as Function0<*>
                val composer = arg1 as RuntimeComposer
                val flags = ComposerHelpers.updateChangedFlags(1)
                SummaryRenderer.renderSummary(text, second as List<*>, action, composer, flags)
            }
            3 -> {
                val response = second as AuthResponseMapper
                val action = third as Function0<*>
                val modifier = first as Modifier
                val composer = arg1 as RuntimeComposer
                AuthorHeader.renderAuthorBlock(response, action, modifier, composer, ComposerHelpers.updateChangedFlags(1))
            }
            4 -> {
                // text and character may be null and are passed through as-is; only the
                // descriptor's label differs between the two keys, so the order depends on how
                // each label hashes together with the same text, status and character.
                val text = first as String?
                val status = second as StreakStatus
                val character = third as Character?
                val left = arg1 as ArtworkDescriptor
                val right = arg2 as ArtworkDescriptor

                // Each descriptor gets a 64-bit key by hashing the cache key that WidgetSelector
                // builds from the shared captures plus that descriptor's label.
                val key1 = WidgetSelector.fnv1aHash(WidgetSelector.buildCacheKey(text, status, character, left.label()))
                val key2 = WidgetSelector.fnv1aHash(WidgetSelector.buildCacheKey(text, status, character, right.label()))

                // Order by the unsigned hashed keys, falling back to the labels when the hashes match
                return if (key1 == key2) {
                    // Equal hashes can come from a true collision or from identical labels;
                    // falling back to the label comparison keeps the order deterministic, and it
                    // returns 0 only when the labels are equal.
                    left.label().compareTo(right.label())
                } else {
                    // Comparing unsigned means a key whose top bit is set sorts after positive
                    // keys: for key1 = -1L (all ones) and key2 = 1L, compareUnsigned returns a
                    // positive value, whereas a signed compare would return a negative one.
                    java.lang.Long.compareUnsigned(key1, key2)
                }
            }
            5 -> {
                // The FloatRef is shared across calls and holds the total scroll already consumed,
                // so each call works from the latest value rather than from a per-call delta.
                val previous = first as Ref.FloatRef
                val logic = second as ScrollLogic
                val scope = third as ScrollLogicScope
                val value = arg1 as Float

                // The delta is measured against what was consumed so far: with previous.element =
                // 10 and value = 25, the delta is 15, which is reversed when the logic requires it
                // and then turned into an offset.
                val offset = logic.toOffset(logic.reverseIfNeeded(value - previous.element))
                val scopeLogic = scope.logic
                // The amount actually consumed by dispatchScroll is converted back to a Float and
                // reversed again, so it is in the same direction as the incoming value.
                val consumed = logic.reverseIfNeeded(
                    logic.toFloat(scopeLogic.dispatchScroll(scopeLogic.nestedScrollScope, offset, 1))
                )
                // Only the consumed part is added, so any unconsumed remainder is offered again on
                // the next call: if just 12 of the 15 were consumed, previous becomes 22 and a
                // repeated value of 25 yields a delta of 3.
                previous.element += consumed
            }
            6 -> {
                val owner = first as LifecycleOwner
                val onEvent = second as Function1<*, *>
                val action = third as Function0<*>
                val composer = arg1 as RuntimeComposer
                LifecycleEffects.lifecycleEffect(owner, onEvent, action, composer, ComposerHelpers.updateChangedFlags(1))
            }
            7 -> {
                val conversation = second as Conversation
                val colors = third as ColorSettings
                val modifier = first as Modifier
                val composer = arg1 as RuntimeComposer
                ConversationRow.conversationRow(conversation, colors, modifier, composer, ComposerHelpers.updateChangedFlags(1))
            }
            8 -> {
                val state = second as ConversationScreenState
                val action = third as Function0<*>
                val modifier = first as Modifier
                val composer = arg1 as RuntimeComposer
                ConversationScreens.conversationScreen(state, action, modifier, composer, ComposerHelpers.updateChangedFlags(1))
            }
            9 -> {
                val action = third as Function0<*>
                val firstCallback = first as Function1<*, *>
                val secondCallback = second as Function1<*, *>
                val composer = arg1 as RuntimeComposer
                ZoomControls.zoomControls(action, firstCallback, secondCallback, composer, ComposerHelpers.updateChangedFlags(385))
            }
            10 -> {
                val state = first as search.SearchSwitchState
                val action = third as Function0<*>
                val callback = second as Function1<*, *>
                val composer = arg1 as RuntimeComposer
                SurfaceWithContext(state, action as () -> Unit, callback as (Any) -> Unit)
            }
            11 -> {
                val items = second as List<*>
                val selectedItems = third as List<*>
                val modifier = first as Modifier
                val composer = arg1 as RuntimeComposer
                SourceUtils.showSources(items, selectedItems, modifier as app.layout.Modifier2, composer as runtime.Composer, ComposerHelpers.updateChangedFlags(385))
            }
            12 -> {
                val modifier = first as Modifier
                val text = second as String
                val ended = third as app.result2.Attribute2
                val composer = arg1 as RuntimeComposer
                TitledColumn(modifier, text, ended)
            }
            13 -> {
                val modifier = first as Modifier
                val text = second as String
                val fileType = third as FileType
                val composer = arg1 as RuntimeComposer
                FileComposables.FileItem(modifier as app.layout.Modifier2, text, fileType, composer as runtime.Composer, ComposerHelpers.updateChangedFlags(1))
            }
            14 -> {
                val viewState = first as sections.SectionModel
                val callback = second as Function1<*, *>
                val action = third as Function0<*>
                val composer = arg1 as RuntimeComposer
                AppUtils4.Section(viewState, callback, action, composer as k1.g0_2, ComposerHelpers.updateChangedFlags(7))
            }
            15 -> {
                val attribute = second as TicketAttribute
                val action = third as Function0<*>
                val modifier = first as Modifier
                val composer = arg1 as RuntimeComposer
                AbstractEventHandler.attributeRow(attribute, action, modifier, composer, ComposerHelpers.updateChangedFlags(385))
            }
            16 -> {
                val modifier = first as Modifier
                val firstText = second as String
                val secondText = third as String
                val composer = arg1 as RuntimeComposer
                // The flags come first here, ahead of the modifier and both strings, unlike the
                // other kinds; the argument order must follow promptFooter's signature.
                PromptFooter.promptFooter(ComposerHelpers.updateChangedFlags(3073), modifier, firstText, secondText, composer)
            }
            17 -> {
                val modifier = first as Modifier
                val items = second as List<*>
                val avatar = third as AvatarWrapper
                val composer = arg1 as RuntimeComposer
                showEventLabel(modifier, items as List<app.map.NumberLabel2>, avatar)
            }
            18 -> {
                val modifier = first as Modifier
                val items = second as List<*>
                val callback = third as Function1<*, *>
                val composer = arg1 as RuntimeComposer
                MessengerSections.sectionList(modifier, items, callback, composer, ComposerHelpers.updateChangedFlags(1))
            }
            19 -> {
                val modifier = first as Modifier
                val items = second as ArrayList<*>
                val callback = third as Function1<*, *>
                val composer = arg1 as RuntimeComposer
                // As in kind 16, flags lead, and the callback comes before the items list; second
                // is cast to ArrayList here, not just List.
                MessengerSections.historySection(ComposerHelpers.updateChangedFlags(1), modifier, callback, items, composer)
            }
            20 -> {
                val modifier = first as Modifier
                val style = second as TabStyle
                val content = third as ContentLambda
                val composer = arg1 as RuntimeComposer
                TabComposables.tabContent(modifier, style, content, composer, ComposerHelpers.updateChangedFlags(385))
            }
            21 -> {
                val suggestion = second as SearchSuggestion
                val callback = third as Function1<*, *>
                val modifier = first as Modifier
                val composer = arg1 as RuntimeComposer
                ListActionContent.listActionContent(suggestion, callback, modifier, composer, ComposerHelpers.updateChangedFlags(1))
            }
            22 -> {
                val modifier = first as Modifier
                val style = second as BubbleStyle
                val callback = third as Function1<*, *>
                val composer = arg1 as RuntimeComposer
                GroupFooter.groupFooter(modifier, style, callback, composer, ComposerHelpers.updateChangedFlags(1))
            }
            23 -> {
                val message = second as app.content.HeaderContent
                val callback = third as (app.content.HeaderContent) -> Unit
                val modifier = first as Modifier
                val composer = arg1 as RuntimeComposer
                ContentUtils.showHeaderSection(message, callback, modifier)
            }
            24 -> {
                val modifier = first as Modifier
                val state = second as StateHolder
                val content = third as ContentLambda
                val composer = arg1 as RuntimeComposer
                // Only this kind reads arg2, as the Int changed bits from the caller, which then
                // decide whether the body runs or is skipped.
                val changed = arg2 as Int

                // The arguments are derived from the changed bits: changed = 2 gives 0 and false,
                // while changed = 3 gives 1 and true; when shouldExecute returns false, the whole
                // group is skipped.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The callback is created once, when the slot still holds
                    // RememberSentinel.EMPTY, and then stored, so later recompositions reuse the
                    // same ComposeCallback instance instead of building a new one each time.
                    var callback = composer.rememberedValue()
                    if (callback === RememberSentinel.EMPTY) {
                        callback = ComposeCallback(state, 15)
                        composer.updateRememberedValue(callback)
                    }
                    // The remembered callback is attached to the incoming modifier, and the
                    // resulting modifier is the one materialized for the node below.
                    val layoutModifier = LayoutModifiers.withLayoutCallback(modifier, callback as Function1<Any?, Any?>)

                    // Emit a layout node with the box policy, then compose the content into it
                    val policy = BoxPolicies.measurePolicy(Alignments.topStart, true)
                    // Long.hashCode folds the 64-bit key by XORing its high and low halves: a key
                    // of 0x1_00000002 becomes 1 xor 2 = 3.
                    val keyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(layoutModifier, composer)
                    val factory = UiNodeSetters.nodeFactory
                    // On first composition (inserting) a fresh node comes from the factory;
                    // otherwise the node already in the slot table is reused, so the property
                    // setters below always act on a node that exists.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The measure policy, composition locals, key hash, attach update and modifier
                    // are all applied before the content is invoked, so children compose into a
                    // node that is already configured.
                    ComposerHelpers.setNodeProperty(UiNodeSetters.setMeasurePolicy, policy, composer)
                    ComposerHelpers.setNodeProperty(UiNodeSetters.setCompositionLocalMap, localMap, composer)
                    ComposerHelpers.setNodeProperty(UiNodeSetters.setCompositeKeyHash, keyHash, composer)
                    ComposerHelpers.applyUpdate(UiNodeSetters.applyOnAttach, composer)
                    ComposerHelpers.setNodeProperty(UiNodeSetters.setModifier, materialized, composer)
                    ContentInvoker.invokeContent(0, composer, content, true)
                } else {
                    // Taken when shouldExecute is false: nothing is remembered, created or
                    // invoked, and the existing group is left as it is.
                    composer.skipToGroupEnd()
                }
            }
            25 -> {
                val animation = first as AnimationCallback
                val icon = second as render.ContentRenderer
                val content = third as ContentLambda
                val composer = arg1 as RuntimeComposer
                // The content runs inside the lambda passed to ProvideAppLocals, using the
                // captured composer and 0 as its second argument, so it composes with the
                // animation and renderer locals in effect.
                AppUtils.ProvideAppLocals(animation, icon) { content.invoke(composer, 0) }
            }
            else -> {
                // Every kind outside 0 to 25 ends up here; the Float arg1 is captured into the
                // launch block, and the returned Job is discarded, so invoke returns before the
                // animation runs.
                val scope = first as CoroutineScope
                val animationState = second as PaywallAnimationState
                val animation = third as AnimationCallback
                val value = arg1 as Float
                scope.launch(block = AnimationLaunchBlock(value, animationState, animation, null) as suspend CoroutineScope.() -> Unit)
            }
        }

        // Every branch except kind 4 reaches this line, so invoke yields Unit for all UI, scroll
        // and launch kinds.
        return Unit
    }

    /**
     * The selector (last) is not kept. Kind 4 calls WidgetSelector's functions directly, and only avoid,
     * status and tutor are captured (as first, second and third).
     */
    constructor(last: WidgetSelector, avoid: String?, status: StreakStatus, tutor: Character?) {
        // With kind 4, invoke returns a negative, zero or positive Int, so the instance can order
        // a pair of ArtworkDescriptors given as arg1 and arg2.
        kind = 4
        this.first = avoid
        this.second = status
        this.third = tutor
    }

    /**
     * General-purpose constructor in which the caller picks any kind; unusedFlag is not stored,
     * and first, second and third are kept in the order given.
     */
    constructor(unusedFlag: Int, kind: Int, first: Any?, second: Any?, third: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Same fields in a different parameter order, with third typed Function0, which fits kinds
     * that read third as an action; unusedFlag is ignored.
     */
    constructor(first: Any?, third: Function0<*>, second: Any?, unusedFlag: Int, kind: Int) {
        this.kind = kind
        this.first = first
        this.third = third
        this.second = second
    }

    /**
     * first is typed Modifier here, which fits the kinds that cast first to Modifier, such as 3,
     * 7, 8, 15 and 21; unusedFlag is ignored.
     */
    constructor(second: Any?, third: Any?, first: Modifier, unusedFlag: Int, kind: Int) {
        this.kind = kind
        this.second = second
        this.third = third
        this.first = first
    }

    /**
     * Like the general constructor but without the ignored flag; the kind is still chosen by the
     * caller.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }
}
