/*
 * Runs one of thirty coroutine bodies, chosen by the integer branch. Each body reads its inputs
 * from firstArg, secondArg and, for some bodies, the receiver passed to invoke. The bodies start
 * text input sessions, collect state and event flows, clear a view's composition tag, reposition a
 * popup on each frame, and wire a video controller to its coordinator. Others load content, clean
 * up conversation store entries, blink a cursor, and send effects and messages from a conversation
 * view model. Each body casts its arguments to the types it expects, so the creator must pair each
 * branch with matching arguments or a ClassCastException is thrown.
 */
package app.coroutine

import ai.ixtalia.android.R
import android.view.View
import androidx.lifecycle.LifecycleOwner
import blocks.FlowBlocks
import composition.FrameCallbackWrapper
import composition.FrameClocks
import composition.ObservableValue
import composition.RecomposeLoop
import content.ContentAction
import app.purchase.PurchaseViewModel as ContentViewModel
import contentstate.ContentFailed
import contentstate.ContentLoaded
import contentstate.ContentLoading
import conversation.ConversationCollector
import app.conversation2.ConversationViewModel
import conversation.ScopedHandler
import conversation.StatePredicate
import conversation.ViewModelCollector
import conversations.ConversationStore
import events.ConversationUpdate
import flows.CollectorAdapter
import flows.StateWriter
import flows.TransformedStateFlow
import frames.FrameLambdas
import gestures.GestureDetection
import input.BlinkState
import input.EventSource
import input.EventTarget
import input.InputSessionRequest
import h0.i_2 as InteractionSink
import interaction.StartEvent
import interaction.StopEvent
import io.intercom.android.sdk.blocks.lib.models.Block
import io.intercom.android.sdk.models.Conversation
import io.intercom.android.sdk.models.ReplyOption
import java.util.UUID
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine
import lists.ListScrollState
import logging.LogConfig
import messages.ImageAttachment
import messages.OutgoingMessage
import model.AvatarUpdate
import model.ConversationEventType
import nodes.InputNode
import player.VideoPlayerCoordinator
import pointer.PointerScope
import popup.PopupFrameCallback
import popup.PopupLayoutView
import remote.ContentException
import remote.ContentSource
import results.ContentResult
import services.OperationHandler
import sorting.ItemComparator
import status.PendingUpload
import support.SessionCancelHandler
import targets.GestureTarget
import textinput.InputSession
import ui.ComposerAction
import ui.ConversationUiState
import ui.MessageInput
import ui.RetryMessage
import ui.SendEffect
import unnamed.GestureCallbacks
import usecases.ConversationAction
import video.CoordinatorEventCollector
import video.CoordinatorStateCollector
import video.VideoPlayerController

