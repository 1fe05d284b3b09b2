/*
 * Packs many two-argument callbacks into one function-reference class. invoke switches on mode and
 * casts receiver, prev and curr to the types that branch expects, so an adapter must be built with
 * a mode that matches the arguments it will later receive, or a cast fails. The branches cover
 * focus changes for interop and focusable nodes, bridge replies, scheduling, a serialization
 * element check, grid lane positions, text matching, transaction lookup and logging. Modes 11
 * through 17 return their computed value. Most other paths return Unit, but an unexpected bridge
 * result returns null.
 */
package app.focus

import android.os.Handler
import android.os.Looper

import app.collections.ArrayUtils
import app.concurrency.BackgroundRunner
import app.dispatch.SendTask
import app.effects.SuspendBlock
import app.effects.VisitLambda
import app.errors.Failures
import app.focus.core.FocusStatus
import app.foundation.FocusableDefaults
import app.foundation.FocusableElementNode
import app.grid.GridLayoutResult
import app.grid.LaneMeasureState
import app.ids.Ids
import app.interaction.FocusGained
import app.interaction.FocusLost
import app.messaging.BridgeHandler
import app.messaging.model.BinaryResult
import app.messaging.model.BridgeRequest
import app.messaging.model.BridgeResult
import app.messaging.model.DeferredResult
import app.messaging.tasks.TaskLambda
import app.messaging.tasks.DeferredAnswerTask
import app.node.NodeUtils
import app.pinning.PinnableItem
import app.platform.AncestorLambda
import app.purchases.bridge.PendingRequest
import app.purchases.bridge.PurchaseBridge
import app.logging.model.LogLevel
import app.logging.LogConfig
import app.scheduling.Scheduler
import app.serial.json.ElementMarker
import app.strings.TextMatcher
import app.audio.DispatchRunnable
import app.transactions.TransactionRepository

import java.util.Collections

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch
import kotlin.math.min

