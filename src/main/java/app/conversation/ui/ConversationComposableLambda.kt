/*
 * Renders several different Compose screens and list items from one Function4, whose integer kind
 * picks the branch; source, payload and extra carry that branch's inputs and are cast to the types
 * it expects. Every branch reads the Composer from the third argument. Kinds 0, 3 and 4 also read
 * a changed integer from the fourth, and only kind 4 uses the first argument. Callbacks are built
 * once and cached through rememberedValue/updateRememberedValue inside balanced
 * startReplaceableGroup/endReplaceableGroup pairs, and are rebuilt only when their keyed inputs
 * change. Kinds 1 and 2 obtain a view model from a ViewModelProviderLike before composing content
 * and launching a remembered effect.
 */
package app.conversation.ui

import ai.ixtalia.android.R
import android.content.Context
import androidx.compose.foundation.b_2
import androidx.glance.appwidget.protobuf.i1_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.LifecycleOwner
import app.actions.BoundAction
import help.ui.ArticleClickHandler
import kotlinx.coroutines.CoroutineScope as SessionStore
import app.clicks.ClickLambda
import app.conversationrows.ConversationRows
import app.conversations.ConversationRowActions
import k1.e1_2 as ComposeCallback
import app.core.Composer
import app.core.ComposerCompanion
import app.core.ComposerKt
import k1.y0_2 as MutableState
import app.coroutine.EffectBlock
import app.extras.EmptyExtras
import app.factories.ViewModelFactory
import app.gallery.ListHolder
import app.helpcenter.HelpCenterViewModel
import app.intercom.home.MessengerContentKt
import app.conversation.ui.ConversationClickAction
import app.intercom.ui.ConversationComposableLambdaState
import h00.z_2 as HelpCenterScreenState
import app.intercom.ui.NavigationCallback
import app.intercom.ui2.BlockStyle
import app.intercom.ui2.PartComposables
import lambdas.ComposableLambdas
import app.foundation.SizeModifier
import app.foundation.AspectRatioModifiers
import app.foundation.PaddingSpec
import app.lifecycle.CompositionLocals
import app.locals.ComposeCompositionLocal
import attachments.AttachmentContent as ContentHolder
import app.messaging3.AppServices
import y9.h_2 as AnimationCallback
import y9.v as TensorType
import app.offer.HomeViewModel
import p0.b_2 as ChatState
import app.paging.PagingItems
import app.paywall2.ComposeSessionHolder
import app.purchases.hybrid.PurchasesHybridUtils
import app.intercom.MessengerApi as SessionApi
import app.sntp.BrushStyle
import app.tickets.TicketInfo
import app.layout.ModifierCompanion
import app.ui4.ComposeSlotLambda
import logging.Logger2
import app.util5.ContentCard
import app.util5.MediaUtils
import app.util5.SessionState
import app.ui.ActivityHost
import app.viewmodel.ViewModelProviderLike
import io.intercom.android.sdk.blocks.lib.models.Block
import io.intercom.android.sdk.models.Conversation

/**
 * Several composable lambdas merged into one class; [kind] selects the one that runs:
 * kind=0 conversation list item; kind=1 and kind=2 navigation destinations that create their view models;
 * kind=3 pager item; kind=4 block; kind=5 and kind=else destinations for a [HelpCenterViewModel].
 */
