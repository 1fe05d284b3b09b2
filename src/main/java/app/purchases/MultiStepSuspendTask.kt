/*
 * Runs one of many suspend routines inside a single Function2 object, picking the routine by
 * caseIndex and reading its inputs from receiver, first and second as set by one of the
 * constructors. invoke wraps execute in a suspend lambda and starts it on the given completion, so
 * the caller gets either the routine's value or the suspended marker. The routines include flow
 * collection, channel draining, a lifecycle-bound producer, restoring a stored user id, paging
 * event handling, drag and gesture scopes, and parallel loading of keyed rules. Some cases build
 * further instances, as case 19 creates case 18 and case 27 fans out case 26.
 */
@file:Suppress("UNCHECKED_CAST")

package app.purchases

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import io.intercom.android.sdk.blocks.lib.models.Block
import io.intercom.android.sdk.models.Attribute
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import rules.RulesRepository
import storage.StoreKey

// Suspend blocks selected by caseIndex; each one runs with the scope passed to invoke.
class MultiStepSuspendTask : Function2<Any?, Continuation<Any?>, Any?> {

    /**
     * Chooses the branch in execute: 0 through 28 each have their own case, and any other value
     * falls to the else branch, which collects from first.
     */
    @JvmField
    val caseIndex: Int

    /**
     * Read only by cases 3, 5, 6, 7, 8, 14, 19, 24 and 28; constructors without a receiver
     * argument leave it null.
     */
    @JvmField
    val receiver: Any?

    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    // The completion arrives with each invoke call; the constructors only take it to keep their shape.
    constructor(helper: qo.t_2, currentUserId: String, onComplete: Function0<*>, completion: Continuation<Any?>?) {
        // Case 3 casts first to String and second to Function0, which matches the parameter types
        // here.
        caseIndex = 3
        receiver = helper
        first = currentUserId
        second = onComplete
    }

    constructor(block: Function3<*, *, *, *>, target: a3.r2_2, completion: Continuation<Any?>?) {
        // Case 12 calls first as a two-argument suspend function, whose compiled form takes the
        // continuation as a third argument, hence Function3.
        caseIndex = 12
        receiver = null
        first = block
        second = target
    }

    /**
     * Sets all three inputs, as case 19 does when it builds case 18 with the owner as receiver.
     */
    constructor(receiver: Any?, first: Any?, second: Any?, completion: Continuation<Any?>?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.receiver = receiver
        this.first = first
        this.second = second
    }

    /**
     * Receiver stays null, so this form only fits cases that never read it, such as 26 built by
     * case 27.
     */
    constructor(first: Any?, second: Any?, completion: Continuation<Any?>?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.receiver = null
        this.first = first
        this.second = second
    }

    /**
     * Only second is set, which suits case 1, where second is the channel to drain and first is
     * unused.
     */
    constructor(caseIndex: Int, second: Any?, completion: Continuation<Any?>?) {
        this.caseIndex = caseIndex
        this.receiver = null
        this.first = null
        this.second = second
    }

    constructor(job: Job, block: Function2<*, *, *>, completion: Continuation<Any?>?) {
        // Case 25 waits for this job to finish before running the block.
        caseIndex = 25
        receiver = null
        first = job
        second = block
    }

    constructor(channel: Channel<*>, block: Function2<*, *, *>, completion: Continuation<Any?>?) {
        // Case 15 wraps the channel and the scope into a producer scope before handing it to the
        // block.
        caseIndex = 15
        receiver = null
        first = channel
        second = block
    }

    /**
     * startCoroutineUninterceptedOrReturn runs execute on the calling thread until its first
     * suspension and returns either its result or COROUTINE_SUSPENDED.
     */
    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? =
        suspend { execute(scope) }.startCoroutineUninterceptedOrReturn(completion)

