/*
 * Holds six numbered suspend bodies and a default one in a single class; variant picks the body.
 * Variant 0 emits an InitialLoadEvent to a FlowCollector. Variant 1 waits for frames while its
 * scope is active. Variant 2 runs a SuspendWork. Variant 3 runs a lookup through RetryRunner, and
 * variant 4 fetches through the shared PurchasesCore orchestrator. Variant 5 awaits pointer
 * events, and the default body sends to an EventSink channel every 200 ms. invoke builds a fresh
 * instance through create, which stores the first argument in captured, and then runs
 * invokeSuspend from label 0.
 */
package app.billing2

import app.coroutine.block.CoroutineSingletons
import app.dispatch6.ResultCallbacks
import app.focus.FunctionReferenceAdapter
import app.logging.model.FetchPolicy
import app.logging.model.PurchasesCore
import app.result2.ResultUtils
import app.result2.UnitValue
import app.tasks.ResumeCallback
import channels.EventSink
import checks.Logger2
import compose.ComposerKt
import continuation.Continuation
import coroutine.SuspendLambda
import dispatch.Continuations
import flow.FlowCollector
import frames.FrameCallback
import functions.SuspendFunction2
import gestures.PointerEventBlock
import input.PointerScope
import input.PointerScopeImpl
import retry.RetryBlock
import retry.RetryCondition
import retry.RetryPolicy
import retry.RetryRunner
import scopes.CancellableContinuationImpl
import scopes.CoroutineBuilders
import scopes.CoroutineScope2
import work.SuspendWork

/**
 * Suspend block shared by several call sites; [variant] selects which body runs.
 */
class LoadStateEmitter : SuspendLambda, SuspendFunction2 {
    /**
     * Resume point. It is 0 on first entry and is set before each suspending call, so the next
     * invokeSuspend picks up after that call. An unexpected value reaches failState.
     */
    var label = 0
    /**
     * Holds the first argument across suspensions. Each body casts it to its own type and writes
     * it back before suspending, so a resume can read it again.
     */
    var captured: Any? = null
    val variant: Int

    /**
     * Fixes variant 4 with arity 2 and no completion.
     */
    constructor() : super(2, null) {
        variant = 4
    }

    constructor(arity: Int, completion: Continuation?, variant: Int) : super(arity, completion) {
        this.variant = variant
    }

    /**
     * Copies only variant into a new instance, which starts at label 0. Any variant outside 0 to 5
     * becomes 6, which invokeSuspend handles in its default branch.
     */
    override fun create(value: Any?, completion: Continuation?): Continuation {
        val lambda = when (variant) {
            0 -> LoadStateEmitter(2, completion, 0)
            1 -> LoadStateEmitter(2, completion, 1)
            2 -> LoadStateEmitter(2, completion, 2)
            3 -> LoadStateEmitter(2, completion, 3)
            4 -> LoadStateEmitter(2, completion, 4)
            5 -> LoadStateEmitter(2, completion, 5)
            else -> LoadStateEmitter(2, completion, 6)
        }
        lambda.captured = value
        return lambda
    }

