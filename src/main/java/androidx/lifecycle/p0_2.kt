/*
 * Runs one of nine suspendable task bodies in a single class, chosen by caseIndex (0 through 8): a
 * lifecycle-bound block runner, a latest-item relay, a guarded mutation, a content load, a
 * tap-gesture loop, an event-upload consumer, a help-center collection loader, a data-upgrade
 * chain, and a text send. Each constructor fixes caseIndex and stores its captured values in the
 * shared slots first to sixth. create builds a fresh instance for one run and may put the receiver
 * value into a slot, and invoke then starts it through invokeSuspend. Whenever a body suspends, it
 * saves its live locals into the same slots and sets label, so the next invokeSuspend call
 * continues from that point.
 */
package androidx.lifecycle

import actions.RetryAction
import apiresults.ApiResult
import apiresults.HttpErrorResult
import apiresults.OtherErrorResult
import apiresults.RetryableErrorResult
import apiresults.SuccessResult
import errors.Branches
import channels.ReceiveIterator
import channels.ReceiveQueue
import channels.ReceiveResults
import cleanup.CleanupTask
import collectiondata.CollectionDetails
import collectionstate.ArticleRow
import collectionstate.ArticleRowData
import collectionstate.CollectionListContent
import collectionstate.CollectionListError
import collectionstate.CollectionListLoading
import collectionstate.CollectionListState
import collectionstate.SubCollectionRow
import collectionstate.TeamHelpRow
import collectionstate.TeamPresenceRow
import content.ContentLoader
import content.LoadScope
import continuations.Resumable
import coroutines.SuspendBlock
import errors.Failures
import flows.ObservableState
import flush.FlushStep
import gestures.GestureSupport
import gestures.PressScope
import gestures.TapGestureTask
import handling.ResponseHandler
import helpcenteractions.CollectionRetryAction
import app.helpcenter.HelpCenterViewModel as CollectionListViewModel
import injection.Injector
import java.io.FileNotFoundException
import java.io.Serializable
import java.nio.charset.Charset
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref
import locks.AsyncLock
import locks.AsyncLockImpl
import migrations.DataUpgrade
import mutation.MutationGuard
import mutation.MutationInterrupted
import mutation.MutationPriority
import mutation.Mutator
import mutation.UpdateTarget
import pointer.PointerScope
import rendering.RenderOptions
import requests.RequestData
import results.ResultChecks
import settings.LoadSettings
import sizing.IterableSizing
import sizing.MapSizing
import state.StateHolder
import support.ChannelCleanup
import kotlin.coroutines.intrinsics.intercepted
import support.Logs
import tasks.CancellableResumable
import kotlinx.coroutines.Job.Key as JobKey
import tasks.TaskBuilders
import kotlinx.coroutines.Job as TaskJob
import kotlinx.coroutines.CoroutineScope as TaskScope
import io.intercom.android.sdk.models.TeamPresence
import texts.TextRequester
import updates.LatestItemTask
import upload.EventUploader

/**
 * Suspend body shared by several coroutines; [caseIndex] selects the one that runs, and the
 * slot fields hold its captured values and the state kept across suspensions.
 */
class p0_2 : SuspendBlock, Function2<Any?, Any?, Any?> {

    /**
     * Resume point of the running body. It is 0 on the first call and is set just before each
     * suspending call; any value a body does not expect raises the "resume before invoke" illegal
     * state.
     */
    @JvmField
    var label: Int = 0

    /**
     * Selects which body create and invokeSuspend run; it is fixed at construction. The text-send
     * constructor uses 8, which falls into both else branches.
     */
    @JvmField
    val caseIndex: Int

    /**
     * Shared slots. A constructor puts captured values here, and invokeSuspend overwrites the
     * writable ones with locals that must survive a suspension. What each slot holds depends on
     * caseIndex and label.
     */
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    @JvmField
    var third: Any? = null

    @JvmField
    var fourth: Any? = null

    @JvmField
    var fifth: Any? = null

    /**
     * Read-only captured value. Unlike the other slots it is never overwritten during a run.
     */
    @JvmField
    val sixth: Any?

    constructor(
        requester: TextRequester,
        text: String,
        charset: Charset?,
        name: String,
        enabled: Boolean?,
        number: Int?,
        completion: Resumable?
    ) : super(2, completion) {
        // The text request's arguments fill all six slots in order, so create can rebuild it
        // without using the receiver value.
        caseIndex = 8
        first = requester
        second = text
        third = charset
        fourth = name
        fifth = enabled
        sixth = number
    }

    /**
     * Guarded-mutation task (case 2). The scope it runs in arrives later through create as the
     * receiver, stored in fourth.
     */
    constructor(guard: MutationGuard, block: Function1<Any?, Any?>, completion: Resumable?) : super(2, completion) {
        caseIndex = 2
        fifth = guard
        sixth = block
    }

