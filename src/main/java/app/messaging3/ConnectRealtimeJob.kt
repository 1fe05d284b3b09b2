/*
 * Runs a single-step suspend job. It fetches the shared appStateStore and one connection object
 * from owner.components, then passes both, with this coroutine as continuation, to an external
 * suspend function. The job completes with Unit once it is resumed without failure. intField is
 * the resume point: 0 makes the call and 1 finishes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.messaging3

import app.events2.EventUtils2
import kotlin.jvm.internal.Intrinsics as Logger2
import app.support.launchSuspending
import app.messaging3.AppServices as RealtimeOwner
import kotlin.throwOnFailure

// One coroutine body for two jobs: tag 0 hands the realtime client to EventUtils2, any other tag hands the manager to PluginUtils.
class ConnectRealtimeJob(val owner: RealtimeOwner, continuation: kotlin.coroutines.Continuation<Any?>?, val tag: Int) : kotlin.coroutines.jvm.internal.SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * Resume point: 0 before the external call and 1 after it; any other value is rejected as a
     * resume before invoke.
     */
    var intField: Int = 0

    override fun invokeSuspend(p0: Result<Any?>): Any? {
        val intCoroutineSuspended: Any? = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        when (tag) {
            0 -> {
                when (this.intField) {
                    0 -> {
                        p0.throwOnFailure()
                        val appState = RealtimeOwner.instance().appStateStore
                        val client = this.owner.components.nexusClient() as RealtimeClient
                        // Set to 1 before this continuation is handed off, so the resume lands in
                        // the branch that only checks p0 for failure.
                        this.intField = 1
                        (EventUtils2.Companion::resumeCoroutine as Function3<Any?, Any?, Any?, Any?>)(appState, client, this)
                        // Returning the suspension marker leaves completion entirely to the called
                        // function resuming this continuation.
                        return intCoroutineSuspended
                    }
                    // A failure passed in on resume is rethrown here; otherwise the job ends with
                    // Unit.
                    1 -> p0.throwOnFailure()
                    else -> {
                        Logger2.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            else -> {
                when (this.intField) {
                    0 -> {
                        p0.throwOnFailure()
                        val appState = RealtimeOwner.instance().appStateStore
                        // Same steps as tag 0, but this branch uses the ably manager and
                        // launchSuspending.
                        val ably = this.owner.components.ablyManager()
                        this.intField = 1
                        (::launchSuspending as Function3<Any?, Any?, Any?, Any?>)(appState, ably, this)
                        return intCoroutineSuspended
                    }
                    1 -> p0.throwOnFailure()
                    else -> {
                        Logger2.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
        }
    }

    /**
     * Makes a fresh job through create and runs it at once with Unit, so each invocation starts
     * with intField at 0.
     */
    override fun invoke(p0: Any?, p1: Any?): Any? {
        val continuationVar = p1 as kotlin.coroutines.Continuation<*>
        when (tag) {
            0 -> return (create(p0 as kotlinx.coroutines.CoroutineScope, continuationVar) as ConnectRealtimeJob).invokeSuspend(Result.success(Unit))
            else -> return (create(p0 as kotlinx.coroutines.CoroutineScope, continuationVar) as ConnectRealtimeJob).invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Copies owner into a new job bound to the given continuation; the scope argument is ignored.
     */
    override fun create(obj: Any?, continuation: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> {
        when (tag) {
            0 -> {
                return ConnectRealtimeJob(owner, continuation as kotlin.coroutines.Continuation<Any?>, 0)
            }
            else -> {
                return ConnectRealtimeJob(owner, continuation as kotlin.coroutines.Continuation<Any?>, 1)
            }
        }
    }
}