// Bound function reference; [mode] selects the referenced function.
class FunctionReferenceAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val mode: Int,
) : FunctionReferenceImpl(
        arity,
        receiver,
        owner,
        name,
        signature,
        flags,
    ),
    (Any?, Any?) -> Any? {
    override fun invoke(
        prev: Any?,
        curr: Any?,
    ): Any? {
        when (mode) {
            // Mode 0 is the focus callback that InteropFocusNode installs. It acts only while the
            // node is attached and only when isFocused differs between prev and curr.
            0 -> {
                val prevState = prev as FocusStatus
                val currState = curr as FocusStatus
                (receiver as InteropFocusNode)
                    .takeIf { it.attached }
                    ?.run {
                        val isFocused = currState.isFocused
                        // Updates that keep the same focus value, for example false to false,
                        // neither pin again nor release.
                        if (isFocused != prevState.isFocused) {
                            if (isFocused) {
                                // On gain, whatever the ancestor visit leaves in delegate.element is
                                // pinned and kept, so it can be released on loss.
                                val delegate = Ref.ObjectRef<Any?>()
                                NodeUtils.visitAncestors(
                                    this,
                                    AncestorLambda(
                                        3,
                                        delegate,
                                        this,
                                    ),
                                )
                                // If the ancestor visit finds nothing, focusTargetDelegate becomes
                                // null and nothing is pinned.
                                focusTargetDelegate = (delegate.element as PinnableItem?)
                                    ?.apply { pin() }
                            } else {
                                // The item pinned on gain is released first, then cleared so the
                                // same item cannot be released again on a later loss.
                                focusTargetDelegate?.release()
                                focusTargetDelegate = null
                            }
                        }
                    }
            }
            // Mode 1 answers a BridgeRequest. A BinaryResult's bytes go to BackgroundRunner
            // together with the handler's channel. A DeferredResult is posted through
            // handler.mainHandler with the request. Any other result type goes to
            // Failures.unreachable, and the call returns null instead of Unit.
            1 -> {
                val request = prev as BridgeRequest
                val state = curr as BridgeResult
                val handler = receiver as BridgeHandler
                when (state) {
                    is BinaryResult -> {
                        BackgroundRunner.execute(
                            TaskLambda(11, handler.channel, state.bytes),
                        )
                    }
                    is DeferredResult -> {
                        handler.mainHandler.post(
                            DeferredAnswerTask(handler, request, state, 2),
                        )
                    }
                    else -> {
                        Failures.unreachable()
                        return null
                    }
                }
            }
            // Modes 2 through 9 all share this call, with prev as an optional delay value and curr
            // as the callback. The scheduler's return value is dropped and Unit is returned.
            2, 3, 4, 5, 6, 7, 8, 9 -> (receiver as Scheduler).scheduleAfter(prev as Long?, curr as (Any?) -> Any?)
            // Mode 10 is the focus handler for FocusableElementNode. Like mode 0, it runs only
            // while attached and only when isFocused flips.
            10 -> {
                val prevState = prev as FocusStatus
                val currState = curr as FocusStatus
                (receiver as FocusableElementNode)
                    .takeIf { it.attached }
                    ?.run {
                        val isFocused = currState.isFocused
                        if (isFocused != prevState.isFocused) {
                            // The node's own onFocusChange listener runs before any pinning,
                            // invalidation or interaction events.
                            onFocusChange?.invoke(isFocused)
                            val focusKey = FocusableDefaults.focusKey
                            if (isFocused) {
                                // On gain the node does three things in order. It launches a
                                // suspend block in its scope. It pins the pinnable item found by
                                // the ancestor visit. It invalidates focusKey, but only if the
                                // coordinator exists, its tail node is attached and the node is
                                // attached.
                                scope.launch(
                                    block = SuspendBlock(6, this, null),
                                )

                                val delegate = Ref.ObjectRef<Any?>()
                                NodeUtils.visitAncestors(
                                    this,
                                    VisitLambda(
                                        11,
                                        delegate,
                                        this,
                                    ),
                                )
                                pinnedItem = (delegate.element as PinnableItem?)
                                    ?.apply { pin() }

                                val current = coordinator
                                if (current != null && current.tailNode.attached && attached) {
                                    NodeUtils.invalidateKey(this, focusKey)
                                }
                            } else {
                                // On loss the pin is released and focusKey is invalidated whenever
                                // the node is attached, without the coordinator check used on
                                // gain.
                                pinnedItem?.release()
                                pinnedItem = null
                                if (attached) {
                                    NodeUtils.invalidateKey(this, focusKey)
                                }
                            }
                            // The node itself is invalidated on every flip, whether focus is
                            // gained or lost.
                            NodeUtils.invalidateNode(this)
                            interactionSource?.let { source ->
                                val focus = focusInteraction
                                // Each gain emits FocusGained. If an earlier gain is still stored,
                                // its matching FocusLost is emitted first, so stored gains are
                                // always closed before being replaced. A loss emits FocusLost only
                                // when a gain is stored.
                                if (isFocused) {
                                    if (focus != null) {
                                        emit(source, FocusLost(focus))
                                        focusInteraction = null
                                    }
                                    val gained = FocusGained()
                                    emit(source, gained)
                                    focusInteraction = gained
                                } else if (focus != null) {
                                    emit(source, FocusLost(focus))
                                    focusInteraction = null
                                }
                            }
                        }
                    }
            }
            // Mode 11 is a suspend call with curr as the continuation. It stores a
            // CompletableDeferred under a fresh id in PurchaseBridge.pendingRequests before
            // posting a message with that id as requestId to the main looper. It then awaits the
            // deferred.
            11 -> {
                val complete = curr as Continuation<Any?>
                val bridge = receiver as PurchaseBridge
                val sender = bridge.channel
                val uuid = Ids.newId()
                val c = CompletableDeferred<Any?>()
                PurchaseBridge.pendingRequests.put(uuid, PendingRequest(c, bridge))
                val reqMap = Collections.singletonMap("requestId", uuid)
                Handler(Looper.getMainLooper())
                    .post(
                        SendTask(
                            4,
                            sender,
                            reqMap,
                        ),
                    )
                // This returns either the deferred's value, if it is already complete, or the
                // coroutine suspension marker, in which case the continuation is resumed later.
                return (suspend { c.await() }).startCoroutineUninterceptedOrReturn(complete)
            }
            // Mode 12 returns true only for an element that is required and has a nullable
            // descriptor. For example, a required nullable element gives true and an optional
            // nullable one gives false. The answer is also stored in marker.lastResult.
            12 -> {
                val keys = prev as kotlinx.serialization.descriptors.SerialDescriptor
                val index = (curr as Number).toInt()
                val marker = receiver as ElementMarker
                val value = !keys.isElementOptional(index) && keys.getElementDescriptor(index).isNullable
                marker.lastResult = value
                return value
            }
            // Mode 13 returns n positions, one per lane, around start position l. Lanes below the
            // lane of l walk backwards with previousIn, the lane of l gets l itself, and higher
            // lanes scan forward. For example, with n = 3, l = 5 and laneOf(5) = 1: entry 0 =
            // previousIn(5, 0), entry 1 = 5, and entry 2 is the first position after 5 in lane 2.
            13 -> {
                var l = (prev as Number).toInt()
                val n = (curr as Number).toInt()
                (receiver as LaneMeasureState).run {
                    val state = laneInfo
                    val widths = IntArray(n)
                    (layoutResult.value as GridLayoutResult).measureTracker.track(l)
                    // Capacity for positions up to l + n is reserved before any lane lookup.
                    state.ensureCapacity(l + n)
                    val constraint = state.laneOf(l)
                    // -1 and -2 mark an unknown lane.
                    var laneIndex =
                        if (constraint != -2 && constraint != -1) {
                            // Any negative lane other than the two markers is reported as an
                            // error.
                            if (constraint < 0) {
                                error("Expected positive lane number, got $constraint instead.")
                            }
                            min(constraint, n)
                        } else {
                            0
                        }
                    var after = l
                    for (i in laneIndex - 1 downTo 0) {
                        after = state.previousIn(after, i)
                        widths[i] = after
                        // A -1 from previousIn ends the backward walk and marks that entry and
                        // every lower entry -1.
                        if (after == -1) {
                            widths.fill(-1, 0, i)
                            break
                        }
                    }

                    widths[laneIndex] = l
                    while (++laneIndex < n) {
                        l++
                        val to = state.anchor + (state.lanes as IntArray).size
                        while (l < to && !state.isInLane(l, laneIndex)) {
                            l++
                        }
                        // A scan that reaches the end, anchor + lanes.size, stops at that value.
                        // Every later lane then also gets that same end value.
                        if (l >= to) {
                            l = state.anchor + (state.lanes as IntArray).size
                        }
                        widths[laneIndex] = l
                    }

                    return widths
                }
            }
            // Modes 14 to 16 all return the same TextMatcher match of prev against curr.
            14, 15, 16 -> return TextMatcher.match(prev as String, curr as String)
            // Mode 17 is a suspend lookup. prev is the string argument and curr the continuation,
            // both passed straight through.
            17 -> return TransactionRepository.lookup(receiver as TransactionRepository, prev as String, curr as Continuation<Any?>)
            else -> {
                // All remaining modes log prev as a message. When curr is true it always goes to
                // the handler's error call. Otherwise it is logged at WARN only if the configured
                // level compares at or below WARN.
                val message = prev as String
                val forceError = curr as Boolean
                when (forceError) {
                    true -> LogConfig.handler.error("[Purchases] - ERROR", message, null)
                    else -> {
                        val level = LogLevel.WARN
                        val handler = LogConfig.handler
                        if (LogConfig.level.compareTo(level) <= 0) {
                            handler.log(
                                "[Purchases] - " + level.name,
                                message,
                            )
                        }
                    }
                }
            }
        }
        return Unit
    }
}
