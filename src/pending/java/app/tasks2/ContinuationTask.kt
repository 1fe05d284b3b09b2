/*
 * Runs eighteen coroutine bodies from one suspend lambda state machine: kind picks a branch of
 * invokeSuspend, and label records where that branch resumes. invoke goes through create, which
 * copies kind and subject into a fresh instance bound to the caller's continuation, then starts
 * that instance with a successful Unit result. Each branch casts subject to the type it needs.
 * Each sets label before a suspending call and returns COROUTINE_SUSPENDED when that call
 * suspends, so the later resume re-enters at the matching label. Kind 0 is the only body that
 * creates further instances: it launches one kind 9 instance per EventDestination it finds.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.tasks2

import adapters.ChainedCollector
import androidx.lifecycle.s_2
import androidx.work.CoroutineWorker
import autocapture.UiChangeHandler
import app.bridge.i_2
import callbacks.ViewModelEventHandler
import client.DeadClickTracker
import client.PluginHost
import config.ConfigUpdater
import config.SectionUpdate
import destination.EventDestination
import app.conversation2.MessengerFlowCollector
import flows.PrefsEditBlock
import identify.IdentifyInterceptor
import inbox.ChannelReader
import interaction.InteractionHost
import java.io.FileNotFoundException
import jobs.PeriodicTask
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import paywall.LegacyPaywallViewModel
import pipeline.EventPipeline
import pipeline.PipelineMessage
import pipeline.PipelineMessageType
import pipeline.PluginQueue
import prefs.PreferencesRepository
import s50.d0_2
import session.GuardedSession
import settings.SettingsUpdates
import tracking.EventReporter
import u2.k0_2
import u50.q
import app.paywall3.FloatingLabelNode
import app.config2.UserPrefsStore
import v50.a1_2
import v50.w_2
import w50.r_2

// Several coroutine bodies in one class: [kind] picks the body, [subject] is the object it works on.
class ContinuationTask(
    @JvmField val kind: Int,
    @JvmField val subject: Any?,
    completion: Continuation<Unit>?,
) : SuspendLambda(2, completion as Continuation<Any?>?), (CoroutineScope, Continuation<Unit>) -> Any? {
    // Point at which the body resumes after a suspension
    @JvmField
    var label: Int = 0

    /**
     * Builds a new instance on every start instead of reusing this one, so label begins at 0 and
     * this object's state is untouched. Any kind outside 0 to 16 becomes 17, and invokeSuspend's
     * else branch also handles 17, so the body that runs does not change. The value argument is
     * not kept.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (kind) {
            0 -> ContinuationTask(0, subject, completion as Continuation<Unit>)
            1 -> ContinuationTask(1, subject, completion as Continuation<Unit>)
            2 -> ContinuationTask(2, subject, completion as Continuation<Unit>)
            3 -> ContinuationTask(3, subject, completion as Continuation<Unit>)
            4 -> ContinuationTask(4, subject, completion as Continuation<Unit>)
            5 -> ContinuationTask(5, subject, completion as Continuation<Unit>)
            6 -> ContinuationTask(6, subject, completion as Continuation<Unit>)
            7 -> ContinuationTask(7, subject, completion as Continuation<Unit>)
            8 -> ContinuationTask(8, subject, completion as Continuation<Unit>)
            9 -> ContinuationTask(9, subject, completion as Continuation<Unit>)
            10 -> ContinuationTask(10, subject, completion as Continuation<Unit>)
            11 -> ContinuationTask(11, subject, completion as Continuation<Unit>)
            12 -> ContinuationTask(12, subject, completion as Continuation<Unit>)
            13 -> ContinuationTask(13, subject, completion as Continuation<Unit>)
            14 -> ContinuationTask(14, subject, completion as Continuation<Unit>)
            15 -> ContinuationTask(15, subject, completion as Continuation<Unit>)
            16 -> ContinuationTask(16, subject, completion as Continuation<Unit>)
            else -> ContinuationTask(17, subject, completion as Continuation<Unit>)
        }
    }

    /**
     * The scope is used only as create's ignored argument. The new instance's first step runs at
     * once, and its return value comes straight back: either the body's result or
     * COROUTINE_SUSPENDED.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        return (create(scope, continuation) as ContinuationTask).invokeSuspend(Result.success(Unit))
    }

    /**
     * Each branch has the same shape. At label 0 it rethrows a failed start result, sets the
     * resume point and makes the suspending call. At a known resume label it rethrows any failure
     * delivered by that call. At any other label it throws IllegalStateException.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind) {
            0 -> {
                // The plugin scan below runs only after bridge.ready.o has returned or resumed
                // without failure, so no destination gets an instance before that point.
                val bridge = subject as PluginHost
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        label = 1
                        if (bridge.ready.o(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                val actions = bridge.registry
                // Every queue in the registry is scanned, and the safe cast keeps only
                // EventDestination plugins. Each destination gets its own kind 9 instance with a
                // null completion, passed to d0_2.B together with that destination host's scope
                // and ioContext.
                for (entry in actions.queues.entries) {
                    val deque = (entry.value as PluginQueue).plugins
                    for (action in deque) {
                        val item = action as? EventDestination ?: continue
                        d0_2.B(
                            item.host().scope,
                            item.host().ioContext,
                            null,
                            ContinuationTask(9, item, null),
                            2,
                        )
                    }
                }

                // d0_2.B takes no continuation from this body, so this body does not suspend on
                // the instances it started and ends with Unit right after launching them.
                return Unit
            }

            1 -> {
                // Failures from worker.g, from its resumed result, from the cast to pb.k_2 and
                // from sink.j are all passed to sink.k, and the body then ends with Unit. A failed
                // start result at label 0 is rethrown outside any try and does not reach sink.k.
                val worker = subject as CoroutineWorker
                val sink = worker.f
                var out: Any?
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        try {
                            // label is set inside the try before worker.g runs, so a later resume
                            // lands in branch 1 even though the call can still throw first.
                            label = 1
                            out = worker.g(this)
                        } catch (t: Throwable) {
                            sink.k(t)
                            return Unit
                        }
                        if (out === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        try {
                            result.throwOnFailure()
                        } catch (t: Throwable) {
                            sink.k(t)
                            return Unit
                        }
                        // result was already checked just above, so getOrThrow here only unwraps
                        // the value the suspended call delivered.
                        out = result.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The value from either path must be a pb.k_2. A wrong type throws
                // ClassCastException, which sink.k receives like any other failure.
                try {
                    sink.j(out as pb.k_2)
                } catch (t: Throwable) {
                    sink.k(t)
                }
                return Unit
            }

            2 -> {
                // On the direct path, whatever u50.j_2.E returns is wrapped in q as is. On resume,
                // the delivered value is cast to q and its a field is taken, then wrapped again at
                // the end.
                val received: Any?
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val store = (subject as ChannelReader).channel
                        label = 1
                        received = u50.j_2.E(store, this)
                        if (received === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        result.throwOnFailure()
                        received = (result.getOrThrow() as q).a
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return q(received)
            }

            3 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        // Edits the store's dataStore through SettingsUpdates.update with a
                        // PrefsEditBlock built from 2, null and 5. Any value update produces is
                        // ignored, and the body returns Unit.
                        val files = (subject as UserPrefsStore).dataStore
                        val options = PrefsEditBlock(2, null, 5)
                        label = 1
                        if (SettingsUpdates.update(files, options, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            4 -> {
                // The collector passed to collect is ChainedCollector(…, 25) wrapping
                // ChainedCollector(…, 24), which wraps ViewModelEventHandler(vm, 13). The body
                // ends only when collect returns or resumes.
                val vm = subject as LegacyPaywallViewModel
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val events = vm.repository.realTimeEvents()
                        val handler = ViewModelEventHandler(vm, 13)
                        label = 1
                        val inner = ChainedCollector(handler, 24)
                        if (events.collect(ChainedCollector(inner, 25), this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            5 -> {
                // The label checks sit outside the try. An unexpected label therefore throws
                // IllegalStateException, and a failed start result is rethrown without being
                // logged. Inside the try, only FileNotFoundException is caught.
                val queue = subject as EventPipeline
                if (label == 0) {
                    result.throwOnFailure()
                } else if (label != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return try {
                    if (label == 0) {
                        val storage = queue.storage
                        label = 1
                        if (storage.load(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        Unit
                    } else {
                        // A resumed failure is rethrown inside the try, so a FileNotFoundException
                        // from storage.load reaches the catch whether load threw it directly or
                        // delivered it on resume.
                        result.throwOnFailure()
                        Unit
                    }
                } catch (t: FileNotFoundException) {
                    // If the exception has no message, the body returns null instead of Unit and
                    // logs nothing. Otherwise the message is logged and the body ends with Unit.
                    val message = t.message ?: return null
                    queue.owner.logger().log("Event storage file not found: $message")
                    Unit
                }
            }

            6 -> {
                val manager = subject as IdentifyInterceptor
                // When running.getAndSet(true) yields true, the body returns Unit at once, with no
                // wait and no transfer. Only a run that finds the flag unset goes on.
                val running = manager.busy
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        if (running.getAndSet(true)) {
                            return Unit
                        }
                        // d0_2.n is called with config.batchIntervalMillis before transferPending,
                        // so the transfer starts only after that call has returned or resumed.
                        val interval = manager.config.batchIntervalMillis
                        label = 1
                        if (d0_2.n(interval, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.throwOnFailure()
                    // Label 2 is the resume after transferPending. The flag is cleared here, just
                    // as at the end of the direct path, so both ways of finishing reset it.
                    2 -> {
                        result.throwOnFailure()
                        running.getAndSet(false)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                label = 2
                if (manager.transferPending(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                running.getAndSet(false)
                return Unit
            }

            7 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        // Passes a new s_2 built from 2, the subject and null to d0_2.m, and ends
                        // with Unit once that call returns or resumes.
                        val item = subject as i_2
                        label = 1
                        if (d0_2.m(s_2(2, item, null), this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            8 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        // Collects the host's source events with a MessengerFlowCollector built
                        // from 15, a fresh EventReporter and the host. The collect result is not
                        // checked, and label 1 is the only resume point.
                        val host = subject as InteractionHost
                        label = 1
                        val reporter = EventReporter()
                        host.source.events.collect(MessengerFlowCollector(15, reporter, host), this)
                        // The collection keeps this coroutine suspended
                        return COROUTINE_SUSPENDED
                    }
                    // A resume after the collection rethrows any failure it carries and otherwise
                    // ends the body with Unit.
                    1 -> {
                        result.throwOnFailure()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            9 -> {
                // Kind 0 starts one of these per destination. The destination's
                // identifyInterceptor.transferPending runs first, so the single FLUSH message with
                // a null payload is posted only after that call has returned or resumed without
                // failure.
                val action = subject as EventDestination
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val interceptor = action.identifyInterceptor
                        label = 1
                        if (interceptor.transferPending(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val chain = action.pipeline
                chain.messages.post(PipelineMessage(PipelineMessageType.FLUSH, null))
                return Unit
            }

            10 -> {
                // Refreshes two sections in order: ui_config with a SectionUpdate whose last
                // argument is 0, then workflows with 1. Label 1 resumes into the second refresh
                // and label 2 ends the body, so a failure in the first refresh means the second
                // never runs.
                val updater = subject as ConfigUpdater
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val section = SectionUpdate(updater, null, 0)
                        label = 1
                        if (ConfigUpdater.refresh(updater, "ui_config", section, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.throwOnFailure()
                    2 -> {
                        result.throwOnFailure()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val section = SectionUpdate(updater, null, 1)
                label = 2
                if (ConfigUpdater.refresh(updater, "workflows", section, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }

            11 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        // Collects the node's labelState events with a MessengerFlowCollector
                        // built from 16, a new kotlin.jvm.internal.w_2 and the node. As in kind 8,
                        // the collect result is not checked.
                        val fallback = kotlin.jvm.internal.w_2()
                        val node = subject as FloatingLabelNode
                        val eventStream = node.labelState.events
                        val collector = MessengerFlowCollector(16, fallback, node)
                        label = 1
                        eventStream.collect(collector, this)
                        // The collection keeps this coroutine suspended
                        return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        result.throwOnFailure()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            12 -> {
                // label jumps straight to 2, so this body never sets 1. Both values are accepted
                // on resume and handled alike. The node's r is invoked with the node itself and
                // this continuation.
                val node = subject as k0_2
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val handler = node.r
                        label = 2
                        if (handler.invoke(node, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1, 2 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            13 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        // Collects the w_2 subject into r_2.a and ends with Unit when collect
                        // returns or resumes.
                        val upstream = subject as w_2
                        label = 1
                        if (upstream.collect(r_2.a, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            14 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        // Calls the static PeriodicTask.run on the subject. Nothing it returns is
                        // used.
                        val host = subject as PeriodicTask
                        label = 1
                        if (PeriodicTask.run(host, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            15 -> {
                val value: Any?
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        // Reads the dataStore's data through a1_2.q. A non-null value must be a
                        // b6.b_2, and the result of its a() is returned; a null value gives
                        // emptyMap(), so this body never returns null itself.
                        val data = (subject as PreferencesRepository).dataStore.data
                        label = 1
                        value = a1_2.q(data, this)
                        if (value === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        result.throwOnFailure()
                        value = result.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val preferences = value as b6.b_2?
                return if (preferences != null) preferences.a() else emptyMap<Any?, Any?>()
            }

            16 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        // Calls enter(null, this) on the session's gate and ends with Unit once
                        // that call returns or resumes.
                        val promise = (subject as GuardedSession).gate
                        label = 1
                        if (promise.enter(null, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            else -> {
                // Handles kind 17 and every other kind outside 0 to 16. After logging the start,
                // it passes the screen's uiChanges and a UiChangeHandler(10, tracker, null) to
                // a1_2.i, and ends with Unit when that call returns or resumes.
                val tracker = subject as DeadClickTracker
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        tracker.logger.log("Starting UI change signal collection for dead click detection")
                        val changes = tracker.screen.uiChanges
                        val handler = UiChangeHandler(10, tracker, null)
                        label = 1
                        if (a1_2.i(changes, handler, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
        }
    }
}