// Several suspend lambdas share this class; branch selects the body that runs.
class MultiStepCoroutine(
    firstArg: Any?,
    val secondArg: Any?,
    val branch: Int,
) : suspend (Any?) -> Any? {

    /**
     * Holds the first input. The secondary constructor leaves it null, so a body built that way
     * must accept null, as branch 16 does for its previous Job.
     */
    var firstArg: Any? = firstArg

    /**
     * Builds an instance with no firstArg. Note that branch comes first here, the reverse of the
     * primary constructor's order.
     */
    constructor(branch: Int, secondArg: Any?) : this(null, secondArg, branch)

    /**
     * Only branches 0, 5, 7, 12 and 20 use the receiver; the others ignore it.
     */
    override suspend fun invoke(receiver: Any?): Any? {
        return when (branch) {
            0 -> {
                val sessionScope = receiver as InputSessionScope
                val host = secondArg as TextInputHost
                // The continuation is never resumed here, so the session stays open until the
                // coroutine is cancelled. At that point the SessionCancelHandler runs with the
                // scope and host.
                suspendCancellableCoroutine<Nothing> { continuation ->
                    val inputService = host.inputService
                    val platformInput = inputService.platformInput
                    // The platform input is started before the new InputSession is stored, and the
                    // cancellation handler is registered last.
                    platformInput.start()
                    inputService.currentSession.set(InputSession(inputService, platformInput))
                    continuation.invokeOnCancellation(SessionCancelHandler(3, sessionScope, host))
                }
            }
            // Forwards every value of the state flow to the holder. Collecting a StateFlow does
            // not complete, so this runs until cancelled.
            1 -> {
                (firstArg as StateFlow<*>).collect(ValueCollector(secondArg as UiStateHolder, 0))
            }
            2 -> {
                val recomposer = firstArg as RecomposeLoop
                val view = secondArg as View
                try {
                    // Suspends until the recomposer's state first satisfies the predicate. The
                    // finally block runs whether that happens or the coroutine is cancelled.
                    recomposer.state.first(StatePredicate(2, null, 3))
                } finally {
                    // The tag is cleared only while it still points at this recomposer, so a
                    // context that something else set on the view in the meantime is left in
                    // place.
                    if (ViewCompositionContext.find(view) === recomposer) {
                        view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                    }
                }
                Unit
            }
            3 -> {
                // Runs gesture detection on the pointer scope, with callbacks bound to the target,
                // and finishes when detect returns.
                GestureDetection.detect(firstArg as PointerScope, GestureCallbacks(secondArg as GestureTarget, 6))
                Unit
            }
            // Relays each value of the flow into the producer scope through a collector built from
            // that scope.
            4 -> {
                (firstArg as Flow<*>).collect(androidx.lifecycle.i_2(secondArg as ProducerScope<*>))
                Unit
            }
            5 -> {
                // Runs the given block with the caller's scope as its receiver and discards its
                // result.
                val block = secondArg as suspend (CoroutineScope) -> Any?
                block(receiver as CoroutineScope)
                Unit
            }
            6 -> {
                val handler = firstArg as OperationHandler
                // If reading the block store fails, the error is logged and the body returns
                // without storing the user id.
                val blockStoreData = try {
                    OperationHandler.readBlockStore(handler) as Map<*, *>
                } catch (e: Exception) {
                    LogConfig.handler.e(
                        "[Purchases] - ERROR",
                        "Failed to retrieve Block store data. Will not store userId. Error: " + e.message,
                        e,
                    )
                    return Unit
                }
                // A failure while storing is logged and swallowed, so neither step's exception
                // reaches the caller.
                try {
                    OperationHandler.storeUserId(handler, blockStoreData, secondArg as String)
                } catch (e: Exception) {
                    LogConfig.handler.e(
                        "[Purchases] - ERROR",
                        "Failed to store user Id in Block store: " + e.message,
                        e,
                    )
                }
                Unit
            }
            7 -> {
                val scope = receiver as CoroutineScope
                val popup = secondArg as PopupLayoutView
                // Checks once per frame while the scope is active, and repositions the popup
                // whenever its owner view has moved on screen.
                while (scope.isActive) {
                    // When a FramePolicy element is present in the context, the loop stops and the
                    // body returns null instead of Unit.
                    if (coroutineContext[FramePolicy.key] != null) {
                        com.google.gson.internal.a_2.b()
                        return null
                    }
                    FrameClocks.of(coroutineContext).awaitFrame(PopupFrameCallback.shared)
                    // The array from locationOnScreen doubles as the buffer: the old coordinates
                    // are copied out before getLocationOnScreen overwrites it. For example, old
                    // (100, 200) and new (100, 240) differ in y, so updatePosition runs.
                    val location = popup.locationOnScreen
                    if (popup.isAttachedToWindow) {
                        val oldX = location[0]
                        val oldY = location[1]
                        popup.ownerView.getLocationOnScreen(location)
                        if (oldX != location[0] || oldY != location[1]) {
                            popup.updatePosition()
                        }
                    }
                }
                Unit
            }
            8 -> {
                val controller = firstArg as VideoPlayerController
                // Throws if the controller has no coordinator yet, so one must be set before this
                // body starts. Each state value then goes to a collector holding both objects.
                val coordinator = controller.coordinator ?: throw Exception("VideoPlayerCoordinator not set")
                (secondArg as StateFlow<*>).collect(CoordinatorStateCollector(controller, coordinator))
            }
            9 -> {
                val coordinator = firstArg as VideoPlayerCoordinator
                // Forwards the coordinator's events to the controller. The two arguments swap
                // roles compared with branch 8.
                coordinator.events.collect(CoordinatorEventCollector(secondArg as VideoPlayerController, coordinator))
            }
            10 -> {
                // The lifecycle's current state is mapped first, and distinctUntilChanged drops
                // repeats, so the observable value is written only when the mapped value changes.
                val stateFlow = (firstArg as LifecycleOwner).lifecycle.currentStateFlow
                TransformedStateFlow(stateFlow, 0).distinctUntilChanged()
                    .collect(StateWriter(secondArg as ObservableValue, 0))
                Unit
            }
            11 -> {
                // Hands the action and the raw continuation to the first argument. Its return
                // value, which may be the suspension marker, becomes this body's result.
                kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn { c -> (firstArg as androidx.lifecycle.p0_2).invoke(secondArg as ContentAction, c) }
            }
            12 -> {
                val collector = receiver as FlowCollector<Any?>
                val repository = (secondArg as ContentViewModel).repository
                // Loading is emitted before the client is prepared, so collectors see it before
                // any work starts.
                collector.emit(ContentLoading)
                (repository.source as ContentSource).client.prepare()
                try {
                    val result = repository.load() as ContentResult
                    // Items are sorted with the comparator before they are emitted, so collectors
                    // receive an ordered list rather than the map's value order.
                    val items = result.items.values.sortedWith(ItemComparator(7))
                    collector.emit(ContentLoaded(items))
                } catch (e: ContentException) {
                    collector.emit(ContentFailed(e.reason))
                }
                Unit
            }
            13 -> {
                // Waits five seconds before removing the key. If this coroutine is cancelled
                // during the delay, the entry and its job stay in place.
                delay(5000L)
                val store = firstArg as ConversationStore
                val key = secondArg as String
                val jobs = store.pendingJobs
                val job = jobs[key]
                // Any pending job under the key is cancelled and dropped. A missing key makes both
                // steps do nothing.
                job?.cancel(null)
                jobs.remove(key)
                // Inside update, the entries map is replaced with a copy that lacks the key.
                // Because update retries on concurrent changes, other keys written meanwhile are
                // kept.
                store.entries.update { current ->
                    val updated = LinkedHashMap(current)
                    updated.remove(key)
                    updated.toMap()
                }
                Unit
            }
            // Publishes the conversation as an update on the store's event stream.
            14 -> {
                (firstArg as ConversationStore).events.emit(ConversationUpdate(secondArg as Conversation))
                Unit
            }
            15 -> {
                // Waits for one frame before subscribing. If the source has no event flow, the
                // body ends without collecting anything.
                FrameClocks.of(coroutineContext).awaitFrame(FrameCallbackWrapper(FrameLambdas(14), 0))
                val events = (firstArg as EventSource).eventFlow() ?: return Unit
                events.collect(ValueCollector(secondArg as EventTarget, 2))
            }
            16 -> {
                val blink = secondArg as BlinkState
                // Any previous blink job is cancelled and joined first, so two loops do not write
                // alpha at the same time.
                val previous = firstArg as Job?
                if (previous != null) {
                    previous.cancel(null)
                    previous.join()
                }
                try {
                    blink.alpha.setValue(1.0f)
                    // When blinking is disabled, the cursor stays fully visible until
                    // cancellation.
                    if (!blink.enabled) {
                        awaitCancellation()
                    }
                    // Otherwise alpha alternates every 500 ms: visible at 0 ms, hidden at 500,
                    // visible at 1000, and so on until cancelled.
                    delay(500L)
                    while (true) {
                        blink.alpha.setValue(0.0f)
                        delay(500L)
                        blink.alpha.setValue(1.0f)
                        delay(500L)
                    }
                } finally {
                    // Whether cancelled during the wait or the loop, alpha ends at 0, which hides
                    // the cursor.
                    blink.alpha.setValue(0.0f)
                }
            }
            17 -> {
                // Delegates to SessionRunner with the request and node; its result is this body's
                // result.
                SessionRunner.run(firstArg as InputSessionRequest, secondArg as InputNode)
            }
            18 -> {
                val viewModel = firstArg as ConversationViewModel
                // The new-comment event is tracked before the action is emitted.
                viewModel.eventTracker.track(viewModel.uiState, ConversationEventType.NEW_COMMENT)
                // The action goes to the screen with the view model's other one-shot effects.
                viewModel.effects.emit(secondArg as ConversationAction)
                Unit
            }
            19 -> {
                val viewModel = firstArg as ConversationViewModel
                val effects = viewModel.effects
                val avatarUpdate = secondArg as AvatarUpdate
                val avatar = avatarUpdate.avatar
                val hidden = avatarUpdate.hidden
                val shown = avatarUpdate.shown
                // Shown is forced to false whenever hidden is true. For example, hidden true and
                // shown true gives shown false, while hidden false and shown true keeps shown
                // true.
                effects.emit(AvatarUpdate(avatar, hidden, shown && !hidden))
                Unit
            }
            20 -> {
                val scope = receiver as CoroutineScope
                val viewModel = secondArg as ConversationViewModel
                val updates = viewModel.repository.events
                // Repository events are handled in the caller's scope, through a handler tied to
                // both the view model and that scope.
                val handler = ScopedHandler(viewModel, scope)
                updates.collect(CollectorAdapter(ConversationCollector(handler, viewModel, 0), 4))
                Unit
            }
            21 -> {
                // Values derived from the scroll state are deduplicated, so a run of equal values
                // reaches the view model collector once.
                flow(FlowBlocks(23, firstArg as ListScrollState, null)).distinctUntilChanged()
                    .collect(ViewModelCollector(secondArg as ConversationViewModel, 3))
                Unit
            }
            // Wraps the message input in a send effect for the screen to act on.
            22 -> {
                (firstArg as ConversationViewModel).effects.emit(SendEffect(secondArg as MessageInput))
                Unit
            }
            23 -> {
                val viewModel = firstArg as ConversationViewModel
                val uiState = viewModel.uiState
                val conversation = uiState.value.conversation
                // With no conversation loaded, the reply option is dropped. Otherwise it is sent
                // against the conversation's last part, and last() throws if the conversation has
                // no parts.
                if (conversation != null) {
                    val option = secondArg as ReplyOption
                    val operations = viewModel.messageSender
                    val part = conversation.parts().last()
                    operations.sendReplyOption(uiState, option, part)
                }
                Unit
            }
            24 -> {
                val viewModel = firstArg as ConversationViewModel
                val retry = secondArg as RetryMessage
                // The retry reuses the original message id, unlike branches 26 and 27, which
                // generate a new random id for each send.
                viewModel.messageSender.sendComment(viewModel.uiState, (retry.message as OutgoingMessage).blocks as List<Block>, retry.messageId)
                Unit
            }
            25 -> {
                val viewModel = firstArg as ConversationViewModel
                // Composer actions go onto the same effects stream as branches 18, 19 and 22.
                viewModel.effects.emit(secondArg as ComposerAction)
                Unit
            }
            26 -> {
                val viewModel = firstArg as ConversationViewModel
                val imageSender = viewModel.messageSender
                val uiState = viewModel.uiState
                val image = secondArg as ImageAttachment
                // Pending status is set before the image block is sent (sendComment first adds
                // the message as pending).
                val builder = Block.Builder().withType("image").withUrl(image.url)
                    .withAttribution(image.attribution).withHeight(image.height).withWidth(image.width)
                // The image is sent as a single block of type image, carrying its url,
                // attribution, height and width.
                imageSender.sendComment(uiState, listOf(builder.build()), UUID.randomUUID().toString())
                Unit
            }
            27 -> {
                val viewModel = firstArg as ConversationViewModel
                // Sends the message blocks under a newly generated id.
                viewModel.messageSender.sendComment(
                    viewModel.uiState,
                    (secondArg as OutgoingMessage).blocks as List<Block>,
                    UUID.randomUUID().toString(),
                )
                Unit
            }
            // Branch 28 forwards a start event to the sink. Every other value, including any
            // out-of-range branch, falls to the else body and forwards a stop event.
            28 -> {
                (firstArg as InteractionSink).emit(secondArg as StartEvent)
                Unit
            }
            else -> {
                (firstArg as InteractionSink).emit(secondArg as StopEvent)
                Unit
            }
        }
    }
}
