/*
 * Runs one of many small suspend tasks chosen by an integer kind. Each task reads its inputs from
 * the untyped slots stateA, stateB and stateC, and some also read the receiver passed to invoke.
 * invoke switches on taskKind and casts the slots to the types that branch expects, so a caller
 * must pair each kind with slots of matching types or a ClassCastException follows. The tasks
 * cover drag hand-offs, window layout callbacks fed into channels, secure storage setup, chat
 * scrolling, ticket loading and creation, broadcast work, topic blob prefetching, sheet animation,
 * bring-into-view queuing and voice level polling. Kind 22 builds and runs a kind 21 instance, and
 * kinds 20 and 28 hand off to the private helpers below.
 */
package app.state

import ai.ixtalia.android.R
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.media.MediaRecorder
import android.net.Uri
import android.util.Log
import android.view.InputEvent
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.MutatePriority
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import app.actions.DeferredAction
import app.activity.PreviewLauncher
import app.adsmeasurement.MeasurementFutures
import app.answers.TextAnswer
import app.attachments.AttachmentLoader
import app.attributes.AttributeCollector
import app.blobs.TopicKey
import app.blobs.TopicStore
import app.bringintoview.BoundsCalculator
import app.bringintoview.BringIntoViewResponder
import app.bringintoview.LayoutNodeCoordinates
import app.bringintoview.RequestedBounds
import app.bringintoview.ViewRequest
import app.callbacks.CancelHandler
import app.chatscroll.ScrollToLatestAction
import app.collectors.KeyedCollector
import app.createticket.CreateTicketContent
import app.createticket.CreateTicketError
import app.createticket.CreateTicketState
import app.createticket.CreateTicketViewModel
import app.createticket.TicketCreated
import app.drag.DragCancellationException
import app.drag.DragNode
import app.drag.VisibilityResetAction
import app.errorstate.ErrorState
import app.errorstate.RetryableErrorState
import app.executors.InlineExecutor
import app.focus.FocusQuestionTask
import app.functions.DragCallback
import app.geometry.SizeSource
import app.guard.RunGuard
import app.lambdas.StateReader
import app.launcher.LaunchTarget
import app.lazylist.ChatListState
import purchases.LogLevel
import app.logtags.LogTags
import app.material.PrefetchJob
import app.material.TooltipController
import app.media.MessagePart
import app.mediapicker.PreviewMode
import app.mediapicker.PreviewSendOnly
import app.mediapicker.PreviewWithText
import app.messengerconfig.AppConfig
import app.messengerconfig.PrefsStore
import app.motion.SlideOffset
import app.preview.PreviewArgs
import app.preview.PreviewEntry
import app.preview.PreviewFile
import app.preview.PreviewUris
import app.prefwrite.StringPrefWriter
import app.purchaseslog.PurchasesLog
import app.purchaseslog.PurchasesLogLevel
import app.recording.VoiceRecorderViewModel
import result.Success
import result.UploadCancelled
import result.UploadFailure
import result.UploadTimeout
import app.securestore.SecureStorage
import app.sheet.DismissibleSheetState
import app.sheet.OffsetUpdater
import app.snapshot.LatestJobCollector
import app.support.PreferenceEditing
import app.support.SurveyStyling
import app.survey.QuestionState
import app.survey.ValidAnswer
import app.ticketdetail.TicketDetailCard
import app.ticketdetail.TicketDetailError
import app.ticketdetail.TicketDetailMapper
import app.ticketdetail.TicketDetailViewModel
import app.uploadhint.PlainHint
import app.uploadhint.ResourceHint
import app.uploadhint.UploadHint
import app.validation.ValidationTypes
import app.windowbackend.WindowBackend
import app.windowinfo.LayoutListener
import app.windowinfo.WindowInfoRepository
import io.intercom.android.sdk.blocks.lib.BlockType
import io.intercom.android.sdk.blocks.lib.models.Block
import io.intercom.android.sdk.blocks.lib.models.TicketTypeV2
import io.intercom.android.sdk.models.Ticket
import io.intercom.android.sdk.survey.model.SurveyCustomization
import io.intercom.android.sdk.survey.model.SurveyData
import io.intercom.android.sdk.tickets.create.data.TicketAttributeRequest
import java.security.GeneralSecurityException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlin.math.log10
import kotlin.math.max
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Holds the kind and three slots. Only stateA is declared var; stateB and stateC are fixed at
 * construction. The suppression covers the generic casts of the slots inside invoke.
 */
