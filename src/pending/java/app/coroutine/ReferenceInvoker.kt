/*
 * Dispatches a no-argument call to one of twenty-four bodies chosen by caseIndex. Each body casts
 * the bound receiver to the type it expects and acts on it. Most bodies start or cancel coroutine
 * work on a view model, or reset a state flow through a compare-and-set retry loop. Others return
 * a value, such as a content-capture session, a thread check or a loaded service. The largest body
 * updates the states of detachable layout nodes held in a detach scope and then empties that
 * scope. A receiver of the wrong type for the chosen case fails at its cast.
 */
package app.coroutine

import android.os.Build
import android.os.Looper
import android.view.View
import androidx.lifecycle.viewModelScope
import app.billing2.BillingClient
import app.billing2.BillingPurpose
import app.billing2.BillingRequest
import app.chat.state.ConversationClientState
import app.chat.state.EmptyContentState
import checks.Preconditions
import app.config.LayoutHost
import contentcapture.ContentCaptureCompat
import contentcapture.ContentCaptureSessionWrapper
import app.conversation2.ChatSuspendAction
import app.conversation2.ConversationViewModel
import app.purchase.CustomerCenterHost
import app.purchase.CustomerCenterViewModel
import app.helpcenter.CollectionsLoader
import app.helpcenter.HelpCenterViewModel
import app.util5.PurchaseHelpers
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.j_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.layout.LayoutNode
import legacypaywall.LegacyPaywallLoadAction
import legacypaywall.LegacyPaywallViewModel
import app.logging.ErrorLogger
import app.logging.LogConfig
import app.logging.model.LogLevel
import nodes.DetachScope
import nodes.DetachableNode
import nodes.NodeChain
import nodes.NodeState
import app.offer.HomeViewModel
import app.offers.PaywallView
import offerstate.OfferStateCopier
import paywall.PaywallLoadAction
import paywall.PaywallViewModel
import paywallassets.PaywallAssetWarmer
import paywallassets.WarmerHolder
import app.shortcuts.ShortcutUtils
import app.coroutine2.StateHolder
import sync.SyncWorker
import threading.FirebaseThreadChecker
import ui.NodeCoordinator
import ui.ScrollStateHelper
import ui.SemanticsNode
import java.util.ServiceLoader