class ConversationComposableLambda(
    val source: Any?,
    val payload: Any?,
    val extra: Any?,
    val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Returns Unit from every branch except one case in kinds 1 and 2: when the view model class
     * has no qualified name, they report an error and return null. Passing arguments of the wrong
     * types for the chosen kind makes the casts throw ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val unit = Unit
        // Sentinel compared against rememberedValue() to tell a slot that has not been written yet
        // from one holding a cached callback.
        val empty = ComposerCompanion.Empty
        val nothing: Any? = null
        when (kind) {
        0 -> {
            // Index into the PagingItems held in source; p1 is not read in this branch.
            val position = (p2 as Number).toInt()
            val composer = p3 as Composer
            var changed = (p4 as Number).toInt()
            // When neither 0x30 bit was supplied by the caller, the position's own change is
            // recorded: 32 if composer.changed(position) reports a change, otherwise 16. For
            // example, changed=0 with an unchanged position becomes 16, and 16 and 0x91 is 16, not
            // 144, so skipping also needs the caller to have set 128.
            if ((changed and 0x30) == 0) {
                changed = changed or if (composer.changed(position)) 32 else 16
            }
            // Skip when the position is unchanged and the composer allows skipping
            if ((changed and 0x91) == 144 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // A null item from the paging source composes nothing for this position, not even
                // the trailing indicator.
                val conversation = (source as PagingItems).get(position) as Conversation?
                if (conversation != null) {
                    // payload is the click dispatcher and extra maps conversation ids to row
                    // actions.
                    val clickHandler = payload as app.config.DispatchLambda
                    val rowActions = extra as Map<*, *>
                    val modifier = ModifierCompanion.INSTANCE
                    // Ticket conversations are drawn as a ContentCard and all others as a
                    // ConversationRow; each branch opens its own replaceable group, so switching a
                    // position between them does not reuse the other branch's remembered slots.
                    if (conversation.ticket != null) {
                        composer.startReplaceableGroup(-1068649010)
                        val sized = SizeModifier.fillMaxWidth(modifier, 1.0f)
                        composer.startReplaceableGroup(796817636)
                        // The click action is rebuilt when the handler instance or the
                        // conversation changes, so the cached lambda does not keep pointing at an
                        // older conversation.
                        val clickChanged = composer.changedInstance(clickHandler) or composer.changed(conversation)
                        var onClick = composer.rememberedValue()
                        if (clickChanged || onClick == empty) {
                            // Variant 0 is the ticket click; the row branch below builds the same
                            // class with variant 1.
                            onClick = ConversationClickAction(clickHandler, conversation, 0)
                            composer.updateRememberedValue(onClick)
                        }
                        val onTicketClick = onClick as () -> Unit
                        composer.endReplaceableGroup(false)
                        // The remembered click action and the full-width modifier go into b_2.d,
                        // and its result becomes the card's modifier.
                        val clickable = b_2.d(sized, false, null, onTicketClick, 15)
                        val ticketInfo = TicketInfo.of(conversation.ticket)
                        val padding = PaddingSpec(20f, 16f, 20f, 16f)
                        // The last argument is true for unread conversations, false once isRead is
                        // set.
                        ContentCard(clickable, ticketInfo, padding, conversation.isRead.not())
                        composer.endReplaceableGroup(false)
                    } else {
                        composer.startReplaceableGroup(-1068147058)
                        val sized = SizeModifier.fillMaxWidth(modifier, 1.0f)
                        // Row actions are looked up by conversation id; a conversation with no
                        // entry in the map gets null actions.
                        val actions = rowActions[conversation.id] as ConversationRowActions?
                        val padding = PaddingSpec(20f, 16f, 20f, 16f)
                        // Same remember pattern as the ticket branch, under a different group key
                        // so the two cached actions stay apart.
                        composer.startReplaceableGroup(796839972)
                        val clickChanged = composer.changedInstance(clickHandler) or composer.changed(conversation)
                        var onClick = composer.rememberedValue()
                        if (clickChanged || onClick == empty) {
                            onClick = ConversationClickAction(clickHandler, conversation, 1)
                            composer.updateRememberedValue(onClick)
                        }
                        val onRowClick = onClick as () -> Unit
                        composer.endReplaceableGroup(false)
                        ConversationRows.ConversationRow(conversation, sized, actions, padding, false, onRowClick, composer, 3120, 16)
                        composer.endReplaceableGroup(false)
                    }
                    // After either branch, every non-null conversation item also composes a themed
                    // loading indicator, padded 20f by 0f.
                    val modifier2 = AspectRatioModifiers.withPadding(modifier, 20f, 0.0f)
                    widgets.LoadingIndicators.ThemedLoadingIndicator(6, 0, modifier2, composer)
                }
            }
            return unit
        }
        1 -> {
            val animation = p2 as AnimationCallback
            val composer = p3 as Composer
            val typeMarker = source as ActivityHost
            val bundle = animation.h.f()
            // Defaults to false when animation.h.f() returns null.
            val isLaunchedProgrammatically = if (bundle != null) bundle.getBoolean("isLaunchedProgrammatically") else false
            // The messenger API comes from the app-wide dependency container and feeds
            // ViewModelFactory variant 2.
            val sessionApi = AppServices.get().dependencies.sessionApi.value as SessionApi
            val factory = ViewModelFactory(sessionApi, 2)
            // Uses the host's own view model store and creation extras, so the HelpCenterViewModel
            // is scoped to the ActivityHost, not to the composition.
            val provider = ViewModelProviderLike(typeMarker.viewModelStore, factory, typeMarker.defaultViewModelCreationExtras)
            val modelClass = HelpCenterViewModel::class
            val key = modelClass.qualifiedName
            if (key != null) {
                // The key uses the same prefix as androidx ViewModelProvider's default key,
                // followed by the Kotlin qualified name.
                val viewModel = provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + key) as HelpCenterViewModel
                composer.startReplaceableGroup(-102146289)
                val icon = payload as TensorType
                var resolvedIcon = composer.rememberedValue()
                // Remembered without keys, so the icon chosen on first composition stays even if
                // these inputs later change.
                if (resolvedIcon == empty) {
                    // With no previous entry the close icon is used; otherwise dismiss when
                    // launched programmatically, else back.
                    val iconRes = if (icon.previousEntry() == null) R.drawable.intercom_ic_close else if (isLaunchedProgrammatically) R.drawable.intercom_ic_dismiss else R.drawable.intercom_ic_back
                    resolvedIcon = ComposeCallback(iconRes)
                    composer.updateRememberedValue(resolvedIcon)
                }
                val back = resolvedIcon as ComposeCallback
                composer.endReplaceableGroup(false)
                // Provides typeMarker through ComposeCompositionLocal and composes a remembered
                // ComposeSlotLambda, variant 2, holding the view model, the screen state from
                // extra, the messenger, the host and the back icon.
                ComposerKt.CompositionLocalProvider(ComposeCompositionLocal.local.current(typeMarker), ComposableLambdas.remember(-1743507320, ComposeSlotLambda(
                    viewModel,
                    extra as HelpCenterScreenState,
                    payload as TensorType,
                    typeMarker,
                    back,
                    2,
                ), composer), composer, 56)
                composer.startReplaceableGroup(-102098024)
                var effect = composer.rememberedValue()
                // The effect block is remembered once with no keys, so the same EffectBlock
                // instance, variant 3, reaches LaunchedEffect on every recomposition.
                if (effect == empty) {
                    effect = EffectBlock(2, nothing, 3)
                    composer.updateRememberedValue(effect)
                }
                val effectBlock = effect as Function2<Any?, Any?, Any?>
                composer.endReplaceableGroup(false)
                ComposerKt.LaunchedEffect(effectBlock, "", composer)
            } else {
                // Kotlin gives local and anonymous classes a null qualifiedName; in that case the
                // error is reported and null is returned instead of Unit.
                Logger2.reportError("Local and anonymous classes can not be ViewModels")
                return nothing
            }
            return unit
        }
        2 -> {
            val composer = p3 as Composer
            val session = extra as SessionStore
            val typeMarker = source as ActivityHost
            val messenger = payload as TensorType
            val lifecycleOwner = composer.consume(CompositionLocals.LifecycleOwnerKey) as LifecycleOwner
            // The view model owner prefers what ComposeSessionHolder.resolve finds in the
            // composition and falls back to the ActivityHost.
            val owner = ComposeSessionHolder.resolve(composer) ?: typeMarker
            val lifecycle = lifecycleOwner.lifecycle
            // This factory, variant 3, is built from the current LifecycleOwner's lifecycle rather
            // than from the messenger API used in kind 1.
            val factory = ViewModelFactory(lifecycle, 3)
            val viewModelStore = owner.viewModelStore
            // Owners that do not implement HasDefaultViewModelProviderFactory contribute
            // EmptyExtras.
            val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else EmptyExtras.INSTANCE
            val provider = ViewModelProviderLike(viewModelStore, factory, extras)
            val modelClass = HomeViewModel::class
            val key = modelClass.qualifiedName
            if (key != null) {
                val viewModel = provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + key) as HomeViewModel
                // Each callback below sits in its own group and is rebuilt only when messenger
                // changes. Their order matters: MessengerContent takes them positionally, and
                // several share the same lambda shape, so a swap would still compile.
                composer.startReplaceableGroup(940847052)
                val selectedChanged = composer.changed(messenger)
                var onHelpCenterSelected = composer.rememberedValue()
                if (selectedChanged || onHelpCenterSelected == empty) {
                    // ConversationComposableLambdaState variants 1 to 6 give the no-argument
                    // callbacks, and NavigationCallback variants 0 to 3 give the one-argument
                    // ones, all over the same messenger.
                    onHelpCenterSelected = ConversationComposableLambdaState(messenger, 1)
                    composer.updateRememberedValue(onHelpCenterSelected)
                }
                val onHelpCenterSelected1 = onHelpCenterSelected as () -> Unit
                composer.endReplaceableGroup(false)
                composer.startReplaceableGroup(940864202)
                val selected2Changed = composer.changed(messenger)
                var selected2Remembered = composer.rememberedValue()
                if (selected2Changed || selected2Remembered == empty) {
                    selected2Remembered = ConversationComposableLambdaState(messenger, 2)
                    composer.updateRememberedValue(selected2Remembered)
                }
                val onHelpCenterSelected2 = selected2Remembered as () -> Unit
                composer.endReplaceableGroup(false)
                composer.startReplaceableGroup(940881295)
                val messenger1Changed = composer.changed(messenger)
                var messenger1Remembered = composer.rememberedValue()
                if (messenger1Changed || messenger1Remembered == empty) {
                    messenger1Remembered = ConversationComposableLambdaState(messenger, 3)
                    composer.updateRememberedValue(messenger1Remembered)
                }
                val cachedMessenger1 = messenger1Remembered as () -> Unit
                composer.endReplaceableGroup(false)
                composer.startReplaceableGroup(940895775)
                val goBackChanged = composer.changed(messenger)
                var goBackRemembered = composer.rememberedValue()
                if (goBackChanged || goBackRemembered == empty) {
                    goBackRemembered = NavigationCallback(messenger, 1)
                    composer.updateRememberedValue(goBackRemembered)
                }
                val onHelpCenterGoBack = goBackRemembered as (Any?) -> Unit
                composer.endReplaceableGroup(false)
                composer.startReplaceableGroup(940913359)
                val searchChanged = composer.changed(messenger)
                var searchRemembered = composer.rememberedValue()
                if (searchChanged || searchRemembered == empty) {
                    searchRemembered = ConversationComposableLambdaState(messenger, 4)
                    composer.updateRememberedValue(searchRemembered)
                }
                val onHelpCenterSearchChanged = searchRemembered as () -> Unit
                composer.endReplaceableGroup(false)
                composer.startReplaceableGroup(940921059)
                val messenger2Changed = composer.changed(messenger)
                var messenger2Remembered = composer.rememberedValue()
                if (messenger2Changed || messenger2Remembered == empty) {
                    messenger2Remembered = ConversationComposableLambdaState(messenger, 5)
                    composer.updateRememberedValue(messenger2Remembered)
                }
                val cachedMessenger2 = messenger2Remembered as () -> Unit
                composer.endReplaceableGroup(false)
                composer.startReplaceableGroup(940960995)
                val swipeRefreshChanged = composer.changed(messenger)
                var swipeRefreshRemembered = composer.rememberedValue()
                if (swipeRefreshChanged || swipeRefreshRemembered == empty) {
                    swipeRefreshRemembered = NavigationCallback(messenger, 2)
                    composer.updateRememberedValue(swipeRefreshRemembered)
                }
                val onHelpCenterSwipeRefresh = swipeRefreshRemembered as (Any?) -> Unit
                composer.endReplaceableGroup(false)
                composer.startReplaceableGroup(940942534)
                val loadMoreChanged = composer.changed(messenger)
                var loadMoreRemembered = composer.rememberedValue()
                if (loadMoreChanged || loadMoreRemembered == empty) {
                    loadMoreRemembered = ConversationComposableLambdaState(messenger, 6)
                    composer.updateRememberedValue(loadMoreRemembered)
                }
                val onHelpCenterLoadMore = loadMoreRemembered as () -> Unit
                composer.endReplaceableGroup(false)
                composer.startReplaceableGroup(940957321)
                val goBackPressedChanged = composer.changed(messenger)
                var goBackPressedRemembered = composer.rememberedValue()
                if (goBackPressedChanged || goBackPressedRemembered == empty) {
                    goBackPressedRemembered = NavigationCallback(messenger, 3)
                    composer.updateRememberedValue(goBackPressedRemembered)
                }
                val onGoBackPressed = goBackPressedRemembered as (Any?) -> Unit
                composer.endReplaceableGroup(false)
                composer.startReplaceableGroup(940937500)
                // Unlike the other callbacks, the initial-load action depends on the session scope
                // and the host, not on messenger, so it is rebuilt when either of those changes.
                val initialLoadChanged = composer.changed(session) or composer.changed(typeMarker)
                var initialLoadRemembered = composer.rememberedValue()
                if (initialLoadChanged || initialLoadRemembered == empty) {
                    // BoundAction variant 24 binds the session scope and typeMarker.
                    initialLoadRemembered = BoundAction(24, session, typeMarker)
                    composer.updateRememberedValue(initialLoadRemembered)
                }
                val onInitialLoad = initialLoadRemembered as () -> Unit
                composer.endReplaceableGroup(false)
                composer.startReplaceableGroup(940976796)
                val teammateChanged = composer.changed(messenger)
                var teammateRemembered = composer.rememberedValue()
                if (teammateChanged || teammateRemembered == empty) {
                    teammateRemembered = NavigationCallback(messenger, 0)
                    composer.updateRememberedValue(teammateRemembered)
                }
                val overrideLocalTeammate = teammateRemembered as (Any?) -> Unit
                composer.endReplaceableGroup(false)
                // The composer is passed as k1.g0_2 with a changed value of 0.
                MessengerContentKt.MessengerContent(viewModel, onHelpCenterSelected1, onHelpCenterSelected2, cachedMessenger1, onHelpCenterGoBack, onHelpCenterSearchChanged, cachedMessenger2, onHelpCenterSwipeRefresh, onHelpCenterLoadMore, onGoBackPressed, onInitialLoad, overrideLocalTeammate, composer as k1.g0_2, 0)
                composer.startReplaceableGroup(940986683)
                var effect = composer.rememberedValue()
                if (effect == empty) {
                    // Remembered once like kind 1's effect, but with EffectBlock variant 4.
                    effect = EffectBlock(2, nothing, 4)
                    composer.updateRememberedValue(effect)
                }
                val effectBlock = effect as Function2<Any?, Any?, Any?>
                composer.endReplaceableGroup(false)
                ComposerKt.LaunchedEffect(effectBlock, "", composer)
            } else {
                // Same failure path as kind 1: the error is reported and null is returned.
                Logger2.reportError("Local and anonymous classes can not be ViewModels")
                return nothing
            }
            return unit
        }
        3 -> {
            val index = (p2 as Number).toInt()
            val composer = p3 as Composer
            val changed = (p4 as Number).toInt()
            // index must lie within items; the element is cast to the attachment content type.
            val image = (source as ListHolder).items[index] as ContentHolder
            val controller = payload as ChatState
            // The thumbnail is selected when its index equals controller.k().
            val isSelected = index == controller.k()
            composer.startReplaceableGroup(714514166)
            // The index counts as changed in three cases. changed=0 gives 0 xor 0x30=48>32, so
            // composer.changed(index) decides. changed=0x20 gives 16, not greater than 32, but the
            // 0x30 bits equal 32, forcing a rebuild. changed=0x10 gives 32 and bits equal to 16,
            // so it reuses the lambda unless the controller instance changed.
            val clickChanged = ((((changed and 0x70) xor 0x30) > 32 && composer.changed(index)) || (changed and 0x30) == 32) or composer.changedInstance(controller)
            val slot = extra as MutableState<*>
            var pending = composer.rememberedValue()
            if (clickChanged || pending == empty) {
                // ClickLambda captures index, controller and the MutableState slot from extra.
                pending = ClickLambda(index, controller, slot)
                composer.updateRememberedValue(pending)
            }
            val clickHandler = pending as (Any?) -> Unit
            composer.endReplaceableGroup(false)
            // The changed value 6 is passed unchanged, whatever the caller's changed argument was.
            MediaUtils.ThumbnailItem(image, isSelected, clickHandler, composer, 6)
            return unit
        }
        4 -> {
            val block = p1 as Block
            val brushStyle = p2 as BrushStyle?
            val composer = p3 as Composer
            val changed = (p4 as Number).toInt()
            // Keeps bits 0x0e and moves bits 0x70 up by 9 to 0xe000. For example, changed=0x12
            // keeps 2 and shifts to 0x2400, masked to 0x2000, giving 8194.
            val runtimeFlags = (changed and 0xe) or ((changed shl 9) and 0xe000)
            // source, payload and extra supply the block style, a no-argument callback and a
            // one-argument callback; the brush style from p2 may be null.
            PartComposables.renderBlock(block, source as BlockStyle, payload as () -> Unit, extra as (Any?) -> Unit, brushStyle, composer, runtimeFlags, 0)
            return unit
        }
        5 -> {
            val composer = p3 as Composer
            // The view model comes from source and the item list from payload.
            val listState = source as HelpCenterViewModel
            val items = payload as List<*>
            composer.startReplaceableGroup(-2112966782)
            val messenger = extra as TensorType
            // Both callbacks are keyed only on messenger and use NavigationCallback variants 4 and
            // 5.
            val articleClickChanged = composer.changed(messenger)
            var chatState2 = composer.rememberedValue()
            if (articleClickChanged || chatState2 == empty) {
                chatState2 = NavigationCallback(messenger, 4)
                composer.updateRememberedValue(chatState2)
            }
            val onHelpCenterArticleClick1 = chatState2 as (Any?) -> Unit
            composer.endReplaceableGroup(false)
            composer.startReplaceableGroup(-2112960529)
            val feedbackChanged = composer.changed(messenger)
            var chatState3 = composer.rememberedValue()
            if (feedbackChanged || chatState3 == empty) {
                chatState3 = NavigationCallback(messenger, 5)
                composer.updateRememberedValue(chatState3)
            }
            val onFeedbackSubmit1 = chatState3 as (Any?) -> Unit
            composer.endReplaceableGroup(false)
            // The view model, the items and both callbacks are handed to i1_2.a with a changed
            // value of 0.
            i1_2.a(listState, items, onHelpCenterArticleClick1, onFeedbackSubmit1, composer, 0)
            return unit
        }
        else -> {
            val animation = p2 as AnimationCallback
            val composer = p3 as Composer
            val messenger = extra as TensorType
            val context = payload as Context
            val viewModel = source as HelpCenterViewModel
            val bundle = animation.h.f()
            // Falls back to an empty id when animation.h.f() returns null or holds no id.
            val id = bundle?.getString("id") ?: ""
            composer.startReplaceableGroup(-2112929578)
            // The article click is rebuilt when either the view model or the Context changes,
            // since ArticleClickHandler variant 0 captures both.
            val articleClickChanged = composer.changed(viewModel) or composer.changed(context)
            var chatState4 = composer.rememberedValue()
            if (articleClickChanged || chatState4 == empty) {
                chatState4 = ArticleClickHandler(viewModel, context, 0)
                composer.updateRememberedValue(chatState4)
            }
            val onHelpCenterArticleClick2 = chatState4 as (Any?) -> Unit
            composer.endReplaceableGroup(false)
            composer.startReplaceableGroup(-2112910168)
            val feedbackChanged = composer.changed(messenger)
            var chatState6 = composer.rememberedValue()
            if (feedbackChanged || chatState6 == empty) {
                // The feedback callback depends only on messenger and uses NavigationCallback
                // variant 6.
                chatState6 = NavigationCallback(messenger, 6)
                composer.updateRememberedValue(chatState6)
            }
            val onFeedbackSubmit = chatState6 as (Any?) -> Unit
            composer.endReplaceableGroup(false)
            // The resolved id and both callbacks are passed to SessionState.Content with a changed
            // value of 0.
            SessionState.Content(viewModel, id, onHelpCenterArticleClick2, onFeedbackSubmit, composer, 0)
            return unit
        }
        }
    }
}