    /**
     * Casts p1 to the type the selected body expects, so a wrong argument throws before the body
     * runs. For the default variant the body's return value is dropped and COROUTINE_SUSPENDED is
     * returned.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (variant) {
            0 -> (create(p1 as FlowCollector, p2 as Continuation) as LoadStateEmitter).invokeSuspend(UnitValue.INSTANCE)
            1 -> (create(p1 as CoroutineScope2, p2 as Continuation) as LoadStateEmitter).invokeSuspend(UnitValue.INSTANCE)
            2 -> (create(p1 as SuspendWork, p2 as Continuation) as LoadStateEmitter).invokeSuspend(UnitValue.INSTANCE)
            3 -> (create(p1 as String, p2 as Continuation) as LoadStateEmitter).invokeSuspend(UnitValue.INSTANCE)
            4 -> (create(p1 as String, p2 as Continuation) as LoadStateEmitter).invokeSuspend(UnitValue.INSTANCE)
            5 -> (create(p1 as PointerScope, p2 as Continuation) as LoadStateEmitter).invokeSuspend(UnitValue.INSTANCE)
            else -> {
                (create(p1 as EventSink, p2 as Continuation) as LoadStateEmitter).invokeSuspend(UnitValue.INSTANCE)
                CoroutineSingletons.COROUTINE_SUSPENDED
            }
        }
    }

    /**
     * unit starts as UnitValue.INSTANCE and becomes COROUTINE_SUSPENDED when a call suspends, so
     * the caller can tell a finished body from a paused one.
     */
    override fun invokeSuspend(result: Any?): Any? {
        var unit: Any? = UnitValue.INSTANCE
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                val collector: FlowCollector
                val action: LaunchType?
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        collector = captured as FlowCollector
                        action = null
                    }
                    1 -> {
                        collector = captured as FlowCollector
                        ResultUtils.throwOnFailure(result)
                        action = result as LaunchType
                    }
                    2 -> {
                        ResultUtils.throwOnFailure(result)
                        return unit
                    }
                    else -> {
                        Logger2.failState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // For example, LAUNCH_INITIAL_REFRESH gives InitialLoadEvent(true, INITIAL), while
                // null or any other LaunchType gives false.
                val launchRefresh = action == LaunchType.LAUNCH_INITIAL_REFRESH
                val event = InitialLoadEvent(launchRefresh, LoadEventKind.INITIAL)
                // Clearing captured and setting label 2 before emit means a resume after a
                // suspended emit goes straight to the label-2 branch and returns unit.
                captured = null
                label = 2
                if (collector.emit(event, this) == suspended) {
                    unit = suspended
                }
                return unit
            }
            1 -> {
                val scope: CoroutineScope2
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        scope = captured as CoroutineScope2
                    }
                    1 -> {
                        scope = captured as CoroutineScope2
                        ResultUtils.throwOnFailure(result)
                    }
                    else -> {
                        Logger2.failState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Each pass stores the scope and sets label 1, so a resume reads the scope back.
                // It then awaits a frame with FrameCallback(14) on the context's frame clock. A
                // suspended withFrame ends this call; a direct return loops again while the
                // context is active.
                while (CoroutineBuilders.isActive(scope.coroutineContext)) {
                    val callback = FrameCallback(14)
                    captured = scope
                    label = 1
                    if (ComposerKt.frameClock(context).withFrame(callback, this) == suspended) {
                        unit = suspended
                        break
                    }
                }
                return unit
            }
            2 -> {
                var value: Any? = null
                // Label 0 runs the work once and returns its value or the suspension marker
                // unchanged. Label 1 returns the resumed value. An unknown label calls failState
                // and returns null if that call returns.
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val work = captured as SuspendWork
                        label = 1
                        value = work.run(this)
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        value = result
                    }
                    else -> Logger2.failState("call to 'resume' before 'invoke' with coroutine")
                }
                return value
            }
            3 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val key = captured as String
                        label = 1
                        val policy = RetryPolicy.STANDARD
                        val block = RetryBlock(2, null)
                        val runner = RetryRunner.INSTANCE
                        val logger = FunctionReferenceAdapter(
                            2, runner, RetryRunner::class.java, "logFailureToLogcat",
                            "logFailureToLogcat(Ljava/lang/String;Z)V", 0, 18
                        )
                        // Passes the key, the STANDARD policy, a RetryBlock, RetryCondition, 10
                        // and a reference to RetryRunner.logFailureToLogcat(String, Boolean). The
                        // runner's result or suspension marker is returned as is, and a later
                        // resume at label 1 returns the resumed value.
                        return runner.run(key, policy, block, RetryCondition.INSTANCE, 10, logger, this)
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        Logger2.failState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            4 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val key = captured as String
                        val orchestrator = PurchasesCore.getSharedInstance().orchestrator
                        label = 1
                        // The fetch reports through callbacks, so this coroutine is bridged
                        // through a CancellableContinuationImpl wrapped around the intercepted
                        // continuation. ResumeCallback 18 and 19 serve as the success and error
                        // callbacks.
                        val continuation = CancellableContinuationImpl(1, Continuations.intercepted(this))
                        continuation.initCancellability()
                        val policy = FetchPolicy.CACHED_OR_FETCHED
                        val successCallback = ResumeCallback(continuation, 18)
                        val errorCallback = ResumeCallback(continuation, 19)
                        val callbacks = ResultCallbacks(successCallback, errorCallback)
                        // Fetches with CACHED_OR_FETCHED, the current background flag of the app
                        // state, the account-sharing setting and false. continuation.result is
                        // then returned; a later resume delivers the value at label 1.
                        orchestrator.fetcher.fetch(
                            key, policy, orchestrator.appState.current().isBackground,
                            orchestrator.allowsAccountSharing(), false, callbacks
                        )
                        return continuation.result
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        Logger2.failState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            5 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val scope = captured as PointerScope
                        val block = PointerEventBlock(2, null)
                        label = 1
                        // The cast to PointerScopeImpl throws for any other PointerScope. If
                        // awaitEvents suspends, the marker is returned, and a resume at label 1
                        // only checks the result before returning Unit.
                        if ((scope as PointerScopeImpl).awaitEvents(block, this) == suspended) {
                            unit = suspended
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        Logger2.failState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                }
                return unit
            }
            else -> {
                // Labels 0 and 2 wait 200 ms before the next send. Labels 1 and 3 resume after
                // such a wait and go straight to the loop. Every branch reads the sink back from
                // captured, which is why it is written there before each suspension.
                val sink: EventSink
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        sink = captured as EventSink
                        captured = sink
                        label = 1
                        if (CoroutineBuilders.delay(200L, this) == suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        sink = captured as EventSink
                        ResultUtils.throwOnFailure(result)
                    }
                    2 -> {
                        sink = captured as EventSink
                        ResultUtils.throwOnFailure(result)
                        captured = sink
                        label = 3
                        if (CoroutineBuilders.delay(200L, this) == suspended) {
                            return suspended
                        }
                    }
                    3 -> {
                        sink = captured as EventSink
                        ResultUtils.throwOnFailure(result)
                    }
                    else -> {
                        Logger2.failState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Sends a signal every 200 ms until suspended.
                do {
                    captured = sink
                    // Label 2 marks a pending send and label 3 a pending delay, so a resume after
                    // either one enters the branch that continues the cycle.
                    label = 2
                    if (sink.channel.send(unit, this) == suspended) {
                        break
                    }
                    captured = sink
                    label = 3
                } while (CoroutineBuilders.delay(200L, this) != suspended)
                // Apart from the failState branch, every exit from this body returns
                // COROUTINE_SUSPENDED.
                return suspended
            }
        }
    }
}