// Bound callable reference whose body is selected by caseIndex.
class ReferenceInvoker(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val caseIndex: Int
) : j_2(arity, flags, owner, receiver, name, signature), Function0<Any?> {

    /**
     * Cases 0, 1, 7, 13, 14, 15 and 22 return a value and the rest return Unit. Any caseIndex
     * outside 0 to 22, negative ones included, runs the final else body.
     */
    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                val view = receiver as View
                // From API 30 the view is first marked important for content capture, before its
                // session is looked up.
                if (Build.VERSION.SDK_INT >= 30) {
                    ShortcutUtils.makeImportantForContentCapture(view)
                }
                // Below API 29 null is returned without a lookup. On newer versions a null session
                // also yields null rather than a wrapper.
                return if (Build.VERSION.SDK_INT >= 29) {
                    ContentCaptureCompat.getContentCaptureSession(view)?.let { ContentCaptureSessionWrapper(it, view) }
                } else {
                    null
                }
            }
            1 -> return NodeChain.ensureChain((receiver as StateHolder).value)
            // Cases 2 and 3 both emit the same request, built with false and the DISMISSED
            // purpose, onto the client's request stream.
            2 -> {
                (receiver as BillingClient).requests.emit(BillingRequest(false, BillingPurpose.DISMISSED))
                return Unit
            }
            3 -> {
                (receiver as BillingClient).requests.emit(BillingRequest(false, BillingPurpose.DISMISSED))
                return Unit
            }
            // targetNodes holds chains to invalidate and eventNodes holds nodes still waiting for
            // a state. Both are used below and emptied at the end.
            4 -> {
                val scope = receiver as DetachScope
                val objectList = scope.targetNodes
                val indexSet = scope.eventNodes
                val owner = scope.owner
                val chain = owner.nodeChain
                val detachedState = NodeState.Inactive
                // With no chain on the owner, every node in the event set is told it is Inactive.
                if (chain == null) {
                    // Walk the set's metadata groups; a byte below 0x80 marks a filled slot.
                    val elements = indexSet.elements
                    val metadata = indexSet.metadata
                    // metadata holds one long per group of eight slots and lastIndex marks the
                    // final group scanned. With fewer than two metadata longs, lastIndex is
                    // negative and nothing is visited.
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var i = 0
                        while (true) {
                            var slot = metadata[i]
                            if ((slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                                // count is 8 for every group before lastIndex and 7 for lastIndex
                                // itself. With i=3 and lastIndex=3, the difference 0 inverts to
                                // -1, ushr 31 gives 1, and 8-1=7. With i=2 the difference -1
                                // inverts to 0, giving 8.
                                val count = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    // The low byte describes slot j of group i, whose element sits
                                    // at (i shl 3)+j, so group 2 slot 3 is element 19. Shifting by
                                    // 8 brings the next slot's byte down.
                                    if ((slot and 0xffL) < 128L) {
                                        (elements[(i shl 3) + j] as DetachableNode).onStateChanged(detachedState)
                                    }
                                    slot = slot shr 8
                                }
                                // Only the final group has count 7, so this ends the scan after
                                // it.
                                if (count != 8) {
                                    break
                                }
                            }
                            if (i == lastIndex) {
                                break
                            }
                            i++
                        }
                    }
                } else if (chain.attached) {
                    // The chain is invalidated only when it was itself queued as a target.
                    if (objectList.contains(chain)) {
                        chain.invalidate()
                    }

                    // The chain's state is read once before the ancestor walk, so each ancestor
                    // given it below gets the same value.
                    val activeState = chain.currentState()
                    if (!chain.node.attached) {
                        Preconditions.fail("visitAncestors called on an unattached node")
                    }

                    // The walk starts at the chain's own node and climbs parents within each
                    // layout level. It then moves to the tail coordinator of the parent level.
                    var node2: LayoutNode? = chain.node
                    var parentAndSelf: SemanticsNode? = ScrollStateHelper.requireLayoutNode(chain)
                    var activeParents = 0

                    while (parentAndSelf != null) {
                        val layoutNode = parentAndSelf.nodes.head
                        if ((layoutNode.childKindMask and 0x1400) == 0) {
                            // None of the masked node kinds below this level.
                        } else {
                            while (node2 != null) {
                                val mask = node2.kindMask
                                if ((mask and 0x1400) != 0) {
                                    // activeParents counts the nodes carrying the 0x400 bit seen
                                    // so far on the way up, the starting node included. A matching
                                    // node gets the chain's state while that count is at most one,
                                    // and ActiveParent once two or more have been passed.
                                    if ((mask and 0x400) != 0) activeParents++
                                    if (node2 is DetachableNode && indexSet.contains(node2)) {
                                        if (activeParents > 1) {
                                            node2.onStateChanged(NodeState.ActiveParent)
                                        } else {
                                            node2.onStateChanged(activeState)
                                        }
                                        // Removing the node keeps the bulk pass below from
                                        // overwriting its state with Inactive.
                                        indexSet.remove(node2)
                                    }
                                }
                                node2 = node2.parent
                            }
                        }

                        parentAndSelf = parentAndSelf.parentNode()
                        node2 = parentAndSelf?.nodes?.tail as NodeCoordinator?
                    }

                    // Detach the rest in bulk after the ancestor pass.
                    val elements = indexSet.elements
                    val metadata = indexSet.metadata
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var i = 0
                        while (true) {
                            var slot = metadata[i]
                            if ((slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                                val count = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    if ((slot and 0xffL) < 128L) {
                                        (elements[(i shl 3) + j] as DetachableNode).onStateChanged(detachedState)
                                    }
                                    slot = slot shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (i == lastIndex) {
                                break
                            }
                            i++
                        }
                    }
                }

                // Focus is cleared when the owner has no chain or its root ended Inactive. A chain
                // that is present but not attached skips every node update yet still reaches this
                // cleanup.
                if (owner.nodeChain == null || owner.root.currentState() == detachedState) {
                    owner.clearFocus()
                }
                // Both collections are emptied and scheduled is reset on every path, so nodes
                // queued before this run are not notified again later.
                objectList.clear()
                indexSet.clear()
                scope.scheduled = false
                return Unit
            }
            5 -> {
                val vm = receiver as PaywallViewModel
                // Status is cleared before the load coroutine is launched on the model's
                // dispatcher, so the old value is gone before the new load begins; cases 6 and 18
                // follow the same order.
                vm.status.set(null)
                vm.viewModelScope.launch(
                    vm.dispatcher,
                    block = PaywallLoadAction(vm, null, 1)
                )
                return Unit
            }
            6 -> {
                val vm = receiver as LegacyPaywallViewModel
                vm.status.set(null)
                vm.viewModelScope.launch(
                    vm.dispatcher,
                    block = LegacyPaywallLoadAction(vm, null, 1)
                )
                return Unit
            }
            7 -> {
                receiver as WarmerHolder
                // runCatching turns any exception from loading or iterating providers into a
                // logged error and a null warmer. firstOrNull takes the first provider found, or
                // null when none is registered.
                val result = runCatching {
                    ServiceLoader.load(PaywallAssetWarmer::class.java, PaywallAssetWarmer::class.java.classLoader)
                        .firstOrNull()
                }
                val error = result.exceptionOrNull()
                var warmer: PaywallAssetWarmer? = null
                if (error == null) {
                    warmer = result.getOrNull()
                } else {
                    ErrorLogger.logger.e("[Purchases] - ERROR", "Failed to load a PaywallAssetWarmer implementation.", error)
                }
                if (warmer == null) {
                    val level = LogLevel.DEBUG
                    val logger = ErrorLogger.logger
                    // The debug note is written only when the configured level is DEBUG or lower
                    // in LogLevel order. It follows a load error as well as a plain absence of
                    // providers.
                    if (LogConfig.logLevel.compareTo(level) <= 0) {
                        PurchaseHelpers.logWithPrefix(
                            level,
                            StringBuilder("[Purchases] - "),
                            logger,
                            "No PaywallAssetWarmer found, so paywall asset warming is off (no RevenueCatUI dependency, or META-INF/services stripped by packaging).",
                        )
                    }
                }
                return warmer
            }
            8 -> {
                val vm = receiver as ConversationViewModel
                // Case 8 launches one action and then replaces the poll job. It cancels any
                // earlier one first, so pollJob only ever refers to the newest poll.
                vm.viewModelScope.launch(
                    vm.dispatcher,
                    block = ChatSuspendAction(vm, null, 14)
                )
                val job = vm.pollJob
                if (job != null) {
                    job.cancel(null)
                }
                vm.pollJob = vm.viewModelScope.launch(
                    vm.dispatcher,
                    block = ChatSuspendAction(vm, null, 15)
                )
                return Unit
            }
            9 -> {
                val vm = receiver as ConversationViewModel
                // Cases 9 and 10 stop polling and clear pollJob before launching their action, so
                // a later case 8 finds no stale job to cancel.
                val job = vm.pollJob
                if (job != null) {
                    job.cancel(null)
                }
                vm.pollJob = null
                vm.viewModelScope.launch(
                    vm.dispatcher,
                    block = ChatSuspendAction(vm, null, 16)
                )
                return Unit
            }
            10 -> {
                val vm = receiver as ConversationViewModel
                val job = vm.pollJob
                if (job != null) {
                    job.cancel(null)
                }
                vm.pollJob = null
                vm.viewModelScope.launch(
                    vm.dispatcher,
                    block = ChatSuspendAction(vm, null, 8)
                )
                return Unit
            }
            11 -> {
                val flow = (receiver as ConversationViewModel).stateFlow
                // If another writer changes the flow between the read and the set, compareAndSet
                // fails and the copy is rebuilt from the fresh value, so no concurrent update is
                // lost. The copy passes zeros, false and EmptyContentState among its arguments.
                do {
                    val value = flow.value
                    val result = ConversationClientState.copy(
                        value as ConversationClientState,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        0,
                        0,
                        null,
                        null,
                        false,
                        null,
                        EmptyContentState,
                        null,
                        6291455
                    )
                } while (!flow.compareAndSet(value, result))
                return Unit
            }
            // Cancels every pending request held by the conversation model.
            12 -> {
                (receiver as ConversationViewModel).pendingRequests.cancelAll()
                return Unit
            }
            13 -> {
                receiver as FirebaseThreadChecker
                // Cases 13 and 14 recognise a thread only by its name prefix, so a thread with any
                // other name yields false.
                return Thread.currentThread().name.startsWith("Firebase Background Thread #")
            }
            14 -> {
                receiver as FirebaseThreadChecker
                return Thread.currentThread().name.startsWith("Firebase Blocking Thread #")
            }
            15 -> {
                receiver as FirebaseThreadChecker
                // True on any thread other than the main looper's.
                return !Looper.getMainLooper().isCurrentThread
            }
            16 -> {
                val worker = receiver as SyncWorker
                // A running worker is left untouched. Otherwise its old scope is cancelled and
                // replaced before its fields are reset.
                if (!worker.isRunning) {
                    worker.job.cancel(null)
                    // SupervisorJob keeps one failing child from cancelling the others.
                    // Main.immediate runs work at once when already on the main thread instead of
                    // queuing it.
                    worker.job = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
                    worker.retry = false
                    worker.pendingResult = null
                    worker.failure = null
                    // The callback runs last, after retry, pendingResult and failure have been
                    // cleared.
                    worker.callback.invoke()
                }
                return Unit
            }
            // Runs the receiver function and drops its result.
            17 -> {
                (receiver as Function0<*>).invoke()
                return Unit
            }
            18 -> {
                val vm = receiver as HelpCenterViewModel
                vm.status.set(null)
                vm.viewModelScope.launch(
                    vm.dispatcher,
                    block = CollectionsLoader(vm, null, 1)
                )
                return Unit
            }
            // Casts the host to the view model and clears its pending action.
            19 -> {
                ((receiver as CustomerCenterHost) as CustomerCenterViewModel).pendingAction.value = null
                return Unit
            }
            20 -> {
                val vm = receiver as HomeViewModel
                val flow = vm.state
                // This uses the same compare-and-set retry as case 11, with 4 as the last copy
                // argument. reload runs only after the new state is stored.
                do {
                    val value = flow.value
                    val state = value as OfferStateCopier
                    val result = OfferStateCopier.copy(state, null, null, 4)
                } while (!flow.compareAndSet(value, result))
                vm.reload()
                return Unit
            }
            21 -> {
                (receiver as PaywallView).update()
                return Unit
            }
            22 -> return (receiver as LayoutHost).scope
            else -> {
                // Any other index lands here and runs the same retry loop with 3 as the last
                // argument, but with no reload.
                val flow = (receiver as HomeViewModel).state
                do {
                    val value = flow.value
                    val state = value as OfferStateCopier
                    val result = OfferStateCopier.copy(state, null, null, 3)
                } while (!flow.compareAndSet(value, result))
                return Unit
            }
        }
    }

}