    /**
     * Shared by cases 6 and 7, which differ only in kind. For case 7, create also puts the
     * receiver into fourth as the starting data.
     */
    constructor(value: Any?, serializable: Serializable, completion: Resumable?, kind: Int) : super(2, completion) {
        caseIndex = kind
        fifth = value
        sixth = serializable
    }

    /**
     * Shared by cases 3 and 4. The five values go into second through sixth, and create puts the
     * receiver into first (a load scope or a coroutine scope).
     */
    constructor(
        value1: Any?,
        value2: Any?,
        value3: Any?,
        value4: Any?,
        value5: Any?,
        completion: Resumable?,
        kind: Int
    ) : super(2, completion) {
        caseIndex = kind
        second = value1
        third = value2
        fourth = value3
        fifth = value4
        sixth = value5
    }

    /**
     * Upload consumer (case 5). Only the uploader is captured, and every other slot is free as
     * working storage.
     */
    constructor(uploader: EventUploader, completion: Resumable?) : super(2, completion) {
        caseIndex = 5
        sixth = uploader
    }

    /**
     * Latest-item relay (case 1). create later stores the launching scope in second.
     */
    constructor(
        channel: ReceiveQueue,
        target: UpdateTarget,
        holder: StateHolder,
        otherHolder: StateHolder,
        completion: Resumable?
    ) : super(2, completion) {
        caseIndex = 1
        third = channel
        fourth = target
        fifth = holder
        sixth = otherHolder
    }

    /**
     * Lifecycle-bound runner (case 0). It captures the lifecycle, the target state, the scope to
     * launch in and the block to run.
     */
    constructor(
        lifecycle: Lifecycle,
        state: Lifecycle.State,
        scope: TaskScope,
        block: Function2<Any?, Any?, Any?>,
        completion: Resumable?
    ) : super(2, completion) {
        caseIndex = 0
        third = lifecycle
        fourth = state
        fifth = scope
        sixth = block
    }

    /**
     * Returns a new instance for each run, so a reused task never shares label or slot state with
     * an earlier run. The value argument is kept only where the body needs it: case 1 keeps it in
     * second, case 2 in fourth, cases 3 and 4 in first, and case 7 in fourth. The other cases drop
     * it.
     */
    override fun create(value: Any?, completion: Resumable): Resumable {
        when (caseIndex) {
            0 -> return p0_2(
                third as Lifecycle,
                fourth as Lifecycle.State,
                fifth as TaskScope,
                sixth as Function2<Any?, Any?, Any?>,
                completion
            )
            1 -> {
                val task = p0_2(
                    third as ReceiveQueue,
                    fourth as UpdateTarget,
                    fifth as StateHolder,
                    sixth as StateHolder,
                    completion
                )
                task.second = value
                return task
            }
            2 -> {
                val task = p0_2(fifth as MutationGuard, sixth as Function1<Any?, Any?>, completion)
                task.fourth = value
                return task
            }
            3 -> {
                val task = p0_2(second, third, fourth, fifth, sixth, completion, 3)
                task.first = value
                return task
            }
            4 -> {
                val task = p0_2(second, third, fourth, fifth, sixth, completion, 4)
                task.first = value
                return task
            }
            5 -> return p0_2(sixth as EventUploader, completion)
            6 -> return p0_2(fifth, sixth as Serializable, completion, 6)
            7 -> {
                val task = p0_2(fifth, sixth as Serializable, completion, 7)
                task.fourth = value
                return task
            }
            else -> return p0_2(
                first as TextRequester,
                second as String,
                third as Charset?,
                fourth as String,
                fifth as Boolean?,
                sixth as Int?,
                completion
            )
        }
    }

    /**
     * Starts a run: create a fresh instance with the receiver, then drive it once with Unit as the
     * first result.
     */
    override fun invoke(receiver: Any?, completion: Any?): Any? =
        (create(receiver, completion as Resumable) as p0_2).invokeSuspend(Unit)