@Suppress("UNCHECKED_CAST")
internal class TaskContinuation(
    private val taskKind: Int,
    var stateA: Any?,
    val stateB: Any?,
    val stateC: Any?
) {

    /**
     * The receiver's type depends on the kind: a CoroutineScope, ProducerScope, ProduceStateScope,
     * Pair or plain value. Any kind not matched explicitly, including negative values and values
     * above 28, runs the bring-into-view branch at the end. Kinds 8, 21, 22, 23 and 25 return a
     * computed value, and most other branches end with Unit.
     */
    suspend fun invoke(receiver: Any?): Any? {
        return when (taskKind) {
            0 -> {
                // The block runs only while the guard is unfinished, so a call that arrives after
                // the guard finishes is dropped without running the callback.
                if (!(stateB as RunGuard).isFinished) {
                    (stateC as suspend (Any?) -> Any?)(receiver)
                }
                Unit
            }
            // The callback runs to completion with stateA as its argument before the scope is
            // cancelled. The cancellation carries a DragCancellationException, so the scope's
            // other work sees a drag-specific cause rather than a generic one.
            1 -> {
                (stateC as suspend (Any?) -> Any?)(stateA)
                (stateB as CoroutineScope).cancel(DragCancellationException())
                Unit
            }
            // A fresh job holder is created for each invocation and shared with the collector,
            // along with the receiver scope and the callback.
            2 -> {
                val scope = receiver as CoroutineScope
                val jobRef = Ref.ObjectRef<Any?>()
                // snapshotFlow re-runs the stateB lambda whenever a snapshot state it read
                // changes, so the collector sees each new distinct result.
                snapshotFlow(stateB as () -> Any?)
                    .collect(LatestJobCollector(jobRef, scope, stateC as suspend (Any?) -> Any?, 5))
                Unit
            }
            // The stored two-argument block is called with the node's scope as its first argument
            // and the receiver as its second.
            3 -> {
                (stateB as suspend (Any?, Any?) -> Any?)((stateC as DragNode).scope, receiver)
                Unit
            }
            // The receiver is expected to be a Pair, and its two halves become the second and
            // third arguments of onDrag.
            4 -> {
                val pair = receiver as Pair<*, *>
                (stateB as DragCallback).onDrag((stateC as DragNode).scope, pair.first, pair.second)
                Unit
            }
            // The flag is raised before show suspends, so collectors already see true while the
            // tooltip animates in under PreventUserInput priority.
            5 -> {
                val visibleFlow = stateB as MutableStateFlow<Boolean>
                val tooltip = stateC as TooltipController
                try {
                    visibleFlow.value = true
                    tooltip.show(MutatePriority.PreventUserInput)
                } finally {
                    // The finally block also runs when show is cancelled. The reset collector is
                    // attached only if the tooltip is still visible at that point. collectLatest
                    // restarts the action on each new flag value.
                    if (tooltip.isVisible()) {
                        visibleFlow.collectLatest(VisibilityResetAction(tooltip, null))
                    }
                }
                Unit
            }
            // The channel producer is handed a listener built with variant 0, and the callback is
            // registered against a plain Context.
            6 -> {
                val repository = stateB as WindowInfoRepository
                val producer = receiver as ProducerScope<Any?>
                val listener = LayoutListener(producer, 0)
                (repository.backend as WindowBackend).registerLayoutChangeCallback(stateC as Context, InlineExecutor(2), listener)
                // awaitClose suspends the producer until the channel closes or its collector is
                // cancelled, then runs the given block with the same repository and listener.
                producer.awaitClose(DeferredAction(6, repository, listener))
                Unit
            }
            // This mirrors kind 6 but registers against an Activity and builds the listener with
            // variant 1.
            7 -> {
                val repository = stateB as WindowInfoRepository
                val producer = receiver as ProducerScope<Any?>
                val listener = LayoutListener(producer, 1)
                (repository.backend as WindowBackend).registerLayoutChangeCallback(stateC as Activity, InlineExecutor(2), listener)
                producer.awaitClose(DeferredAction(7, repository, listener))
                Unit
            }
            // The task yields the opened SecureStorage, or null when the key is blank or opening
            // fails. A blank key, such as "  ", is logged and never turned into a char array.
            8 -> {
                val apiKey = stateB as String
                val password = if (apiKey.isBlank()) {
                    PurchasesLog.handler.e(
                        "[Purchases] - ERROR",
                        "Cannot derive an IAM storage password from a blank API key. IAM login will be unavailable.",
                        null
                    )
                    null
                } else {
                    apiKey.toCharArray()
                }
                // The early return skips the try block, so there is no array to wipe in this case.
                if (password == null) {
                    return null
                }
                // The derived password is wiped once the storage has been opened or has failed.
                try {
                    // The key's characters serve as the storage password. Default and IO
                    // dispatchers are passed in for the storage's own work.
                    SecureStorage.factory.create(
                        stateC as Context,
                        password,
                        "revenuecat",
                        Dispatchers.Default,
                        Dispatchers.IO
                    ) as SecureStorage
                } catch (e: GeneralSecurityException) {
                    // Only GeneralSecurityException is caught here. Any other exception from
                    // create still propagates, after the finally block has run.
                    PurchasesLog.handler.e(
                        "[Purchases] - ERROR",
                        "Failed to initialize IAM secure storage; IAM login will be unavailable.",
                        e
                    )
                    null
                } finally {
                    // The array is zeroed in place on both success and failure. The caller never
                    // receives the array, so nothing else keeps the key's characters.
                    password.fill('\u0000')
                }
            }
            // The stored block is called with the receiver first and the LaunchTarget from stateC
            // second.
            9 -> {
                (stateB as suspend (Any?, Any?) -> Any?)(receiver, stateC as LaunchTarget)
                Unit
            }
            // Every flow value is written into the producer's value, so the produced state always
            // shows the latest emission.
            10 -> {
                val flow = stateC as Flow<Any?>
                val context = stateB as CoroutineContext
                val producer = receiver as ProduceStateScope<Any?>
                // With an empty context the flow is collected in the caller's own context. Any
                // other context switches collection there through withContext.
                if (context == EmptyCoroutineContext) {
                    flow.collect { producer.value = it }
                } else {
                    withContext(context) {
                        flow.collect { producer.value = it }
                    }
                }
                Unit
            }
            // The task forwards the URI and the input event to the manager held by stateA, and
            // adds nothing else.
            11 -> {
                (stateA as MeasurementFutures).manager.registerSource(stateB as Uri, stateC as InputEvent)
                Unit
            }
            12 -> {
                // Only jump to the end when following the bottom or when a new outgoing part arrived.
                if (!(stateC as State<Boolean>).value) {
                    val parts = stateA as List<*>
                    // When the list is not following the bottom, a batch containing at least one
                    // outgoing MessagePart still forces the jump. A batch with only incoming
                    // parts, or an empty batch, leaves the scroll position unchanged.
                    if (parts.none { it is MessagePart && it.isOutgoing }) {
                        return Unit
                    }
                }
                (stateB as ChatListState).scrollToItem(Int.MAX_VALUE, 0)
                Unit
            }
            // collectLatest cancels a scroll action still in progress when a newer value arrives,
            // so only the newest value is acted on.
            13 -> {
                snapshotFlow(StateReader(stateA as State<*>, 3))
                    .collectLatest(ScrollToLatestAction(stateB as ChatListState, stateC as MutableState<*>, null))
                Unit
            }
            // The first two states are reset at once. The card switches to TimelineCard only after
            // a 5 second pause.
            14 -> {
                (stateA as MutableState<Any?>).value = SlideOffset(0)
                (stateB as MutableState<Float>).value = 1.0f
                // If the coroutine is cancelled during this delay, the card state is never
                // changed.
                delay(5000L)
                (stateC as MutableState<Any?>).value = TicketDetailCard.TimelineCard
                Unit
            }
            // A timeout produces a retryable error that carries the view model and the ticket id.
            // Failure and cancellation produce an error with no retry. Any other result type
            // throws NoWhenBranchMatchedException.
            15 -> {
                val ticketId = stateC as String
                val viewModel = stateB as TicketDetailViewModel
                // Only a call that never reached the server gets a retry action. A refused or
                // failed call shows a plain error.
                val state = viewModel.state
                // This suspends until the repository returns one of the result types handled
                // below.
                val result = viewModel.ticketRepository.fetchTicketDetail(ticketId)
                val newState = when (result) {
                    is UploadFailure, is UploadCancelled ->
                        TicketDetailError(ErrorState(0, R.string.intercom_error_loading_ticket, 3))
                    is UploadTimeout ->
                        TicketDetailError(
                            RetryableErrorState(0, R.string.intercom_error_loading_ticket, DeferredAction(20, viewModel, ticketId), 11)
                        )
                    is Success -> {
                        // The fetched ticket updates the view model and is marked read before the
                        // new state is built.
                        val ticket = result.body as Ticket
                        viewModel.updateTicket(ticket)
                        viewModel.markAsRead(ticket)
                        // The stored id is replaced with the id from the response, not the id that
                        // was requested.
                        viewModel.ticketId = ticket.id
                        TicketDetailMapper.toState(ticket, viewModel.appConfig, viewModel.currentUser(), viewModel.source)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                // The state changes only once, after the fetch finishes, so the screen keeps its
                // previous state while waiting.
                state.value = newState
                Unit
            }
            // The nested try blocks set the cleanup order: first the user block ends, then the
            // parent scope is cancelled, then the pending broadcast is finished.
            16 -> {
                val pendingResult = stateB as BroadcastReceiver.PendingResult
                val parentScope = stateA as CoroutineScope
                // Runs the broadcast work, then always releases the pending broadcast.
                try {
                    try {
                        coroutineScope {
                            (stateC as suspend CoroutineScope.() -> Unit)()
                        }
                    } catch (e: Throwable) {
                        // A plain cancellation with no cause is treated as a normal stop and is
                        // not logged. Any other throwable, or a cancellation that wraps a cause,
                        // is logged and swallowed.
                        if (e !is CancellationException || e.cause != null) {
                            Log.e("GlanceAppWidget", "BroadcastReceiver execution failed", e)
                        }
                    } finally {
                        // The parent scope is cancelled even after success, so nothing started in
                        // it outlives the broadcast.
                        parentScope.cancel()
                    }
                } finally {
                    // finish is attempted even if cancelling the scope threw. An
                    // IllegalStateException from finish is logged rather than rethrown.
                    try {
                        pendingResult.finish()
                    } catch (e: IllegalStateException) {
                        Log.e("GlanceAppWidget", "Error thrown when trying to finish broadcast", e)
                    }
                }
                Unit
            }
            // A null flow ends the task at once. Otherwise each value goes to the keyed collector
            // with the string key and the mutable state.
            17 -> {
                // Because a StateFlow never completes, collect keeps this task suspended until its
                // coroutine is cancelled.
                val flow = stateA as StateFlow<Any?>? ?: return Unit
                flow.collect(KeyedCollector(14, stateB as String, stateC as MutableState<*>))
            }
            // The launch waits 50 ms first. Only content-scheme URIs become preview files.
            18 -> {
                delay(50L)
                val launcher = stateA as PreviewLauncher
                val files = ArrayList<PreviewFile>()
                // A rejected URI is logged by scheme only and left out of the list. For example,
                // one content URI and one file URI yield a single preview file and one log line.
                // An input with no content URIs still launches, with an empty list.
                for (uri in stateB as List<Uri>) {
                    val file = if (PreviewUris.isContentUri(uri)) {
                        PreviewFile(uri)
                    } else {
                        PreviewUris.log.e("Rejected non-content preview URI (scheme=" + uri.scheme + ")")
                        null
                    }
                    if (file != null) {
                        files.add(file)
                    }
                }
                val mode = stateC as PreviewMode
                // Text is passed only in the with-text mode. The send-only flag is true only for
                // PreviewSendOnly.
                val text = if (mode is PreviewWithText) mode.text else null
                launcher.launch(PreviewArgs(files, PreviewEntry, text, mode is PreviewSendOnly, 0, null, 48))
                Unit
            }
            // Every question is validated before the check, so each one shows its own result, not
            // only the first invalid one.
            19 -> {
                val viewModel = stateB as CreateTicketViewModel
                val state = viewModel.state
                val content = stateA as CreateTicketContent
                for (question in content.questions) {
                    question.validate()
                }
                // On any invalid answer, focus moves to the first invalid question in list order
                // and nothing is submitted. If stateC is null, no focus task is launched, but
                // submission is still stopped.
                if (!content.questions.all { it.validationResult() is ValidAnswer }) {
                    val invalid = content.questions.first { it.validationResult() !is ValidAnswer }
                    (stateC as CoroutineScope?)?.launch(block = FocusQuestionTask(16, invalid, null))
                    return Unit
                }
                // The submitting flag is set only while the state is CreateTicketContent. Another
                // state is left unchanged.
                if (state.value is CreateTicketContent) {
                    state.value = (state.value as CreateTicketContent).copy(isSubmitting = true)
                }
                val attributes = ArrayList<TicketAttributeRequest>()
                // Each answer is collected as a ticket attribute request before the repository
                // call.
                viewModel.forEachAnswer(AttributeCollector(1, attributes))
                val result = viewModel.ticketRepository.createTicket(viewModel.conversationId, viewModel.ticketTypeId, attributes)
                // Any result other than Success clears the flag and ends the task, with no error
                // state set.
                if (result !is Success) {
                    if (state.value is CreateTicketContent) {
                        state.value = (state.value as CreateTicketContent).copy(isSubmitting = false)
                    }
                    return Unit
                }
                // On success, a TicketCreated effect is emitted for observers.
                viewModel.effects.emit(TicketCreated)
                Unit
            }
            // Loads the ticket type form. The work is in loadTicketType below.
            20 -> loadTicketType()
            // One async job is started per key in the receiver scope, so all fetches run
            // concurrently.
            21 -> {
                val scope = receiver as CoroutineScope
                val keys = stateB as ArrayList<String>
                val fetcher = stateC as app.blobs.BlobFetcher
                // The task returns true only when every job returned true, and true for an empty
                // key list. A job that throws fails awaitAll.
                keys.map { key -> scope.async(block = PrefetchJob(fetcher, key, null, 20)) }
                    .awaitAll()
                    .all { it }
            }
            // The task returns the committed topic once it stays unchanged across a wait for its
            // pending blobs, or null if the topic has no committed value.
            22 -> {
                val store = stateB as TopicStore
                val topic = stateC as TopicKey
                var committed = TopicStore.readCommitted(store, topic)
                // Waits for pending blobs until the committed topic stops changing.
                while (committed != null) {
                    // Only pending entries that have a blob key are awaited. Pending entries with
                    // a null key are skipped.
                    val blobKeys = committed.blobs.values
                        .filter { it.isPending }
                        .mapNotNullTo(ArrayList()) { it.blobKey }
                    // With no pending keys, nothing is fetched, and the loop moves on to the
                    // re-read check.
                    if (blobKeys.isNotEmpty()) {
                        if (PurchasesLogLevel.current <= LogLevel.VERBOSE) {
                            PurchasesLog.handler.v(
                                LogTags.withLevel(LogLevel.VERBOSE, StringBuilder("[Purchases] - ")),
                                "Awaiting " + blobKeys.size + " prefetch blob(s) for topic '" + topic.name + "'."
                            )
                        }
                        val fetcher = store.blobFetcher
                        // coroutineScope does not return until every prefetch job started by the
                        // kind 21 task has finished. The task's Boolean result is ignored here.
                        coroutineScope {
                            TaskContinuation(21, null, blobKeys, fetcher).invoke(this)
                        }
                    }
                    // The topic is read again after the wait and compared by equality. For
                    // example, if a new commit arrived during the prefetch, the values differ and
                    // the loop waits on the newer commit's pending blobs.
                    val latest = TopicStore.readCommitted(store, topic)
                    if (latest == committed) {
                        break
                    }
                    if (PurchasesLogLevel.current <= LogLevel.VERBOSE) {
                        PurchasesLog.handler.v(
                            LogTags.withLevel(LogLevel.VERBOSE, StringBuilder("[Purchases] - ")),
                            "Committed '" + topic.name + "' changed during prefetch wait; re-awaiting."
                        )
                    }
                    committed = latest
                }
                // If the re-read returned null, the loop ends and null is returned.
                committed
            }
            23 -> TopicStore.fetchTopic(stateA as TopicStore, stateB as TopicKey, stateC as String)
            // The sheet's offset animates to 0 using the given spec, and OffsetUpdater is called
            // on each animation step.
            24 -> {
                val sheet = stateA as DismissibleSheetState
                try {
                    sheet.offset.animateTo(
                        0.0f,
                        stateB as AnimationSpec<Float>,
                        block = OffsetUpdater(stateC as SizeSource, sheet, 1)
                    )
                    // The settled flag is set only when the animation finishes normally, not when
                    // it is cancelled.
                    sheet.isSettled.value = true
                } finally {
                    // The animating flag is cleared on both completion and cancellation.
                    sheet.setAnimating(false)
                }
                Unit
            }
            // The result of the attachment loader is returned unchanged.
            25 -> AttachmentLoader.load(stateA as Context, stateB as String, stateC as AppConfig)
            26 -> throw IllegalStateException("Not implemented")
            27 -> {
                PreferenceEditing.edit((stateA as PrefsStore).dataStore, StringPrefWriter(stateB as String, stateC as String, null, 9))
                Unit
            }
            // The receiver scope bounds the polling loop. The work is in pollAmplitude below.
            28 -> pollAmplitude(receiver as CoroutineScope)
            else -> {
                // Handles a bring-into-view request. Its bounds provider is evaluated before the
                // request is queued and evaluated again each time the queue is checked.
                val responder = stateA as BringIntoViewResponder
                val node = responder.contentNode
                val boundsProvider = RequestedBounds(responder, stateB as LayoutNodeCoordinates, stateC as BoundsCalculator)
                val bounds = boundsProvider.invoke()
                // A request is dropped without suspending when it has no bounds or when the node
                // reports those bounds as already fully visible.
                if (bounds != null && !node.isMaxVisible(bounds)) {
                    suspendCancellableCoroutine<Unit> { continuation ->
                        val request = ViewRequest(boundsProvider, continuation)
                        val queue = node.requests
                        val vector = queue.vector
                        // Bounds are read again inside the suspension. If they have become null,
                        // the coroutine resumes at once and nothing is queued.
                        val currentBounds = boundsProvider.invoke()
                        if (currentBounds == null) {
                            continuation.resume(Unit)
                        } else {
                            continuation.invokeOnCancellation(CancelHandler(17, queue, request))
                            // Queue the request behind the newest one it fits into, cancelling non-overlapping ones.
                            val range = 0 until vector.size
                            // The scan starts at the newest request at the end of the vector and
                            // moves toward index 0. An empty vector skips the scan entirely.
                            var index = range.last
                            var inserted = false
                            if (range.first <= index) {
                                while (true) {
                                    // Entries whose bounds are now null are skipped.
                                    val existing = (vector.content[index] as ViewRequest).currentBounds.invoke()
                                    if (existing != null) {
                                        val intersection = currentBounds.intersect(existing)
                                        // If the new bounds lie fully inside an existing request's
                                        // bounds, the new request is placed right after it. For
                                        // example, new (10,10,20,20) inside existing (0,0,100,100)
                                        // gives an intersection equal to the new bounds, so it is
                                        // inserted after that entry.
                                        if (intersection == currentBounds) {
                                            vector.add(index + 1, request)
                                            inserted = true
                                            break
                                        }
                                        // If the existing bounds are not fully inside the new
                                        // ones, that request and every newer one are cancelled.
                                        // For example, new (200,200,300,300) and existing
                                        // (0,0,100,100) intersect in an empty rectangle equal to
                                        // neither, so both the existing request and all later
                                        // entries are cancelled.
                                        if (intersection != existing) {
                                            val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                            for (i in vector.size - 1 downTo index) {
                                                (vector.content[i] as ViewRequest).continuation.cancel(cause)
                                            }
                                        }
                                    }
                                    if (index == range.first) {
                                        break
                                    }
                                    index--
                                }
                            }
                            // When no existing request contains the new bounds, the new request
                            // goes to the front, at index 0.
                            if (!inserted) {
                                vector.add(0, request)
                            }
                            // An animation is launched only if none is running. A running
                            // animation picks up the queued request itself.
                            if (!node.isAnimationRunning) {
                                node.launchAnimation(0L)
                            }
                        }
                    }
                }
                Unit
            }
        }
    }

    /**
     * Builds the create-ticket form from the fetched ticket type, reusing answers from the current
     * form where allowed. It publishes either the content or an error state.
     */
    private suspend fun loadTicketType(): Any? {
        val attributes = stateC as List<TicketAttributeRequest>
        val viewModel = stateB as CreateTicketViewModel
        val state = viewModel.state
        // The attribute list from stateC is sent with the ticket type id.
        val result = viewModel.ticketRepository.fetchTicketType(viewModel.ticketTypeId, attributes)
        val newState: CreateTicketState = when (result) {
            is Success -> {
                val ticketType = result.body as TicketTypeV2
                viewModel.ticketType = ticketType
                val identity = viewModel.userIdentity
                val appConfig = viewModel.appConfig
                // The current state is used only while it is CreateTicketContent. Otherwise the
                // view model's initial state is used.
                val current = if (state.value is CreateTicketContent) {
                    state.value as CreateTicketState
                } else {
                    viewModel.initialState
                }
                val questions = ArrayList<QuestionState>()
                // Previous questions are available for reuse only when that state is content.
                // Otherwise every question is built fresh.
                val previous: List<QuestionState> =
                    if (current is CreateTicketContent) current.questions else emptyList()
                // The identity is refreshed before the email is read, and again before the answer
                // is filled in. The question therefore exists only for a non-blank email and is
                // prefilled with the refreshed value.
                identity.refresh()
                val email = identity.email
                if (!email.isBlank()) {
                    val model = SurveyData.Step.Question.ShortTextQuestionModel(
                        "-1",
                        emptyList(),
                        true,
                        null,
                        SurveyData.Step.Question.QuestionValidation.ValidationType.EMAIL,
                        null,
                        false,
                        R.string.intercom_placeholder_email_input,
                        R.string.intercom_get_notified_by_email
                    )
                    // This email question has id "-1" and no matching form field, so it is rebuilt
                    // on every load rather than reused.
                    val emailQuestion = QuestionState(model, SurveyStyling.style(SurveyCustomization()))
                    identity.refresh()
                    emailQuestion.setAnswer(TextAnswer(identity.email))
                    questions.add(emailQuestion)
                }
                // Fields are processed in server order after the optional email question. Unknown
                // field types add no question.
                for (field in ticketType.formFields) {
                    val placeholder = when (field.type) {
                        "list" -> R.string.intercom_please_select
                        "email" -> R.string.intercom_placeholder_email_input
                        "float", "integer" -> R.string.intercom_placeholder_numerical_inputs
                        else -> R.string.intercom_placeholder_text_inputs
                    }
                    // Answers already given are kept, except for list fields which are rebuilt.
                    val existing = previous.firstOrNull { it.questionModel.id == field.id }
                    // A question whose id matches this field keeps its earlier answer. A list
                    // field is always rebuilt, so its options and preset value come from the new
                    // response.
                    if (existing != null && field.type != "list") {
                        questions.add(existing)
                        continue
                    }
                    when (field.type) {
                        "list" -> {
                            val title = listOf(Block.Builder().withType(BlockType.PARAGRAPH.serializedName).withText(field.name))
                            // The dropdown shows option labels. A field with no list options gets
                            // an empty option list.
                            val labels = field.options?.listOptions?.map { it.label } ?: emptyList()
                            val model = SurveyData.Step.Question.DropDownQuestionModel(
                                field.id,
                                title,
                                field.required,
                                labels,
                                null,
                                placeholder
                            )
                            val question = QuestionState(model, SurveyStyling.style(SurveyCustomization()))
                            // A preset value is matched against option ids, and the matching
                            // option's label becomes the answer. If no id matches, the dropdown is
                            // left unanswered.
                            if (field.value != null) {
                                val selected = field.options?.listOptions?.firstOrNull { it.id == field.value }
                                if (selected != null) {
                                    question.setAnswer(TextAnswer(selected.label))
                                }
                            }
                            questions.add(question)
                        }
                        "boolean" -> {
                            val title = listOf(Block.Builder().withType(BlockType.PARAGRAPH.serializedName).withText(field.name))
                            // A boolean field becomes a single-choice question with the two fixed
                            // options "True" and "False".
                            val model = SurveyData.Step.Question.SingleChoiceQuestionModel(
                                field.id,
                                title,
                                field.required,
                                listOf("True", "False"),
                                false
                            )
                            questions.add(QuestionState(model, SurveyStyling.style(SurveyCustomization())))
                        }
                        "files" -> {
                            val title = listOf(Block.Builder().withType(BlockType.PARAGRAPH.serializedName).withText(field.name))
                            // The identifier "single" allows one file with a plain hint. Any other
                            // identifier allows 10 files and a hint built from a resource with
                            // limit "10".
                            val hint: UploadHint = if (field.identifier == "single") {
                                PlainHint("")
                            } else {
                                ResourceHint(R.string.intercom_file_max_limit, listOf(Pair("limit", "10")))
                            }
                            val maxFiles = if (field.identifier == "single") 1 else 10
                            val model = SurveyData.Step.Question.UploadFileQuestionModel(
                                field.id,
                                title,
                                hint,
                                field.required,
                                maxFiles,
                                appConfig.config.trustedFileExtensions
                            )
                            questions.add(QuestionState(model, SurveyStyling.style(SurveyCustomization())))
                        }
                        "datetime" -> {
                            val title = listOf(Block.Builder().withType(BlockType.PARAGRAPH.serializedName).withText(field.name))
                            val model = SurveyData.Step.Question.DatePickerQuestionModel(field.id, title, field.required)
                            questions.add(QuestionState(model, SurveyStyling.style(SurveyCustomization())))
                        }
                        "string", "email", "float", "integer" -> {
                            val title = listOf(Block.Builder().withType(BlockType.PARAGRAPH.serializedName).withText(field.name))
                            // The validation type is derived from the field's type string, for
                            // example "email" or "integer".
                            val validationType = ValidationTypes.fromFieldType(field.type)
                            // The identifier "multiline" selects a long-text question. Every other
                            // text-like field gets a short-text question with the type-based
                            // placeholder.
                            val question = if (field.identifier == "multiline") {
                                val model = SurveyData.Step.Question.LongTextQuestionModel(
                                    field.id,
                                    title,
                                    field.required,
                                    null,
                                    validationType,
                                    null,
                                    120,
                                    0,
                                    placeholder
                                )
                                QuestionState(model, SurveyStyling.style(SurveyCustomization()))
                            } else {
                                val model = SurveyData.Step.Question.ShortTextQuestionModel(
                                    field.id,
                                    title,
                                    field.required,
                                    null,
                                    validationType,
                                    null,
                                    false,
                                    placeholder,
                                    null
                                )
                                QuestionState(model, SurveyStyling.style(SurveyCustomization()))
                            }
                            questions.add(question)
                        }
                        else -> {}
                    }
                }
                // The content is built with the ticket type's name and the assembled questions.
                CreateTicketContent(ticketType.name, questions, false, true)
            }
            is UploadFailure, is UploadCancelled ->
                CreateTicketError(ErrorState(0, R.string.intercom_error_loading_ticket, 3))
            is UploadTimeout ->
                CreateTicketError(
                    RetryableErrorState(0, R.string.intercom_error_loading_ticket, DeferredAction(25, viewModel, attributes), 11)
                )
            else -> throw NoWhenBranchMatchedException()
        }
        // The state is replaced once, after all questions are built or the error is chosen.
        state.value = newState
        return Unit
    }

    /**
     * Publishes the recorder's current input level into the view model until the scope stops being
     * active.
     */
    private suspend fun pollAmplitude(scope: CoroutineScope): Any? {
        val recorder = stateB as MediaRecorder
        val viewModel = stateC as VoiceRecorderViewModel
        // Each pass reads the peak amplitude since the last read and converts it to a level
        // between 0 and 1.
        while (scope.isActive) {
            try {
                val maxAmplitude = recorder.maxAmplitude
                // Maps the raw amplitude to a 0..1 level over a 60 dB range.
                val level = if (maxAmplitude <= 0) {
                    0.0f
                } else {
                    // The ratio to 32767 is converted to decibels and clamped at -60 dB, then
                    // shifted and scaled into 0..1. For example, 32767 gives 0 dB and a level of
                    // 1.0. About 3277 gives -20 dB, so (−20+60)/60 ≈ 0.67. Values below about 33
                    // clamp to -60 dB and give 0.
                    max(0.0, (log10(max(maxAmplitude / 32767.0, 0.001)) * 20 + 60.0) / 60.0).toFloat()
                }
                viewModel.amplitude.value = level
            } catch (e: Exception) {
                viewModel.amplitude.value = 0.0f
            }
            // The 60 ms pause sets the update rate at roughly 16 readings per second. It is also
            // where cancellation ends the loop.
            delay(60L)
        }
        return Unit
    }
}