    /**
     * Most branches return Unit; cases 17, 26 and 27 return the awaited or built value.
     */
    private suspend fun execute(scope: Any?): Any? {
        return when (caseIndex) {
            // Suspends until the built flow completes, passing each value to a collector that
            // holds the scope, the source and second.
            0 -> {
                val source = first
                val flow = k1.p_2.E(unnamed.b_2(source, 1))
                flow.collect(StateFlowCollector(scope, source, second, 0))
                Unit
            }
            1 -> {
                (second as Channel<Unit>).consumeEach {
                    // Runs once for each Unit received and returns only when the channel closes;
                    // consumeEach cancels the channel if this loop throws.
                    a3.d2_2.b.set(false)
                    // The read is made while holding the monitor of y1.l_2.c; a null at either
                    // step gives false, so the call below is skipped.
                    val hasPendingChanges = synchronized(y1.l_2.c) {
                        y1.l_2.j.h?.h() == true
                    }
                    if (hasPendingChanges) {
                        y1.l_2.a()
                    }
                }
                Unit
            }
            2 -> {
                // The scope is used as a producer so its channel can be closed once
                // repeatOnLifecycle returns, which happens when the lifecycle is destroyed.
                val producer = scope as ProducerScope<Any?>
                (first as Lifecycle).repeatOnLifecycle(
                    Lifecycle.State.RESUMED,
                    a3.t0_2(second, producer, null, 4) as suspend CoroutineScope.() -> Unit
                )
                // A null cause closes the channel normally rather than as a failure.
                producer.close(null)
                Unit
            }
            3 -> {
                val onComplete = second as Function0<*>
                val helper = receiver as qo.t_2
                val data: Map<*, *>
                // Reading the stored data may throw; recovery is then abandoned, but u still
                // receives onComplete, as on the other exits of this case.
                try {
                    data = qo.t_2.n(helper) as Map<*, *>
                } catch (e: Exception) {
                    cr.y_2.b.e(
                        "[Purchases] - ERROR",
                        "Failed to retrieve Block store data. Will not recover userId. Error: " + e.message,
                        e
                    )
                    qo.t_2.u(helper, onComplete)
                    return Unit
                }
                val stored = data["com.revenuecat.purchases.app_user_id"] as app.storage.StoredBytesResponse.StoredBytes?
                val blockstoreUserId = stored?.bytes?.let { String(it, Charsets.UTF_8) }
                // Nothing to alias when no id is stored or it equals the current id; stored "abc"
                // with current "abc" returns here.
                if (blockstoreUserId == null || blockstoreUserId == first as String) {
                    qo.t_2.u(helper, onComplete)
                    return Unit
                }
                try {
                    val level = rq.t0_2.DEBUG
                    val sink = cr.y_2.b
                    // The message is written only when cr.o_2.a compares at or below DEBUG.
                    if (cr.o_2.a.compareTo(level) <= 0) {
                        sink.f(
                            "[Purchases] - " + level.name,
                            "Aliasing Blockstore user ID: $blockstoreUserId with current UserID"
                        )
                    }
                    (helper.b as gs.b_2).b(blockstoreUserId)
                } catch (e: rq.i2_2) {
                    // Only rq.i2_2 is caught; any other exception from the alias call leaves this
                    // case without reaching u.
                    cr.y_2.b.e(
                        "[Purchases] - ERROR",
                        "Failed to alias Block store user ID: ${e.message}. Underlying error: ${e.a.b}" +
                            ". Any purchases on previous anonymous user will not be recovered.",
                        e
                    )
                    qo.t_2.u(helper, onComplete)
                    return Unit
                }
                qo.t_2.u(helper, onComplete)
                Unit
            }
            4 -> {
                val state = second as b0.e1_2
                state.h?.d(state, b0.f_2.j, state.g)
                // The lock makes copying into d, resuming j and clearing j one step, so a stored
                // continuation is resumed once with the current value.
                state.k.withLock {
                    state.d = state.b.value
                    state.j?.resume(state.b.value)
                    state.j = null
                }
                Unit
            }
            5 -> {
                val viewModel = receiver as cz.w_2
                viewModel.v.l(viewModel.H, first as Attribute, second as String)
                Unit
            }
            6 -> {
                val viewModel = receiver as cz.w_2
                val sender = viewModel.m
                val text = first as String
                val parts = second as List<hz.z1_2>
                // A fresh random id tags each send.
                val requestId = UUID.randomUUID().toString()
                val blocks = ArrayList<Block.Builder>()
                for (part in parts) {
                    // Only parts whose c is an hz.w1_2 contribute a builder; the rest are skipped.
                    val builder = (part.c as? hz.w1_2)?.a
                    if (builder != null) {
                        blocks.add(builder)
                    }
                }
                val textBlocks = vx.b_2(ua.a_2()).a(text.trim())
                // The send is skipped only when the raw text is empty and no part gave a block;
                // whitespace-only text still sends, with its trimmed form as text blocks.
                if (!(text.isEmpty() && blocks.isEmpty())) {
                    sender.a(viewModel.H, blocks + textBlocks, requestId)
                }
                // Runs whether or not anything was sent.
                viewModel.r.j()
                Unit
            }
            // Calls a on the receiver, then disposes the handle if one was given; a null handle is
            // skipped.
            7 -> {
                (receiver as h0.i_2).a(first as h0.j_2)
                (second as DisposableHandle?)?.dispose()
                Unit
            }
            8 -> {
                (receiver as h0.i_2).a(first as h0.h_2)
                (second as DisposableHandle?)?.dispose()
                Unit
            }
            9 -> {
                val flow = k1.p_2.E(c10.p_2(first, 2))
                flow.collect(cz.v(2, second, scope))
                Unit
            }
            10 -> {
                val collector = scope as FlowCollector<Any?>
                val holder = second as c40.e_2
                val items = (holder.b as a8.p_2).D() as List<*>
                (holder.e_3 as Job).start()
                // The job is started before the first emit; each emit suspends until the collector
                // takes the item, in list order.
                for (item in items) {
                    collector.emit(item as IndexedValue<*>)
                }
                Unit
            }
            11 -> {
                // invokeOnCompletion calls the handler at once if the job has already finished, so
                // it runs even when the job ends before the block.
                val producerScope = scope as ea.f2_2
                (first as Job).invokeOnCompletion(a1.e_2(producerScope, 15) as (Throwable?) -> Unit)
                (second as suspend (Any?) -> Any?).invoke(producerScope)
                Unit
            }
            12 -> {
                (first as suspend (Any?, Any?) -> Any?).invoke(second, scope)
                Unit
            }
            13 -> {
                val flow = (first as Channel<Any?>).receiveAsFlow()
                flow.collect(cz.v(4, second, scope))
                Unit
            }
            14 -> {
                val event = receiver as ea.h0_2
                val presenter = first as fa.b_2
                // Refresh inserts go through fa.b_2.a with true as the fifth argument; other
                // inserts are applied step by step below.
                if (event is ea.f0_2 && event.a == ea.z_2.REFRESH) {
                    fa.b_2.a(
                        presenter,
                        event.b,
                        event.c,
                        event.d,
                        true,
                        event.e,
                        event.f,
                        (second as ea.n1_2).c
                    )
                } else if (event is ea.f0_2) {
                    // Yielding when j is true lets other coroutines run before d changes.
                    if (presenter.j.value as Boolean) {
                        yield()
                    }
                    presenter.d.f(event)
                    val loadStates = presenter.m
                    loadStates.c.value = loadStates.b.b()
                    presenter.e.v(event.e, event.f)
                    // After an insert the combined state must be non-null; a null throws with the
                    // message below.
                    val sourceStates = ((presenter.e.d as kotlinx.coroutines.flow.StateFlow<*>).value as ea.i_2?)?.d
                        ?: throw IllegalStateException(
                            "PagingDataPresenter.combinedLoadStatesCollection.stateFlow should not hold null CombinedLoadStates after Insert event."
                        )
                    val prependEnd = sourceStates.b.a
                    val appendEnd = sourceStates.c.a
                    val loadType = event.a
                    // True only for a PREPEND when prepend end is flagged or an APPEND when append
                    // end is flagged; an APPEND with appendEnd true clears h.
                    val endReached = loadType == ea.z_2.PREPEND && prependEnd ||
                        loadType == ea.z_2.APPEND && appendEnd
                    // all returns true for an empty list, so an insert with no pages counts as all
                    // empty.
                    val allPagesEmpty = (event.b as List<*>).all { (it as ea.k2_2).b.isEmpty() }
                    if (endReached) {
                        presenter.h = false
                    } else if (presenter.h || allPagesEmpty) {
                        // h is cleared only when some page has items and i lies within c to c plus
                        // b inclusive, e.g. c 10, b 5, i 12; otherwise the item at i is passed to
                        // b.k if b is set.
                        if (!allPagesEmpty &&
                            presenter.i >= presenter.d.c &&
                            presenter.i <= presenter.d.c + presenter.d.b
                        ) {
                            presenter.h = false
                        } else {
                            presenter.b?.k(presenter.d.a(presenter.i))
                        }
                    }
                } else if (event is ea.d0_2) {
                    if (presenter.j.value as Boolean) {
                        yield()
                    }
                    presenter.d.f(event)
                    val loadStates = presenter.m
                    loadStates.c.value = loadStates.b.b()
                    // A drop event always fails at this point.
                    throw NullPointerException()
                } else if (event is ea.g0_2) {
                    presenter.e.v(event.a, event.b)
                }
                // Listeners in f run only for ea.f0_2 and ea.d0_2 events.
                if (event is ea.f0_2 || event is ea.d0_2) {
                    for (listener in presenter.f as Iterable<Function0<*>>) {
                        listener.invoke()
                    }
                }
                Unit
            }
            15 -> {
                val producerScope = ea.f2_2(scope as CoroutineScope, first as Channel<Any?>)
                (second as suspend (Any?) -> Any?).invoke(producerScope)
                Unit
            }
            16 -> {
                val holder = (first as w1_2).b as ea.c0_2
                // The scope's own job is the key passed to V and H; a scope without a Job fails
                // here.
                val job = (scope as CoroutineScope).coroutineContext[Job]
                    ?: throw IllegalStateException("Internal error. coroutineScope should've created a job.")
                // The block runs only when V accepts the job, and H is called afterwards through
                // finally, even on failure or cancellation.
                if (holder.V(job)) {
                    try {
                        (second as suspend () -> Any?).invoke()
                    } finally {
                        holder.H(job)
                    }
                }
                Unit
            }
            17 -> {
                val request = first as pc.k_2
                // With Main.immediate the block may start before the next line when already on the
                // main thread; its result is what this case returns.
                val deferred = (scope as CoroutineScope).async(
                    Dispatchers.Main.immediate,
                    block = ec.f_2(second as ec.i_2, request, null, 1) as suspend CoroutineScope.() -> Any?
                )
                uc.j_2.c((request.c as rc.a_2).b).a()
                deferred.await()
            }
            18 -> {
                val dragging = (first as f0.o_2).d
                // Reset in finally, so the flag returns to false even if the block throws or is
                // cancelled.
                dragging.value = true
                try {
                    (second as suspend (Any?) -> Any?).invoke(scope)
                } finally {
                    dragging.value = false
                }
                Unit
            }
            19 -> {
                val owner = receiver as f0.o_2
                val scrollScope = owner.c
                val settings = owner.b
                // The nested case 18 gets the owner as first and the caller's block as second, so
                // the owner's d flag is true while that block runs.
                val inner = MultiStepSuspendTask(owner, second, null, 18)
                coroutineScope(
                    d0.h1_2(first as d0.e1_2, scrollScope, inner, settings, null) as suspend CoroutineScope.() -> Any?
                )
                Unit
            }
            20 -> {
                (first as suspend (Any?) -> Any?).invoke(a10.x0_2(18, scope, second))
                Unit
            }
            21 -> {
                val node = first as f0.q0_2
                val onStopped = node.C0
                val velocity = x3.q.f(1.0f, (second as f0.x_2).a)
                // One of two functions of velocity is chosen by whether Y equals Vertical; the
                // result is passed with the scope to C0.
                val speed = if (node.Y == f0.p1_2.Vertical) x3.q.c(velocity) else x3.q.b(velocity)
                (onStopped as suspend (Any?, Any?) -> Any?).invoke(scope, speed)
                Unit
            }
            22 -> {
                (first as suspend (Any?) -> Any?).invoke(a10.x0_2(19, scope, second))
                Unit
            }
            23 -> {
                val state = first as f0.s2_2
                state.k = scope as f0.x1_2
                (second as suspend (Any?) -> Any?).invoke(state.l)
                Unit
            }
            24 -> {
                val gesture = receiver as t0.c1_2
                val pressScope = first as f0.s1_2
                val position = (second as u2.t_2).c
                // The new call gets this coroutine's continuation, so if its invokeSuspend
                // suspends, this case suspends until that call resumes it.
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    val call = t0.c1_2(gesture.d, gesture.e, gesture.f, continuation)
                    call.b = pressScope
                    call.c = position
                    call.invokeSuspend(Result.success(Unit))
                }
                Unit
            }
            // join returns even if the job failed and throws only when this coroutine is
            // cancelled; the block then runs with the scope.
            25 -> {
                (first as Job).join()
                (second as suspend (Any?) -> Any?).invoke(scope)
                Unit
            }
            26 -> {
                val key = first as String
                val store = (second as RulesRepository).store
                // The load runs on the store's own context; pairing the result with its key lets
                // case 27 tell results apart.
                val value = withContext(
                    store.context,
                    a10.g0_2(store, StoreKey.CheckpointRules, key, bi.x_2(key, 3), null, 29)
                        as suspend CoroutineScope.() -> Any?
                )
                Pair(key, value)
            }
            27 -> {
                // Each key starts its own async child running case 26, so loads run concurrently;
                // awaitAll fails when any child fails, and an empty set gives an empty list.
                val outer = scope as CoroutineScope
                val repository = second as RulesRepository
                (first as Set<String>).map { key ->
                    outer.async(block = MultiStepSuspendTask(key, repository, null, 26) as suspend CoroutineScope.() -> Any?)
                }.awaitAll()
            }
            28 -> {
                (receiver as c00.h_2).n.a.collect(cz.v(8, first, second))
            }
            else -> {
                (first as h0.i_2).a.collect(StateFlowCollector(ArrayList<Any?>(), scope, second, 3))
                // Reached for any caseIndex outside 0 to 28; the collector gets a new empty list,
                // the scope and second.
                Unit
            }
        }
    }
}