    /**
     * Dispatches on caseIndex. Within each body, label tells whether this is the first entry or a
     * resume, and a resume first restores locals from the slots.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        when (caseIndex) {
            // Case 0 adds a lifecycle observer and suspends until the continuation is resumed. On
            // completion or failure it cancels the job held in jobRef and removes the observer.
            0 -> {
                val lifecycle = third as Lifecycle
                val jobRef: Ref.ObjectRef<Any?>
                val observerRef: Ref.ObjectRef<Any?>
                val state = label
                if (state == 0) {
                    ResultChecks.throwOnFailure(result)
                    // A destroyed lifecycle can never reach the target state, so the body returns
                    // at once without registering anything.
                    if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
                        return Unit
                    }
                    // Refs are shared with the observer so it can publish the job it launches. The
                    // cleanup paths below read them after the observer is gone.
                    jobRef = Ref.ObjectRef()
                    observerRef = Ref.ObjectRef()
                } else if (state == 1) {
                    // On resume the refs come back from first and second, where they were saved
                    // before suspending.
                    observerRef = second as Ref.ObjectRef<Any?>
                    jobRef = first as Ref.ObjectRef<Any?>
                } else {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                try {
                    if (state == 0) {
                        val targetState = fourth as Lifecycle.State
                        val scope = fifth as TaskScope
                        val block = sixth as Function2<Any?, Any?, Any?>
                        // The refs are saved before suspending so the resume branch and the
                        // cleanup can reach them.
                        first = jobRef
                        second = observerRef
                        label = 1
                        // The continuation is created cancellable, so cancelling this coroutine
                        // resumes it with a failure, which leads into the cleanup in the catch.
                        val continuation = CancellableResumable(1, intercepted())
                        continuation.initCancellability()
                        // Event that brings the lifecycle up to the target state
                        val startEvent = when (targetState.ordinal) {
                            // The mapping uses Lifecycle.State ordinals: CREATED (2) starts on
                            // ON_CREATE, STARTED (3) on ON_START, RESUMED (4) on ON_RESUME.
                            // DESTROYED and INITIALIZED get null.
                            2 -> Lifecycle.Event.ON_CREATE
                            3 -> Lifecycle.Event.ON_START
                            4 -> Lifecycle.Event.ON_RESUME
                            else -> null
                        }
                        // Event that takes the lifecycle down from the target state
                        val stopEvent = when (targetState.ordinal) {
                            // These are the matching downward events. For example, a STARTED
                            // target is left on ON_STOP, and a RESUMED target on ON_PAUSE.
                            2 -> Lifecycle.Event.ON_DESTROY
                            3 -> Lifecycle.Event.ON_STOP
                            4 -> Lifecycle.Event.ON_PAUSE
                            else -> null
                        }
                        // The observer receives both events, the job ref, the scope, the
                        // continuation, a fresh lock and the block.
                        val observer = o0_2(
                            startEvent,
                            jobRef,
                            scope,
                            stopEvent,
                            continuation,
                            AsyncLockImpl(),
                            block
                        )
                        observerRef.element = observer
                        // The observer is added only after observerRef holds it, so a failure at
                        // any later point can still remove it.
                        lifecycle.addObserver(observer)
                        // The body returns here only if the continuation was already resumed.
                        // Otherwise it suspends, and a later resume enters with label 1.
                        if (continuation.awaitResult() === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } else {
                        ResultChecks.throwOnFailure(result)
                    }
                } catch (failure: Throwable) {
                    (jobRef.element as TaskJob?)?.cancel(null)
                    (observerRef.element as LifecycleObserver?)?.let { lifecycle.removeObserver(it) }
                    // The failure is rethrown after cleanup, so callers still see the cancellation
                    // or error.
                    throw failure
                }
                (jobRef.element as TaskJob?)?.cancel(null)
                (observerRef.element as LifecycleObserver?)?.let { lifecycle.removeObserver(it) }
                // On normal completion the cleanup is the same as on failure: cancel any running
                // job and detach the observer.
                return Unit
            }
            1 -> {
                // Case 1 reads the queue until it closes. For each item it launches a
                // LatestItemTask with the newest value available at that moment.
                val channel = third as ReceiveQueue
                val iterator: ReceiveIterator
                val scope: TaskScope
                var hasNext: Any? = null
                var resumed: Boolean
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        scope = second as TaskScope
                        iterator = channel.iterator()
                        resumed = false
                    }
                    1 -> {
                        iterator = first as ReceiveIterator
                        scope = second as TaskScope
                        ResultChecks.throwOnFailure(result)
                        hasNext = result
                        resumed = true
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                while (true) {
                    if (resumed) {
                        // hasNext is false once the queue is closed and drained, and then the
                        // relay ends with Unit.
                        if (hasNext as Boolean) {
                            val next = iterator.next()
                            // Skip ahead to the newest queued item, if any
                            val latest = ReceiveResults.valueOrNull(channel.tryReceive())
                            // If another item is already queued, the one just taken is dropped in
                            // its favour. For example, with queued items A, B and C, next is A,
                            // tryReceive yields B, and B is sent while A is skipped.
                            val item = latest ?: next
                            // The launched task runs in the captured scope, so a slow update does
                            // not hold up reading the queue.
                            TaskBuilders.launch(
                                scope,
                                null,
                                null,
                                LatestItemTask(
                                    item,
                                    fourth as UpdateTarget,
                                    fifth as StateHolder,
                                    sixth as StateHolder,
                                    null
                                ),
                                3
                            )
                            // Clearing resumed makes the loop ask hasNext again before taking the
                            // next item.
                            resumed = false
                            continue
                        }
                        return Unit
                    }
                    // The iterator and scope are saved first, because hasNext may suspend and the
                    // resume branch reads them back from the slots.
                    second = scope
                    first = iterator
                    label = 1
                    hasNext = iterator.hasNext(this)
                    if (hasNext === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    resumed = true
                }
            }
            // Case 2 claims the guard's current-mutator slot, cancelling any earlier holder, then
            // runs the block while holding the guard's mutex, and finally releases both.
            2 -> {
                var guard = fifth as MutationGuard
                val state = label
                val suspended = COROUTINE_SUSPENDED
                lateinit var lock: AsyncLock
                lateinit var mutator: Mutator
                var block: Any? = null
                var outcome: Any? = null
                var failure: Throwable? = null
                var runBlock = false
                when (state) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val scope = fourth as TaskScope
                        // The scope must carry a Job, because the mutator wraps it so a later
                        // claimant can cancel this run. A scope without a Job fails here.
                        val job = scope.coroutineContext.get(JobKey)!!
                        mutator = Mutator(job as TaskJob)
                        val current = guard.currentMutator
                        // The retry loop re-reads the current holder whenever the compare-and-set
                        // loses because another mutator changed the slot in between.
                        acquire@ while (true) {
                            val previous = current.get() as Mutator?
                            if (previous != null) {
                                val priority = MutationPriority.Default
                                if (priority.compareTo(priority) < 0) {
                                    throw CancellationException("Current mutation had a higher priority")
                                }
                            }
                            do {
                                // Only the claimant whose compare-and-set succeeds goes on, and
                                // the holder it replaced is cancelled right after.
                                if (current.compareAndSet(previous, mutator)) {
                                    if (previous != null) {
                                        // The earlier mutation's job is cancelled with
                                        // MutationInterrupted, so it stops while this one waits
                                        // for the mutex.
                                        previous.job.cancel(MutationInterrupted("Mutation interrupted"))
                                    }
                                    val mutex = guard.mutex
                                    block = sixth
                                    fourth = mutator
                                    first = mutex
                                    second = block
                                    third = guard
                                    label = 1
                                    // The locals are saved in the slots before lock is called,
                                    // because the lock may suspend and resume with label 1.
                                    if (mutex.lock(this) === suspended) {
                                        return suspended
                                    }
                                    lock = mutex
                                    break@acquire
                                }
                            } while (current.get() === previous)
                        }
                        runBlock = true
                    }
                    1 -> {
                        guard = third as MutationGuard
                        block = second
                        lock = first as AsyncLock
                        mutator = fourth as Mutator
                        ResultChecks.throwOnFailure(result)
                        runBlock = true
                    }
                    2 -> {
                        guard = second as MutationGuard
                        lock = first as AsyncLock
                        mutator = fourth as Mutator
                        try {
                            ResultChecks.throwOnFailure(result)
                            outcome = result
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The block runs only after the mutex is held, whether the lock was taken at once
                // or after resuming with label 1.
                if (runBlock) {
                    try {
                        fourth = mutator
                        first = lock
                        second = guard
                        third = null
                        label = 2
                        // Label 2 is set before the call, so a suspended block resumes into the
                        // branch that collects its result or failure.
                        outcome = (block as Function1<Any?, Any?>).invoke(this)
                    } catch (e: Throwable) {
                        failure = e
                    }
                    // The block suspended without failing, so the mutex stays held until the
                    // resume with label 2.
                    if (failure == null && outcome === suspended) {
                        return suspended
                    }
                }
                // On failure the guard slot is cleared only if it still holds this mutator, so a
                // newer claimant is never removed. The mutex is then unlocked and the error
                // rethrown.
                val error = failure
                if (error != null) {
                    try {
                        val current = guard.currentMutator
                        while (!current.compareAndSet(mutator, null) && current.get() === mutator) {
                        }
                        throw error
                    } catch (e: Throwable) {
                        (lock as AsyncLockImpl).unlock(null)
                        throw e
                    }
                }
                // On success the same conditional clear runs, and the loop ends once the slot no
                // longer holds this mutator.
                try {
                    val current = guard.currentMutator
                    do {
                        if (current.compareAndSet(mutator, null)) {
                            break
                        }
                    } while (current.get() === mutator)
                } catch (e: Throwable) {
                    (lock as AsyncLockImpl).unlock(null)
                    throw e
                }
                (lock as AsyncLockImpl).unlock(null)
                // The block's value is returned only after the mutex is released.
                return outcome
            }
            // Case 3 makes one suspending content load with the captured request, settings, locale
            // and render options, and returns its value or the suspension marker.
            3 -> {
                val outcome: Any?
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                        outcome = result
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val loadScope = first as LoadScope
                    val loader = second as ContentLoader
                    val request = third as RequestData
                    val settings = fourth as LoadSettings
                    val locale = fifth as Locale
                    val options = sixth as RenderOptions
                    label = 1
                    // Label 1 is set first, so a suspended load resumes and returns the delivered
                    // result.
                    outcome = ContentLoader.load(loader, loadScope, request, settings, locale, options, this)
                }
                return outcome
            }
            // Case 4 runs a tap-gesture handler for each gesture on the pointer scope, using the
            // four captured callbacks.
            4 -> {
                val pointerScope = second as PointerScope
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val scope = first as TaskScope
                        // The press scope wraps the pointer scope and is handed to the gesture
                        // task with the launching scope and the callbacks.
                        val pressScope = PressScope(pointerScope)
                        val gesture = TapGestureTask(
                            scope,
                            pressScope,
                            third as Function1<Any?, Any?>,
                            fourth as Function1<Any?, Any?>,
                            fifth as Function3<Any?, Any?, Any?, Any?>,
                            sixth as Function1<Any?, Any?>,
                            null
                        )
                        label = 1
                        // awaitEachGesture suspends while gestures are handled. When it resumes,
                        // the body only checks for failure and ends.
                        if (GestureSupport.awaitEachGesture(pointerScope, gesture, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Case 5 takes upload signals from the uploader's queue. For each signal it flushes on
            // the IO dispatcher, backs off if the signal reports the retry limit, and then reads
            // and uploads each stored event file. step is the position in this loop, and label
            // records where a suspension happened.
            5 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                val channel: ReceiveQueue
                val uploader: EventUploader
                lateinit var signalIterator: ReceiveIterator
                lateinit var files: Iterator<*>
                lateinit var uploadError: Exception
                lateinit var missingFile: FileNotFoundException
                var fileName: Any? = null
                var content: Any? = null
                var signal: String? = null
                var hasNext: Any? = null
                var step: Int
                when (state) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        uploader = sixth as EventUploader
                        channel = uploader.uploadSignals
                    }
                    // Every resume label restores the uploader and queue from first and second,
                    // where each suspension point saves them.
                    1, 2, 3, 4, 5 -> {
                        channel = second as ReceiveQueue
                        uploader = first as EventUploader
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Any failure escaping the loop cancels the consumed queue before it is rethrown.
                try {
                    when (state) {
                        0 -> {
                            signalIterator = channel.iterator()
                            step = 0
                        }
                        1 -> {
                            signalIterator = third as ReceiveIterator
                            ResultChecks.throwOnFailure(result)
                            hasNext = result
                            step = 1
                        }
                        2 -> {
                            signal = fourth as String?
                            signalIterator = third as ReceiveIterator
                            ResultChecks.throwOnFailure(result)
                            step = 2
                        }
                        3 -> {
                            signalIterator = third as ReceiveIterator
                            ResultChecks.throwOnFailure(result)
                            step = 3
                        }
                        4 -> {
                            fileName = fifth
                            files = fourth as Iterator<*>
                            signalIterator = third as ReceiveIterator
                            // A failed file read is routed by type. A missing file goes to step 6
                            // and is logged at debug level, and any other exception goes to step 5
                            // and is logged as an upload error.
                            step = try {
                                ResultChecks.throwOnFailure(result)
                                content = result
                                4
                            } catch (e: FileNotFoundException) {
                                missingFile = e
                                6
                            } catch (e: Exception) {
                                uploadError = e
                                5
                            }
                        }
                        else -> {
                            files = fourth as Iterator<*>
                            signalIterator = third as ReceiveIterator
                            step = try {
                                ResultChecks.throwOnFailure(result)
                                7
                            } catch (e: FileNotFoundException) {
                                missingFile = e
                                6
                            } catch (e: Exception) {
                                uploadError = e
                                5
                            }
                        }
                    }
                    // One pass handles one step. Steps 2 to 4 fall through to the file listing
                    // below, and steps 5 and 6 go to the next file.
                    while (true) {
                        var listFiles = false
                        when (step) {
                            0 -> {
                                first = uploader
                                second = channel
                                third = signalIterator
                                fourth = null
                                fifth = null
                                label = 1
                                // Label 1 marks the wait for the next signal, and the result
                                // decides between flushing and ending.
                                hasNext = signalIterator.hasNext(this)
                                if (hasNext === suspended) {
                                    return suspended
                                }
                                step = 1
                                continue
                            }
                            1 -> {
                                // A closed queue ends the consumer after cancelling the queue.
                                // Otherwise the signal is kept in fourth across the flush.
                                if (hasNext as Boolean) {
                                    signal = signalIterator.next() as String?
                                    val dispatcher = uploader.config.ioDispatcher
                                    // The flush step runs through withContext on the uploader's IO
                                    // dispatcher. Label 2 resumes into the signal check.
                                    val flush = FlushStep(5, uploader, null)
                                    first = uploader
                                    second = channel
                                    third = signalIterator
                                    fourth = signal
                                    label = 2
                                    if (TaskBuilders.withContext(dispatcher, flush, this) === suspended) {
                                        return suspended
                                    }
                                    step = 2
                                    continue
                                }
                                // This is reached when no more signals will come, so the queue is
                                // cancelled and the consumer returns Unit.
                                channel.cancel(null)
                                return Unit
                            }
                            2 -> {
                                // The retry-limit signal pauses consumption before any files are
                                // read.
                                if (signal == "#!maxRetryAttemptReached") {
                                    uploader.config.logger().warn(
                                        "Max retries " + uploader.retryPolicy.maxRetries +
                                            " reached, temporarily stop consuming upload signals."
                                    )
                                    val retryPolicy = uploader.retryPolicy
                                    // Back off exponentially, capped at one minute
                                    var delayMillis = 1000 * Math.pow(2.0, (retryPolicy.maxRetries + 1).toDouble()).toInt()
                                    // For example, with maxRetries 3 the delay is 1000 × 2^4 =
                                    // 16000 ms, and with maxRetries 5 it would be 64000 ms, which
                                    // is cut to 60000.
                                    if (60000 <= delayMillis) {
                                        delayMillis = 60000
                                    }
                                    first = uploader
                                    second = channel
                                    third = signalIterator
                                    fourth = null
                                    label = 3
                                    if (TaskBuilders.delay(delayMillis.toLong(), this) === suspended) {
                                        return suspended
                                    }
                                    step = 3
                                    continue
                                }
                                listFiles = true
                            }
                            3 -> {
                                (uploader.retryPolicy.attempts as AtomicInteger).set(0)
                                // After the pause the attempt counter is reset to zero and the
                                // file listing starts again.
                                uploader.config.logger().warn("Enable consuming of upload signals again.")
                                listFiles = true
                            }
                            4 -> {
                                try {
                                    val text = content as String
                                    // An empty file is skipped without sending anything, and the
                                    // loop goes on to the next file.
                                    if (text.length != 0) {
                                        val key = uploader.config.credentials.value()
                                        val request = uploader.requestFactory.build(text, key)
                                        // The handler's answer decides whether to retry; only an
                                        // exact true counts as a retry.
                                        val shouldRetry = (uploader.responseHandler.value as ResponseHandler)
                                            .handle(request, fileName, text) == true
                                        val retryPolicy = uploader.retryPolicy
                                        // On retry, the retry policy runs a RetryAction and the
                                        // body waits for it. It then goes back to waiting for
                                        // signals rather than finishing the remaining files.
                                        if (shouldRetry) {
                                            val retry = RetryAction(uploader, 2)
                                            first = uploader
                                            second = channel
                                            third = signalIterator
                                            fourth = files
                                            fifth = null
                                            label = 5
                                            if (retryPolicy.retry(retry, this) === suspended) {
                                                return suspended
                                            }
                                            // Step 7 falls into the else branch, which sets step
                                            // 0, so the consumer waits for the next signal.
                                            step = 7
                                            continue
                                        }
                                        (retryPolicy.attempts as AtomicInteger).set(0)
                                    }
                                } catch (e: FileNotFoundException) {
                                    missingFile = e
                                    step = 6
                                    continue
                                } catch (e: Exception) {
                                    uploadError = e
                                    step = 5
                                    continue
                                }
                            }
                            // After logging, the loop goes on with the next file.
                            5 -> Logs.logError(uploadError, uploader.config.logger(), "Error when uploading event")
                            // A missing file is logged only when it carries a message, and the
                            // loop still goes on with the next file.
                            6 -> {
                                val message = missingFile.message
                                if (message != null) {
                                    uploader.config.logger().debug("Event storage file not found: " + message)
                                }
                            }
                            else -> {
                                // Step 7 means this batch is finished and sends the loop back to
                                // waiting for signals.
                                step = 0
                                continue
                            }
                        }
                        // The event files are listed again when a new signal arrives or the
                        // back-off ends. Other passes keep the iterator saved in fourth.
                        if (listFiles) {
                            files = uploader.storage.eventFiles().iterator()
                        }
                        // When no files are left, the body goes back to waiting for the next
                        // upload signal.
                        if (!files.hasNext()) {
                            step = 7
                            continue
                        }
                        // The file name is kept in fifth so that a resume after the read can pair
                        // the content with its file.
                        fileName = files.next()
                        try {
                            val storage = uploader.storage
                            first = uploader
                            second = channel
                            third = signalIterator
                            fourth = files
                            fifth = fileName
                            label = 4
                            // Label 4 resumes into the read-result branch, which routes read
                            // failures by type just like the catches below.
                            content = storage.reader.read(fileName as String, this)
                            if (content === suspended) {
                                return suspended
                            }
                            step = 4
                        } catch (e: FileNotFoundException) {
                            missingFile = e
                            step = 6
                        } catch (e: Exception) {
                            uploadError = e
                            step = 5
                        }
                    }
                } catch (failure: Throwable) {
                    // The queue is cancelled with the failure that stopped the consumer, and the
                    // failure is then rethrown.
                    ChannelCleanup.cancelConsumed(channel, failure)
                    throw failure
                }
            }
            // Case 6 loads a help-center collection by id and publishes a loading, error or
            // content state. It can make a second suspension to add team presence.
            6 -> {
                val collectionId = sixth as String
                val viewModel = fifth as CollectionListViewModel
                val genericError = viewModel.genericError
                var stateFlow = viewModel.state
                val source = viewModel.source
                val metricTracker = viewModel.metricTracker
                val suspended = COROUTINE_SUSPENDED
                lateinit var details: CollectionDetails
                lateinit var rows: ArrayList<Any>
                lateinit var extended: ArrayList<Any>
                var loaded: Any? = null
                var presence: Any? = null
                var presenceLoaded = false
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // Nothing is loaded again if the screen already shows content for this
                        // same collection id.
                        val current = viewModel.uiState.flow.value as CollectionListState
                        if (current is CollectionListContent && current.collectionId == collectionId) {
                            return Unit
                        }
                        // Loading is shown before the request, so the screen reflects the fetch
                        // while it is in flight.
                        stateFlow.updateState(null, CollectionListLoading)
                        val api = viewModel.api
                        label = 1
                        val injector = Injector.get()
                        val attributes = injector.userData.attributesMap()
                        injector.dataLayer.extras().appendTo(attributes)
                        // Each attribute value is turned into a string header, and the map is
                        // sized for the attribute count.
                        val headers = LinkedHashMap<String, String>(MapSizing.capacityFor(attributes.size))
                        for (entry in attributes.entries) {
                            headers[entry.key] = entry.value.toString()
                        }
                        // Label 1 is set before this call, so a suspended fetch resumes with the
                        // API result in the label 1 branch.
                        loaded = api.fetchCollection(collectionId, headers, this)
                        if (loaded === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        loaded = result
                    }
                    2 -> {
                        extended = fourth as ArrayList<Any>
                        stateFlow = third as ObservableState
                        rows = second as ArrayList<Any>
                        details = first as CollectionDetails
                        ResultChecks.throwOnFailure(result)
                        presence = result
                        presenceLoaded = true
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // A resume at label 2 skips result handling, because the rows were built before
                // the presence load suspended.
                if (!presenceLoaded) {
                    val response = loaded as ApiResult
                    if (response is HttpErrorResult) {
                        val code = response.code
                        metricTracker.failedHelpCenter(
                            "help_center",
                            "article_list",
                            code.toString(),
                            source == "search_browse"
                        )
                        // Only HTTP 404 maps to the not-found error. For example, 500 or 403 shows
                        // the generic error, while each is still recorded with its code as text.
                        val errorState = if (code == 404) {
                            CollectionListError(viewModel.notFoundError)
                        } else {
                            CollectionListError(genericError)
                        }
                        stateFlow.updateState(null, errorState)
                        return Unit
                    }
                    if (response is OtherErrorResult) {
                        metricTracker.failedHelpCenter(
                            "help_center",
                            "article_list",
                            null,
                            source == "search_browse"
                        )
                        val errorState = CollectionListError(genericError)
                        stateFlow.updateState(null, errorState)
                        return Unit
                    }
                    // A retryable failure gets an error state that holds a retry action for this
                    // view model and collection id.
                    if (response is RetryableErrorResult) {
                        metricTracker.failedHelpCenter(
                            "help_center",
                            "article_list",
                            null,
                            source == "search_browse"
                        )
                        val retry = CollectionRetryAction(13, viewModel, collectionId)
                        val errorState = CollectionListError(az.n_2(0, null, retry, 15))
                        stateFlow.updateState(null, errorState)
                        return Unit
                    }
                    // Any result type other than the four handled here goes to Branches.noMatch.
                    if (response !is SuccessResult) {
                        // Any result type other than the four handled above goes to
                        // Branches.noMatch.
                        Branches.noMatch()
                        return null
                    }
                    // Sub-collection rows come first in the combined list and article rows after
                    // them, keeping the order of the response.
                    details = response.data as CollectionDetails
                    val combined = ArrayList<Any>()
                    val subCollections = details.subCollections
                    // The lists are presized from the source collection, with 10 used where
                    // sizeOrDefault gives no size.
                    val subCollectionRows = ArrayList<Any>(IterableSizing.sizeOrDefault(subCollections, 10))
                    for (subCollection in subCollections) {
                        val title = subCollection.title
                        val id = subCollection.id
                        subCollectionRows.add(SubCollectionRow(id, title))
                    }
                    combined.addAll(subCollectionRows)
                    val articles = details.articles
                    val articleRows = ArrayList<Any>(IterableSizing.sizeOrDefault(articles, 10))
                    for (article in articles) {
                        val id = article.id
                        val title = article.title
                        // View.GONE (8) when there is no summary, else View.VISIBLE (0)
                        val summaryVisibility = if (article.summary.length == 0) 8 else 0
                        articleRows.add(
                            ArticleRow(
                                ArticleRowData(
                                    id,
                                    title,
                                    article.summary,
                                    summaryVisibility,
                                    article.author,
                                    article.updatedAt
                                )
                            )
                        )
                    }
                    combined.addAll(articleRows)
                    // The combined rows are copied so that optional trailing rows go into a
                    // separate list.
                    extended = ArrayList(combined)
                    // The team-help row is added after all the articles, only when the feature is
                    // on.
                    if (viewModel.teamHelpEnabled) {
                        extended.add(TeamHelpRow)
                    }
                    metricTracker.viewedNativeHelpCenter(
                        "article_list",
                        viewModel.teamHelpEnabled,
                        source == "search_browse"
                    )
                    // When presence is shown, details and lists are saved in first to fourth
                    // before the suspending load. Label 2 restores them on resume.
                    if (viewModel.shouldShowTeamPresence()) {
                        first = details
                        second = extended
                        third = stateFlow
                        fourth = extended
                        label = 2
                        // The presence result becomes the last row, after the team-help row if
                        // there is one.
                        presence = viewModel.loadTeamPresence(this)
                        if (presence === suspended) {
                            return suspended
                        }
                        // The presence loaded at once, so it is appended below in the same call.
                        presenceLoaded = true
                    }
                    rows = extended
                }
                // rows and extended point to the same list, so the presence row is part of the
                // published content.
                if (presenceLoaded) {
                    extended.add(TeamPresenceRow(presence as TeamPresence))
                }
                // The content state carries the collection's id, title, summary, author info and
                // article-count text, together with the finished row list.
                val content = CollectionListContent(
                    details.id,
                    details.title,
                    details.summary,
                    details.authorInfo,
                    details.articleCountText,
                    rows
                )
                stateFlow.updateState(null, content)
                return Unit
            }
            // Case 7 passes data through each pending upgrade in order. Each upgrade first decides
            // whether to migrate, and its migrate result becomes the input for the next one.
            7 -> {
                val suspended = COROUTINE_SUSPENDED
                var outcome: Any? = suspended
                val cleanups: MutableList<Any?>
                val upgrades: Iterator<*>
                var data: Any?
                lateinit var upgrade: DataUpgrade
                var shouldMigrate: Any? = null
                var checking: Boolean
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // The starting data is the create receiver, and pending holds the
                        // upgrades. The cleanups list is shared with the caller, so additions here
                        // are visible there.
                        data = fourth
                        val pending = fifth as List<*>
                        cleanups = sixth as ArrayList<Any?>
                        upgrades = pending.iterator()
                        checking = false
                    }
                    1 -> {
                        data = third
                        upgrade = second as DataUpgrade
                        upgrades = first as Iterator<*>
                        cleanups = fourth as MutableList<Any?>
                        ResultChecks.throwOnFailure(result)
                        shouldMigrate = result
                        checking = true
                    }
                    2 -> {
                        upgrades = first as Iterator<*>
                        cleanups = fourth as MutableList<Any?>
                        ResultChecks.throwOnFailure(result)
                        data = result
                        checking = false
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The loop alternates between asking one upgrade and applying it. checking is true
                // when a shouldMigrate answer is waiting to be acted on.
                while (true) {
                    if (checking) {
                        // An upgrade that declines leaves data as it is, and the loop goes on to
                        // the next upgrade.
                        if (shouldMigrate as Boolean) {
                            // The cleanup for this upgrade is added before migrate runs, so it is
                            // listed even if the migration fails or suspends.
                            cleanups.add(CleanupTask(6, upgrade, null))
                            fourth = cleanups
                            first = upgrades
                            second = null
                            third = null
                            label = 2
                            // After a suspension the migrated data arrives as the label 2 result.
                            // Leaving the loop returns the suspension marker held in outcome.
                            data = upgrade.migrate(data, this)
                            if (data === suspended) {
                                break
                            }
                        }
                        checking = false
                    } else {
                        // With no upgrades left the current data is the result. With an empty list
                        // the starting data comes back unchanged.
                        if (!upgrades.hasNext()) {
                            outcome = data
                            break
                        }
                        upgrade = upgrades.next() as DataUpgrade
                        fourth = cleanups
                        first = upgrades
                        second = upgrade
                        third = data
                        label = 1
                        // The upgrade and data are saved in second and third first, because the
                        // label 1 resume needs both to act on the answer.
                        shouldMigrate = upgrade.shouldMigrate(data, this)
                        if (shouldMigrate === suspended) {
                            break
                        }
                        checking = true
                    }
                }
                return outcome
            }
            else -> {
                // Case 8 sends the captured text request once and returns Unit after it completes.
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val requester = first as TextRequester
                        val text = second as String
                        val charset = third as Charset?
                        val name = fourth as String
                        // A null enabled flag is treated as false.
                        val enabled = (fifth as Boolean?) == true
                        val number = sixth as Int
                        label = 1
                        // The number slot is cast to a non-null Int here, so a null number
                        // captured by the constructor fails before the send.
                        if (TextRequester.send(requester, text, charset, name, enabled, number, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
        }
    }
}
