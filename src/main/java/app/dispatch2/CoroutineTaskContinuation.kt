/*
 * Runs seventeen suspend lambda bodies in one class. invoke calls create to get a fresh instance
 * holding copies of the captured fields, then starts invokeSuspend with Unit. invokeSuspend
 * switches on caseId, and each body then switches on label. Before each suspension a body copies
 * the locals it will need into stateC to stateG and sets label. On resume it reads them back and
 * passes the result through throwOnFailure, so a failed resume throws at that point. A label that
 * a body does not expect goes to la.d_2.s, and the body returns null.
 */
package app.dispatch2

import android.content.Context
import android.graphics.Color
import android.util.Log
import app.dispatch2.a2_2
import app.dispatch2.e1_2
import app.dispatch2.n_2
import app.dispatch2.w0_2
import com.google.android.gms.internal.firebase_auth_api.ua_2
import app.coroutine3.f3_2
import app.coroutine3.h3_2
import app.coroutine3.q2_2
import app.coroutine3.s2_2
import app.ui4.t8_2
import java.io.File
import java.util.Date
import app.util5.t6_2
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.roundToLong
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Bodies of several suspend lambdas sharing one class: [caseId] selects the body,
 * [label] is the resume point of its state machine and the state fields hold the captured values.
 */
class CoroutineTaskContinuation(
    @JvmField var stateD: Any?,
    @JvmField var stateE: Any?,
    @JvmField var stateF: Any?,
    @JvmField var stateC: Any?,
    @JvmField val stateG: Any?,
    completion: continuations.Resumable?,
    @JvmField val caseId: Int
) : coroutines.SuspendBlock(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Starts at 0 on every instance that create builds. The values it can take later differ per
     * caseId: case 0 uses 0 to 5, case 12 uses 0 to 4, and most other bodies use only 0 and 1.
     */
    @JvmField
    var label: Int = 0

    /**
     * Used by case 0. The e1_2 goes into stateF, the target into stateC and the a2_2 into stateG,
     * which are the slots the case 0 body reads.
     */
    constructor(seekableState: e1_2, targetState: Any?, transition: a2_2, completion: continuations.Resumable?) :
        this(null, null, seekableState, targetState, transition, completion, 0)

    /**
     * Used by case 11. Only the block is captured, in stateG. create then puts the lambda receiver
     * into stateF, and the body uses it as the FlowCollector.
     */
    constructor(block: Function0<*>, completion: continuations.Resumable?) :
        this(null, null, null, null, block, completion, 11)

    /**
     * Leaves stateC empty. For the cases that take a lambda receiver, create fills stateC with it,
     * for example the CoroutineScope of case 1.
     */
    constructor(stateD: Any?, stateE: Any?, stateF: Any?, stateG: Any?, completion: continuations.Resumable?, caseId: Int) :
        this(stateD, stateE, stateF, null, stateG, completion, caseId)

    /**
     * Also leaves stateD empty. Cases 7 and 10 are built through this constructor, so their stateD
     * is free for saving locals across suspensions.
     */
    constructor(stateE: Any?, stateF: Any?, stateG: Any?, completion: continuations.Resumable?, caseId: Int) :
        this(null, stateE, stateF, null, stateG, completion, caseId)

    /**
     * Used by case 12. The view model goes into stateF and the selected ids into stateG, and
     * loadCollections reads them from there.
     */
    constructor(viewModel: rz.f_2, selectedIds: Set<*>, completion: continuations.Resumable?) :
        this(null, null, viewModel, null, selectedIds, completion, 12)

    /**
     * Builds a new instance on every call, so each run starts at label 0 with its own copy of the
     * captured fields. Cases 1, 4, 6, 7, 8, 10, 15 and the default case store value, the lambda
     * receiver, in stateC. Case 11 stores value in stateF. Cases 0, 2, 3, 5, 9, 13 and 14 ignore
     * value and copy their captured stateC instead. Case 12 ignores value and leaves stateC empty.
     */
    override fun create(value: Any?, completion: continuations.Resumable): continuations.Resumable {
        when (caseId) {
            0 -> return CoroutineTaskContinuation(stateF as e1_2, stateC, stateG as a2_2, completion)
            1 -> {
                val continuation = CoroutineTaskContinuation(stateD, stateE, stateF, stateG, completion, 1)
                continuation.stateC = value
                return continuation
            }
            2 -> return CoroutineTaskContinuation(stateD, stateE, stateF, stateC, stateG, completion, 2)
            3 -> return CoroutineTaskContinuation(stateD, stateE, stateF, stateC, stateG, completion, 3)
            4 -> {
                val continuation = CoroutineTaskContinuation(stateD, stateE, stateF, stateG, completion, 4)
                continuation.stateC = value
                return continuation
            }
            5 -> return CoroutineTaskContinuation(stateD, stateE, stateF, stateC, stateG, completion, 5)
            6 -> {
                val continuation = CoroutineTaskContinuation(stateD, stateE, stateF, stateG, completion, 6)
                continuation.stateC = value
                return continuation
            }
            7 -> {
                val continuation = CoroutineTaskContinuation(stateE, stateF, stateG, completion, 7)
                continuation.stateC = value
                return continuation
            }
            8 -> {
                val continuation = CoroutineTaskContinuation(stateD, stateE, stateF, stateG, completion, 8)
                continuation.stateC = value
                return continuation
            }
            9 -> return CoroutineTaskContinuation(stateD, stateE, stateF, stateC, stateG, completion, 9)
            10 -> {
                val continuation = CoroutineTaskContinuation(stateE, stateF, stateG, completion, 10)
                continuation.stateC = value
                return continuation
            }
            11 -> {
                val continuation = CoroutineTaskContinuation(stateG as Function0<*>, completion)
                continuation.stateF = value
                return continuation
            }
            12 -> return CoroutineTaskContinuation(stateF as rz.f_2, stateG as Set<*>, completion)
            13 -> return CoroutineTaskContinuation(stateD, stateE, stateF, stateC, stateG, completion, 13)
            14 -> return CoroutineTaskContinuation(stateD, stateE, stateF, stateC, stateG, completion, 14)
            15 -> {
                val continuation = CoroutineTaskContinuation(stateD, stateE, stateF, stateG, completion, 15)
                continuation.stateC = value
                return continuation
            }
            else -> {
                val continuation = CoroutineTaskContinuation(stateD, stateE, stateF, stateG, completion, 16)
                continuation.stateC = value
                return continuation
            }
        }
    }

    /**
     * p1 is the lambda receiver, and p2 must be the completion, otherwise the cast throws
     * ClassCastException. The new continuation from create is started with Unit as its first
     * result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val continuation = create(p1, p2 as continuations.Resumable) as CoroutineTaskContinuation
        return when (caseId) {
            // These bodies never complete normally, so the caller always sees a suspension.
            4, 9, 11 -> {
                continuation.invokeSuspend(Unit)
                kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
            }
            else -> continuation.invokeSuspend(Unit)
        }
    }

    /**
     * Case 10 body. At label 0 it claims the recomposer for the current Job, registers a snapshot
     * observer and the recomposer info, invalidates scopes of the known compositions, and runs the
     * ht.e_2 block through s50.d0_2.m. At label 1 it resumes after that block. Both paths then
     * reach the same cleanup, which removes the observer, releases the claim and calls k1.c_2.a
     * before rethrowing any failure.
     */
    private fun runRecomposer(result: Any?): Any? {
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        val job: kotlinx.coroutines.Job
        val unregisterObserver: rx.a_2
        var failure: Throwable? = null
        if (label == 0) {
            results.ResultChecks.throwOnFailure(result)
            job = (stateC as kotlinx.coroutines.CoroutineScope).coroutineContext.job
            val recomposer = stateE as k1.t1_2
            // The checks and the write of d happen under the lock c, so code that also locks c
            // sees them as one step.
            synchronized(recomposer.c) {
                val closeCause = recomposer.e
                if (closeCause != null) {
                    throw closeCause
                }
                // Rejects every state that compares at or below ShuttingDown in the k1.r1_2 order,
                // not only ShuttingDown itself.
                if ((recomposer.v.getValue() as k1.r1_2).compareTo(k1.r1_2.ShuttingDown) <= 0) {
                    throw IllegalStateException("Recomposer shut down")
                }
                // A non-null d is the Job of a run already in progress. This run writes its own
                // Job there a few lines below, and the cleanup clears it.
                if (recomposer.d != null) {
                    throw IllegalStateException("Recomposer already running")
                }
                recomposer.d = job
                if (recomposer.y() != null) {
                    k1.k_2.a("called outside of runRecomposeAndApplyChanges")
                }
            }
            val snapshotObserver = az.x_2(stateE as k1.t1_2, 17)
            y1.l_2.e(y1.l_2.a)
            // Under the lock y1.l_2.c, the observer list is replaced by a new collection with the
            // observer appended, rather than changed in place.
            synchronized(y1.l_2.c) {
                y1.l_2.h = (y1.l_2.h as Collection<Any?>) + snapshotObserver
            }
            // This wrapper's c() in the cleanup removes the observer again. It is saved in stateD
            // so that the resumed path can still call it.
            unregisterObserver = rx.a_2(snapshotObserver, 9)
            val recomposerInfo = (stateE as k1.t1_2).z
            // Registers this recomposer in the shared set of running recomposers.
            do {
                // Compare-and-set loop that appends recomposerInfo to a linked map. links maps
                // each key to its (previous, next) pair, and current.a and current.b are the first
                // and last keys. On an empty map, info becomes both first and last, with both
                // links empty. On a map ending in L, L's next becomes info and info gets (L,
                // empty). If info is already present, updated is current and the loop ends with no
                // write. Otherwise a failed j retries from a fresh read.
                val registry = k1.t1_2.A
                val current = registry.getValue() as s1.b_2
                val emptyLink = t1.b_2.a
                val links = current.c
                val updated: s1.b_2
                if (links.containsKey(recomposerInfo)) {
                    updated = current
                } else if (current.isEmpty()) {
                    updated = s1.b_2(recomposerInfo, recomposerInfo, links.c(recomposerInfo, s1.a_2(emptyLink, emptyLink)))
                } else {
                    val last = current.b
                    val lastLink = links.get(last) as s1.a_2
                    val newLinks = links.c(last, s1.a_2(lastLink.a, recomposerInfo)).c(recomposerInfo, s1.a_2(last, emptyLink))
                    updated = s1.b_2(current.a, recomposerInfo, newLinks)
                }
            } while (current !== updated && !registry.j(current, updated))
            // Anything thrown from here, including by the block, is kept in failure so that the
            // cleanup below still runs before it is rethrown.
            try {
                val runningRecomposer = stateE as k1.t1_2
                // D() is read under lock c. The loops below then work on that list outside the
                // lock.
                val compositions = synchronized(runningRecomposer.c) {
                    runningRecomposer.D()
                }
                val size = compositions.size
                // For each composition, every item of f.c that is a k1.o1_2 with a non-null a is
                // passed to that a through s(scope, null).
                for (i in 0 until size) {
                    for (item in (compositions.get(i) as k1.o_2).f.c) {
                        val scope = if (item is k1.o1_2) item else null
                        if (scope != null) {
                            val composition = scope.a
                            if (composition != null) {
                                composition.s(scope, null)
                            }
                        }
                    }
                }
                val block = ht.e_2(stateF as k1.s1_2, stateG as a3.b1_2, null, 9)
                // The job and the observer wrapper are moved into fields before label 1, because
                // locals are lost when the method returns suspended.
                stateC = job
                stateD = unregisterObserver
                label = 1
                if (s50.d0_2.m(block, this) === suspended) {
                    return suspended
                }
            } catch (t: Throwable) {
                failure = t
            }
        } else {
            if (label != 1) {
                la.d_2.s("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // Resumed at label 1, this restores the two values saved before the suspension. A
            // failed result is stored in failure, so the cleanup still runs.
            unregisterObserver = stateD as rx.a_2
            job = stateC as kotlinx.coroutines.Job
            try {
                results.ResultChecks.throwOnFailure(result)
            } catch (t: Throwable) {
                failure = t
            }
        }
        // Shared cleanup, reached on success and on failure alike.
        unregisterObserver.c()
        val recomposer = stateE as k1.t1_2
        synchronized(recomposer.c) {
            // Clears d only if it still holds this run's Job, so a claim made by any other Job is
            // left untouched.
            if (recomposer.d === job) {
                recomposer.d = null
            }
            if (recomposer.y() != null) {
                k1.k_2.a("called outside of runRecomposeAndApplyChanges")
            }
        }
        k1.c_2.a((stateE as k1.t1_2).z)
        // The failure is rethrown only after cleanup. On success the body returns Unit.
        if (failure != null) {
            throw failure
        }
        return Unit
    }

    /**
     * Case 12 body: loads the help-centre collections and turns the response into a new uiState
     * value. The run block yields the state that is written once at the end; paths that only emit
     * an effect return before that write.
     */
    @Suppress("UNCHECKED_CAST")
    private fun loadCollections(result: Any?): Any? {
        val selectedIds = stateG as Set<Any?>
        val viewModel = stateF as rz.f_2
        val effects = viewModel.p
        var uiState: kotlinx.coroutines.flow.MutableStateFlow<Any?> = viewModel.j
        val errorState = viewModel.t
        val place = viewModel.e
        val metricTracker = viewModel.d
        val unit = Unit
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        val newState: Any? = run collections@{
            val bannerTarget: ArrayList<Any?>
            val rows: List<*>
            val banner: Any?
            if (label == 4) {
                // Resumed at label 4 with the banner result. The rows list and the state flow
                // saved before calling H are read back.
                bannerTarget = stateE as ArrayList<Any?>
                uiState = stateD as kotlinx.coroutines.flow.MutableStateFlow<Any?>
                rows = stateC as List<*>
                results.ResultChecks.throwOnFailure(result)
                banner = result
            } else {
                val response: Any?
                when (label) {
                    0 -> {
                        results.ResultChecks.throwOnFailure(result)
                        // If k already holds an sz.r_2 value, nothing is fetched and uiState is
                        // left alone.
                        if (viewModel.k.value is sz.r_2) {
                            return unit
                        }
                        // uiState shows sz.u_2.a while the request runs. The paths that open a
                        // single collection never overwrite it.
                        uiState.value = sz.u_2.a
                        val api = viewModel.b
                        label = 1
                        val metadata = injection.Injector.get()
                        // The request headers are the user attributes plus the data-layer extras.
                        // Each value is turned into a String with toString before fetchCollections
                        // receives them.
                        val headers = metadata.userData.attributesMap()
                        metadata.dataLayer.extras().appendTo(headers)
                        val stringHeaders = LinkedHashMap<String, String>(sizing.MapSizing.capacityFor(headers.size))
                        for (entry in headers.entries) {
                            stringHeaders.put(entry.key, entry.value.toString())
                        }
                        response = api.fetchCollections(stringHeaders, this)
                        if (response === suspended) {
                            return suspended
                        }
                    }
                    // Resumed at label 1, where the result is the fetch response.
                    1 -> {
                        results.ResultChecks.throwOnFailure(result)
                        response = result
                    }
                    // Resumed after emitting the open-collection effect at label 2 or 3. The body
                    // ends without changing uiState.
                    2, 3 -> {
                        results.ResultChecks.throwOnFailure(result)
                        return unit
                    }
                    else -> {
                        la.d_2.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val outcome = response as result.Result<*>
                // The help centre's screen (ComposeUtils2.StateContent) waits for this answer.
                (viewModel as? app.helpcenter.HelpCenterViewModel)?.newConversationFlow?.value = outcome
                // The status code is reported as text. Code 404 gets the state built from
                // viewModel.u; any other code, for example 500, gets errorState.
                if (outcome is result.UploadFailure) {
                    val statusCode = outcome.code
                    metricTracker.failedHelpCenter("help_center", "collection_list", statusCode.toString(),
                        place == "search_browse")
                    if (statusCode == 404) {
                        return@collections sz.s_2(viewModel.u)
                    }
                    return@collections sz.s_2(errorState)
                }
                if (outcome is result.UploadCancelled) {
                    metricTracker.failedHelpCenter("help_center", "collection_list", null, place == "search_browse")
                    return@collections sz.s_2(errorState)
                }
                // A timeout reports no status. It shows a state whose retry action carries the
                // view model and the selected ids, so the same load can be started again.
                if (outcome is result.UploadTimeout) {
                    metricTracker.failedHelpCenter("help_center", "collection_list", null, place == "search_browse")
                    val retry = helpcenteractions.CollectionRetryAction(14, viewModel, selectedIds)
                    return@collections sz.s_2(az.n_2(0, null, retry, 15))
                }
                if (outcome !is result.Success) {
                    uc.h_2.d()
                    return null
                }
                var collections = outcome.body as List<*>
                val matching = ArrayList<Any?>()
                // Keeps only the collections whose id b is in selectedIds. An empty selection
                // keeps none.
                for (collection in collections) {
                    if (selectedIds.contains((collection as iy.c_2).b)) {
                        matching.add(collection)
                    }
                }
                // True only when some but not all collections matched: 2 of 5 gives true, while 0
                // of 5 or 5 of 5 gives false. The value is also stored on the view model as r.
                val partial = matching.size < collections.size && !matching.isEmpty()
                viewModel.r = partial
                metricTracker.viewedNativeHelpCenter("collection_list", partial, place == "search_browse")
                // With exactly one match, that collection is opened directly through the effects
                // flow. uiState is saved in stateC before label 2.
                if (matching.size == 1) {
                    val collectionId = (matching.first() as iy.c_2).b
                    val openCollection = sz.q(collectionId)
                    stateC = uiState
                    label = 2
                    if ((suspend { effects.emit(openCollection) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                    return unit
                }
                // Reached only when the match count is not 1. If the response holds a single
                // collection and nothing matched, that collection is opened the same way at label
                // 3.
                if (collections.size == 1) {
                    val collectionId = (collections.first() as iy.c_2).b
                    val openCollection = sz.q(collectionId)
                    stateC = uiState
                    label = 3
                    if ((suspend { effects.emit(openCollection) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                    return unit
                }
                // With no matches every collection is shown; otherwise only the matches are.
                val showingAll = matching.isEmpty()
                if (!matching.isEmpty()) {
                    collections = matching
                }
                // An empty response list ends in errorState.
                if (collections.isEmpty()) {
                    return@collections sz.s_2(errorState)
                }
                val collectionRows = ArrayList<Any?>(collections.size)
                for (item in collections) {
                    val collection = item as iy.c_2
                    // iconVisibility is 8 when the collection's a string is empty and 0 otherwise,
                    // and it is passed into the row along with the other fields.
                    val iconVisibility = if (collection.a.length == 0) 8 else 0
                    val row = sz.k_2(collection.b, collection.c, collection.a, iconVisibility, collection.d, collection.e)
                    collectionRows.add(sz.m_2(row))
                }
                val shownRows = ArrayList<Any?>(collectionRows)
                // When only the matches are shown, an sz.l_2.a row is appended after them.
                if (!showingAll) {
                    shownRows.add(sz.l_2.a)
                } else if (viewModel.r) {
                    shownRows.add(sz.n_2.a)
                }
                // If I() is false, the rows become the state at once. If it is true, H is awaited
                // first and its result is appended as a final row.
                if (!viewModel.I()) {
                    return@collections sz.r_2(shownRows)
                }
                // shownRows goes into both stateC and stateE and the state flow into stateD, so
                // the label 4 branch can restore rows, bannerTarget and uiState.
                stateC = shownRows
                stateD = uiState
                stateE = shownRows
                label = 4
                banner = viewModel.H(this)
                if (banner === suspended) {
                    return suspended
                }
                bannerTarget = shownRows
                rows = shownRows
            }
            // The banner result must be a TeamPresence. It becomes the last row, after any
            // sz.l_2.a row.
            bannerTarget.add(sz.o_2(banner as io.intercom.android.sdk.models.TeamPresence))
            sz.r_2(rows)
        }
        uiState.value = newState
        return unit
    }

    /**
     * Case 15 body. At label 0 it builds the rt.t_2 block from the context in stateF, the flow in
     * stateG and the producer in stateC. It then hands that block to repeatOnLifecycle with the
     * lifecycle from stateD and the minimum state from stateE. The body returns Unit once
     * repeatOnLifecycle returns.
     */
    private fun repeatWhileStarted(result: Any?): Any? {
        if (label != 0) {
            if (label != 1) {
                la.d_2.s("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            results.ResultChecks.throwOnFailure(result)
        } else {
            results.ResultChecks.throwOnFailure(result)
            val producer = stateC as k1.m1_2
            val lifecycle = stateD as androidx.lifecycle.Lifecycle
            val minState = stateE as androidx.lifecycle.Lifecycle.State
            val block = rt.t_2(stateF as kotlin.coroutines.CoroutineContext, stateG as kotlinx.coroutines.flow.Flow<*>, producer, null, 13)
            label = 1
            val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
            if ((suspend { lifecycle.repeatOnLifecycle(minState, block as suspend kotlinx.coroutines.CoroutineScope.() -> Unit) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                return suspended
            }
        }
        return Unit
    }

    /**
     * Cases 10, 12 and 15 delegate to the helpers above, and the others run inline. A body returns
     * COROUTINE_SUSPENDED to pause, returns a value to finish, or throws.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val unit = Unit
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        when (this.caseId) {
            // Case 0 body: moves the seekable state to targetState. If the target differs from the
            // current value b, the state is first reset towards it: K0(0), transition.p, n(0), x0
            // with the old value, and b set to the target. Then d is read under the mutex, and the
            // stages below wait, animate and finish.
            0 -> {
                val transition = stateG as a2_2
                val targetState = stateC
                val seekableState = stateF as e1_2
                lateinit var mutex: kotlinx.coroutines.sync.Mutex
                lateinit var lockOwner: e1_2
                // 1: holding the lock, 2: before waiting for the pending animation,
                // 3: before animating towards the target, 4: target reached
                var stage: Int
                when (label) {
                    0 -> {
                        results.ResultChecks.throwOnFailure(result)
                        val currentState = seekableState.b.getValue()
                        if (targetState != currentState) {
                            e1_2.B0(seekableState)
                            seekableState.K0(0.0f)
                            transition.p(targetState)
                            transition.n(0L)
                            seekableState.x0(currentState)
                            seekableState.b.setValue(targetState)
                        }
                        mutex = seekableState.k
                        // The mutex and its owner go into stateD and stateE, because the lock call
                        // may suspend and resume at label 1.
                        stateD = mutex
                        stateE = seekableState
                        label = 1
                        if ((suspend { mutex.lock(null) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                        lockOwner = seekableState
                        stage = 1
                    }
                    1 -> {
                        lockOwner = stateE as e1_2
                        mutex = stateD as kotlinx.coroutines.sync.Mutex
                        results.ResultChecks.throwOnFailure(result)
                        stage = 1
                    }
                    2 -> {
                        results.ResultChecks.throwOnFailure(result)
                        stage = 2
                    }
                    3 -> {
                        results.ResultChecks.throwOnFailure(result)
                        stage = 3
                    }
                    4 -> {
                        results.ResultChecks.throwOnFailure(result)
                        stage = 4
                    }
                    5 -> {
                        results.ResultChecks.throwOnFailure(result)
                        seekableState.K0(0.0f)
                        return unit
                    }
                    else -> {
                        la.d_2.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (stage == 1) {
                    // d is read while the mutex is held, and unlock sits in finally, so a throw
                    // from the read still releases the lock.
                    val lockedState = try {
                        lockOwner.d
                    } finally {
                        mutex.unlock(null)
                    }
                    // If d already equals the target, the waiting stages are skipped and stage 3
                    // runs directly.
                    if (targetState == lockedState) {
                        stage = 3
                    } else {
                        // The saved mutex and owner are no longer needed, so they are cleared
                        // before suspending. When m is Long.MIN_VALUE, the wait goes through
                        // k1.p_2.v(context).a with p; otherwise it goes through F0.
                        stateD = null
                        stateE = null
                        label = 2
                        if (seekableState.m == Long.MIN_VALUE) {
                            if (k1.p_2.v(context).a(seekableState.p, this) === suspended) {
                                return suspended
                            }
                        } else if (seekableState.F0(this) === suspended) {
                            return suspended
                        }
                        stage = 2
                    }
                }
                if (stage == 2) {
                    label = 3
                    if (e1_2.E0(seekableState, this) === suspended) {
                        return suspended
                    }
                    stage = 3
                }
                if (stage == 3) {
                    // Stage 3 returns at once when c already holds the target. Otherwise, if the
                    // fraction is below 1, the animation o is rebuilt when it is missing or has a
                    // spec b.
                    val currentTarget = seekableState.c
                    val fraction = seekableState.i
                    if (currentTarget.getValue() == targetState) {
                        return unit
                    }
                    if (fraction.h() < 1.0f) {
                        var animation = seekableState.o
                        if (animation == null || animation.b != null) {
                            val spec = animation?.b
                            // The starting velocity is e1_2.s by default. With a spec, it is the
                            // spec's x from the play time, the initial value and the previous
                            // velocity. For a running animation with no spec (a not 0), it is 1
                            // divided by (g / 1e9). For example, g of 500000000 gives 0.5 and
                            // velocity 2.0. A g of Long.MIN_VALUE uses f instead, and a result
                            // that is not positive keeps the default.
                            var velocity: n_2 = e1_2.s
                            if (spec != null) {
                                val playTime = animation!!.a
                                val initialValue = animation.e
                                val previousVelocity = animation.f
                                val fallback = if (previousVelocity == null) velocity else previousVelocity
                                velocity = spec.x(playTime, initialValue, e1_2.t, fallback) as n_2
                            } else if (animation != null && animation.a != 0L) {
                                val duration = animation.g
                                val seconds = (if (duration == Long.MIN_VALUE) seekableState.f else duration) / 1E09f
                                if (!(seconds <= 0.0f)) {
                                    velocity = n_2(1.0f / seconds)
                                }
                            }
                            if (animation == null) {
                                animation = w0_2()
                            }
                            // The animation restarts from the current fraction with no spec, play
                            // time 0 and the full duration f. h is the remaining share of f:
                            // fraction 0.25 with f of 400000000 gives h = 300000000.
                            val start = animation.e
                            animation.b = null
                            animation.c = false
                            animation.d = fraction.h()
                            start.e(fraction.h(), 0)
                            val totalDuration = seekableState.f
                            animation.g = totalDuration
                            animation.a = 0L
                            animation.f = velocity
                            animation.h = ((1.0 - fraction.h()) * totalDuration).roundToLong()
                            seekableState.o = animation
                        }
                    }
                    // With the saved fields cleared, C0 runs the animation at label 4.
                    stateD = null
                    stateE = null
                    label = 4
                    if (e1_2.C0(seekableState, this) === suspended) {
                        return suspended
                    }
                }
                // To finish, x0 marks the target, D0 runs at label 5, and K0(0) resets the
                // fraction. The label 5 branch above does the same reset when D0 suspended.
                seekableState.x0(targetState)
                label = 5
                if (e1_2.D0(seekableState, this) === suspended) {
                    return suspended
                }
                seekableState.K0(0.0f)
                return unit
            }
            // Case 1 body: a countdown that rewrites stateG about once a second while the scope is
            // active. At label 0 it also launches a3.t0_2 in the scope, built from stateE and
            // isVisible.
            1 -> {
                val isVisible = stateF as k1.y0_2<Any?>
                val scope: kotlinx.coroutines.CoroutineScope
                if (label != 0) {
                    if (label != 1) {
                        la.d_2.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    scope = stateC as kotlinx.coroutines.CoroutineScope
                    results.ResultChecks.throwOnFailure(result)
                } else {
                    results.ResultChecks.throwOnFailure(result)
                    scope = stateC as kotlinx.coroutines.CoroutineScope
                    s50.d0_2.B(scope, null, null, a3.t0_2(stateE as androidx.lifecycle.y_2, isVisible, null, 10), 3)
                }
                while (scope.coroutineContext.isActive) {
                    // Only a visible countdown is updated. While hidden, the loop still waits one
                    // second per pass.
                    if (isVisible.getValue() as Boolean) {
                        val now = Date().getTime()
                        val remainingMillis = (stateD as Date).getTime() - now
                        val countdown = stateG as k1.y0_2<Any?>
                        // Once the deadline in stateD has passed, stateG gets bt.f_2.e and the
                        // loop ends.
                        if (remainingMillis <= 0L) {
                            countdown.setValue(bt.f_2.e)
                            break
                        }
                        // Splits the remaining seconds. For example, 90061000 ms gives 90061 s,
                        // which is 1 day, 1 hour, 1 minute and 1 second.
                        val totalSeconds = Math.max(0L, remainingMillis / 1000)
                        val days = (totalSeconds / 86400).toInt()
                        val hours = (totalSeconds % 86400 / 3600).toInt()
                        val minutes = (totalSeconds % 3600 / 60).toInt()
                        val seconds = (totalSeconds % 60).toInt()
                        countdown.setValue(bt.f_2(days, hours, minutes, seconds))
                    }
                    val oneSecond = 1.toDuration(DurationUnit.SECONDS)
                    // The scope is saved in stateC so that the label 1 branch can read it back
                    // after the delay.
                    stateC = scope
                    label = 1
                    // Rounds the delay up to whole milliseconds.
                    val delayMillis = if (oneSecond.isPositive()) {
                        (oneSecond + 999999L.toDuration(DurationUnit.NANOSECONDS)).inWholeMilliseconds
                    } else {
                        0L
                    }
                    // For one second the sum is 1000999999 ns, which gives 1000 ms.
                    if (s50.d0_2.n(delayMillis, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            // Case 2 body: sends the email and description to repository.K. If the reply's a is
            // true, it updates uiState and calls stateC. A false reply calls onFailure instead. An
            // rq.i2_2 thrown here, including one delivered on resume, also calls onFailure. Other
            // exceptions propagate.
            2 -> {
                val onFailure = stateG as Function0<*>
                val viewModel = stateF as bu.r_2
                val description = stateE as String?
                val email = stateD as String?
                if (label != 0 && label != 1) {
                    la.d_2.s("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                try {
                    val response: Any?
                    if (label != 0) {
                        results.ResultChecks.throwOnFailure(result)
                        response = result
                    } else {
                        results.ResultChecks.throwOnFailure(result)
                        Log.d("[Purchases]", "Creating support ticket - email: $email, Description: $description")
                        val repository = viewModel.b
                        label = 1
                        response = repository.K(email, description, this)
                        if (response === suspended) {
                            return suspended
                        }
                    }
                    if ((response as rq.o_2).a) {
                        Log.d("[Purchases]", "Support ticket created successfully")
                        val uiState = viewModel.m
                        // Compare-and-set loop on uiState. An xt.f_2 state is copied with i.c(),
                        // and with BACK when that value's c has more than one entry, CLOSE
                        // otherwise; 3 entries give BACK and 1 gives CLOSE. Other states are
                        // written back unchanged.
                        do {
                            val current = uiState.value
                            var updated = current as xt.g_2
                            if (updated is xt.f_2) {
                                updated = xt.f_2.b(updated, null, null, null, updated.i.c(),
                                    if (updated.i.c().c.size > 1) xt.d_2.BACK else xt.d_2.CLOSE, true, false, 6783)
                            }
                        } while (!uiState.compareAndSet(current, updated))
                        (stateC as Function0<*>).invoke()
                        return unit
                    }
                    Log.e("[Purchases]", "Support ticket creation returned false")
                    onFailure.invoke()
                    return unit
                } catch (e: rq.i2_2) {
                    Log.e("[Purchases]", "Error creating support ticket", e)
                    onFailure.invoke()
                    return unit
                }
            }
            // Case 3 body: calls viewModel.Q only when the purchase has payment details d and the
            // option has c. If Q answers false, or either value is missing, the body calls M() and
            // then U with the plan, the Context and the purchase.
            3 -> {
                val viewModel = stateD as bu.r_2
                val handled: Any?
                if (label != 0) {
                    if (label != 1) {
                        la.d_2.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    results.ResultChecks.throwOnFailure(result)
                    handled = result
                } else {
                    results.ResultChecks.throwOnFailure(result)
                    val purchase = stateF as xt.p_2?
                    val paymentDetails = purchase?.d
                    val option = (stateC as vr.s_2).c
                    val plan = stateG as vr.d0_2
                    label = 1
                    handled = if (paymentDetails != null && option != null) {
                        viewModel.Q(paymentDetails, option, plan, purchase, this)
                    } else {
                        false
                    }
                    if (handled === suspended) {
                        return suspended
                    }
                }
                if (!(handled as Boolean)) {
                    viewModel.M()
                    viewModel.U(stateG as vr.d0_2, stateE as Context, stateF as xt.p_2?)
                }
                return unit
            }
            // Case 4 body: builds a c1.s_2 session on host.a and launches a3.t0_2 when b1.f_2.a is
            // set. It passes the session to the optional stateE callback, stores it in
            // inputSession.c, and hands it to host.a with label 1. The label 0 path returns
            // suspended after that call. A resume at label 1 throws either the failed result or a
            // new ua_2, and inputSession.c is cleared before any throw.
            4 -> {
                val inputSession = stateF as c1.b_2
                val host = stateD as a3.u0_2
                val failure: Throwable
                if (label != 0) {
                    if (label != 1) {
                        la.d_2.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    failure = try {
                        results.ResultChecks.throwOnFailure(result)
                        throw ua_2(11, 0.toByte())
                    } catch (t: Throwable) {
                        t
                    }
                } else {
                    results.ResultChecks.throwOnFailure(result)
                    val scope = stateC as kotlinx.coroutines.CoroutineScope
                    val viewNode = c1.l_2(host.a)
                    val session = c1.s_2(host.a, c1.a_2(stateG as c1.n_2), viewNode)
                    if (b1.f_2.a) {
                        s50.d0_2.B(scope, null, null, a3.t0_2(inputSession, viewNode, null, 15), 3)
                    }
                    (stateE as Function1<Any?, Any?>?)?.invoke(session)
                    inputSession.c = session
                    failure = try {
                        label = 1
                        host.a(session, this)
                        return suspended
                    } catch (t: Throwable) {
                        t
                    }
                }
                inputSession.c = null
                throw failure
            }
            // Case 5 body: builds a kc.i_2 chain from the request and the saved objects, with 0 as
            // its third argument and a last flag that is true when stateG is non-null. It returns
            // whatever chain.b returns, including COROUTINE_SUSPENDED. At label 1 the resumed
            // result is returned as it is.
            5 -> {
                val output: Any?
                if (label != 0) {
                    if (label == 1) {
                        results.ResultChecks.throwOnFailure(result)
                        output = result
                    } else {
                        la.d_2.s("call to 'resume' before 'invoke' with coroutine")
                        output = null
                    }
                } else {
                    results.ResultChecks.throwOnFailure(result)
                    val request = stateD as pc.k_2
                    val chain = kc.i_2(request, (stateE as ec.i_2).h, 0, request, stateF as qc.h_2, stateC as ec.b_2,
                        stateG != null)
                    label = 1
                    output = chain.b(request, this)
                }
                return output
            }
            // Case 6 body: runs the f0.e0_2 block through awaitEachGesture on the pointer scope,
            // and ends at label 1 when that call returns.
            6 -> {
                if (label != 0) {
                    if (label == 1) {
                        results.ResultChecks.throwOnFailure(result)
                        return unit
                    }
                    la.d_2.s("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                results.ResultChecks.throwOnFailure(result)
                val scope = stateC as kotlinx.coroutines.CoroutineScope
                val pointerScope = stateD as pointer.PointerScope
                val gestureBlock = f0.e0_2(scope, stateE as t0.c1_2, stateF as a00.e_2, stateG as f0.s1_2, null)
                label = 1
                if (gestures.GestureSupport.awaitEachGesture(pointerScope, gestureBlock, this) === suspended) {
                    return suspended
                }
                return unit
            }
            // Case 7 body: applies a drag delta for the latest event, then loops. It stops once
            // that event's c is set; otherwise it waits at label 1 for the next event from
            // dragNode.f and applies that event's delta. The pending scope and latestEvent are
            // saved in stateC and stateD across that wait.
            7 -> {
                val dragLogic = stateF as s2_2
                val latestEvent = stateG as kotlin.jvm.internal.Ref.ObjectRef<Any?>
                val dragNode = stateE as h3_2
                var scope: q2_2? = null
                var eventRef: kotlin.jvm.internal.Ref.ObjectRef<Any?>? = null
                var received: Any? = null
                var pendingScope: q2_2? = null
                var hasEvent: Boolean
                if (label != 0) {
                    if (label != 1) {
                        la.d_2.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    eventRef = stateD as kotlin.jvm.internal.Ref.ObjectRef<Any?>
                    scope = stateC as q2_2
                    results.ResultChecks.throwOnFailure(result)
                    received = result
                    hasEvent = true
                } else {
                    results.ResultChecks.throwOnFailure(result)
                    pendingScope = stateC as q2_2
                    // The delta comes from the event's position a through dragLogic.e and then i.
                    // It then passes through the drag state's d and h, the scope's a(1, ...), and
                    // the drag state's e and g.
                    val delta = dragLogic.i(dragLogic.e((latestEvent.element as f3_2).a))
                    val dragState = dragNode.a
                    dragState.g(dragState.e(pendingScope.a(1, dragState.h(dragState.d(delta)))))
                    hasEvent = false
                }
                while (true) {
                    if (hasEvent) {
                        // eventRef is latestEvent, so the received event replaces it.
                        eventRef!!.element = received
                        val event = latestEvent.element as f3_2
                        val tracker = dragNode.e
                        val uptime = event.b
                        // position packs two floats into a Long. The high 32 bits go to tracker b
                        // and the low 32 bits to tracker c, both with the event's uptime b.
                        val position = event.a
                        (tracker.b as v2.c_2).a(Float.fromBits((position shr 32).toInt()), uptime)
                        (tracker.c as v2.c_2).a(Float.fromBits((position and 0xffffffffL).toInt()), uptime)
                        // A further event from h3_2.e(dragNode.f), if non-null, is also tracked
                        // and merged into latestEvent with a(), so the delta below covers both
                        // events.
                        val nextEvent = h3_2.e(dragNode.f)
                        if (nextEvent != null) {
                            val nextTracker = dragNode.e
                            val nextUptime = nextEvent.b
                            val nextPosition = nextEvent.a
                            (nextTracker.b as v2.c_2).a(Float.fromBits((nextPosition shr 32).toInt()), nextUptime)
                            (nextTracker.c as v2.c_2).a(Float.fromBits((nextPosition and 0xffffffffL).toInt()), nextUptime)
                            latestEvent.element = (latestEvent.element as f3_2).a(nextEvent)
                        }
                        val delta = dragLogic.i(dragLogic.e((latestEvent.element as f3_2).a))
                        val dragState = dragNode.a
                        dragState.g(dragState.e(scope!!.a(1, dragState.h(dragState.d(delta)))))
                        pendingScope = scope
                        hasEvent = false
                        continue
                    }
                    // The loop ends once the latest event's c flag is set, and the body then
                    // returns Unit.
                    if ((latestEvent.element as f3_2).c) {
                        break
                    }
                    val events = dragNode.f
                    stateC = pendingScope
                    stateD = latestEvent
                    label = 1
                    received = s50.d0_2.m(du.j0_2(21, events, null), this)
                    if (received === suspended) {
                        return suspended
                    }
                    scope = pendingScope
                    eventRef = latestEvent
                    hasEvent = true
                }
                return unit
            }
            // Case 8 body: renders a page described by the message to an image file and reports
            // the outcome to callback on Dispatchers.Main. Page id, width and height are required.
            // A missing one sends ua_2 with its own message and code 4 straight to callback.o, and
            // the body ends.
            8 -> {
                val plugin = stateE as c40.e_2
                val callback = stateF as k8.c_2
                val message = stateD as mv.k_2
                val failure: Exception
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            results.ResultChecks.throwOnFailure(result)
                            return unit
                        }
                        la.d_2.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Resumed at label 1: a failed result that is an Exception goes to the failure
                    // callback, and any other Throwable escapes.
                    failure = try {
                        results.ResultChecks.throwOnFailure(result)
                        return unit
                    } catch (e: Exception) {
                        e
                    }
                } else {
                    results.ResultChecks.throwOnFailure(result)
                    failure = try {
                        val pageId = message.a
                        if (pageId == null) {
                            callback.o(ua_2("Page ID is null", 4))
                            return unit
                        }
                        val widthValue = message.b
                        if (widthValue == null) {
                            callback.o(ua_2("Width is null", 4))
                            return unit
                        }
                        val width = widthValue.toInt()
                        val heightValue = message.c
                        if (heightValue == null) {
                            callback.o(ua_2("Height is null", 4))
                            return unit
                        }
                        val height = heightValue.toInt()
                        val formatValue = message.d
                        // Defaults for absent fields are format 1, background 0, no crop, quality
                        // 100 and not for print. The four crop values are used only when crop is
                        // true and are 0 otherwise.
                        val format = if (formatValue != null) formatValue.toInt() else 1
                        val colorValue = message.e
                        // Color.parseColor throws IllegalArgumentException for text it cannot
                        // parse. The catch below turns that into the failure callback.
                        val backgroundColor = if (colorValue != null) Color.parseColor(colorValue) else 0
                        val cropValue = message.f
                        val crop = if (cropValue != null) cropValue else false
                        val cropXValue = message.g
                        val cropX = if (crop && cropXValue != null) cropXValue.toInt() else 0
                        val cropYValue = message.h
                        val cropY = if (crop && cropYValue != null) cropYValue.toInt() else 0
                        val cropHeightValue = message.i
                        val cropHeight = if (crop && cropHeightValue != null) cropHeightValue.toInt() else 0
                        val cropWidthValue = message.j
                        val cropWidth = if (crop && cropWidthValue != null) cropWidthValue.toInt() else 0
                        val qualityValue = message.k
                        val quality = if (qualityValue != null) qualityValue.toInt() else 100
                        val forPrintValue = message.l
                        val forPrint = if (forPrintValue != null) forPrintValue else false
                        val page = (plugin.d as j20.a_2).c(pageId) as i20.c_2
                        // Format 0 keeps jpg, 1 gives png, 2 gives webp, and any other value also
                        // keeps jpg.
                        var extension = "jpg"
                        if (format != 0) {
                            if (format != 1) {
                                if (format == 2) {
                                    extension = "webp"
                                }
                            } else {
                                extension = "png"
                            }
                        }
                        // The output goes to pdf_renderer_cache under the context's cache
                        // directory, created if missing. The file name is t6_2.l() plus the
                        // extension.
                        val cacheDir = File((plugin.b as cw.a_2).a.getCacheDir(), "pdf_renderer_cache")
                        cacheDir.mkdirs()
                        val rendered = page.a(File(cacheDir, t6_2.l() + "." + extension), width, height, backgroundColor,
                            format, crop, cropX, cropY, cropWidth, cropHeight, quality, forPrint)
                        // stateC is cleared before label 1, then the ar.a_2 block with stateG, the
                        // rendered result and callback runs through s50.d0_2.M.
                        val onRendered = ar.a_2(stateG as mv.l_2, rendered, callback, null, 4)
                        stateC = null
                        label = 1
                        if (s50.d0_2.M(kotlinx.coroutines.Dispatchers.Main, onRendered, this) === suspended) {
                            return suspended
                        }
                        return unit
                    } catch (e: Exception) {
                        e
                    }
                }
                // Both the success and failure callbacks are delivered through s50.d0_2.M with
                // kotlinx.coroutines.Dispatchers.Main.
                val onFailed = androidx.lifecycle.s_2(callback, failure, null, 7)
                stateC = null
                label = 2
                if (s50.d0_2.M(kotlinx.coroutines.Dispatchers.Main, onFailed, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            // Case 9 body: collects uiEvents L from the stateD view model. Its d0.c0_2 collector
            // is built from the Context, the t8_2 and the two state holders in stateC and stateG.
            9 -> {
                if (label != 0) {
                    if (label != 1) {
                        la.d_2.s("call to 'resume' before 'invoke' with coroutine")
                    } else {
                        results.ResultChecks.throwOnFailure(result)
                        qo.o_2.h()
                    }
                    return null
                }
                results.ResultChecks.throwOnFailure(result)
                val uiEvents = (stateD as cz.w_2).L
                val collector = d0.c0_2(stateE as Context, stateF as t8_2, stateC as k1.y0_2<Any?>, stateG as k1.y0_2<Any?>, 2)
                label = 1
                (suspend { uiEvents.collect(collector) }).startCoroutineUninterceptedOrReturn(this)
                return suspended
            }
            10 -> {
                return runRecomposer(result)
            }
            // Case 11 body: emits the value of block to the collector. After each element received
            // from channel it reads the value again, and emits it only when it differs from the
            // last one, so values 1, 1, 2 produce 1 and 2. The loop exits only through a
            // throwable. The manager on observer.b then gets w0(channel), is disposed with m0 and
            // cleared, and the throwable is rethrown.
            11 -> {
                val block = stateG as Function0<*>
                lateinit var channel: kotlinx.coroutines.channels.Channel<Any?>
                lateinit var observer: h2.a1_2
                lateinit var failure: Throwable
                observing@ do {
                    var lastValue: Any? = null
                    lateinit var collector: kotlinx.coroutines.flow.FlowCollector<Any?>
                    // true when a change notification was received and the value must be read again
                    var changed: Boolean
                    if (label != 0) {
                        if (label != 1 && label != 2 && label != 3) {
                            la.d_2.s("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        // On resume, labels 1 and 3 follow an emit and go back to waiting, while
                        // label 2 follows a receive and reads the value again. stateC holds the
                        // value being emitted, so after label 3 it is already the last value.
                        lastValue = stateC
                        channel = stateE as kotlinx.coroutines.channels.Channel<Any?>
                        observer = stateD as h2.a1_2
                        collector = stateF as kotlinx.coroutines.flow.FlowCollector<Any?>
                        try {
                            results.ResultChecks.throwOnFailure(result)
                        } catch (t: Throwable) {
                            failure = t
                            break@observing
                        }
                        changed = label == 2
                    } else {
                        results.ResultChecks.throwOnFailure(result)
                        collector = stateF as kotlinx.coroutines.flow.FlowCollector<Any?>
                        // The observer gets a fresh k1.z1_2 as b. D reads block together with the
                        // channel, whose capacity is 1.
                        observer = h2.a1_2(12)
                        observer.b = k1.z1_2()
                        channel = kotlinx.coroutines.channels.Channel<Any?>(1)
                        try {
                            lastValue = observer.D(channel, block)
                            stateF = collector
                            stateD = observer
                            stateE = channel
                            stateC = lastValue
                            label = 1
                            if ((suspend { collector.emit(lastValue) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                                return suspended
                            }
                        } catch (t: Throwable) {
                            failure = t
                            break@observing
                        }
                        changed = false
                    }
                    while (true) {
                        try {
                            if (!changed) {
                                stateF = collector
                                stateD = observer
                                stateE = channel
                                stateC = lastValue
                                label = 2
                                if ((suspend { channel.receive() }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                                    return suspended
                                }
                                changed = true
                                continue
                            }
                            val newValue = observer.D(channel, block)
                            // When the value equals the previous one, nothing is emitted and the
                            // loop waits for the next element.
                            if (newValue == lastValue) {
                                changed = false
                                continue
                            }
                            stateF = collector
                            stateD = observer
                            stateE = channel
                            stateC = newValue
                            label = 3
                            if ((suspend { collector.emit(newValue) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                                return suspended
                            }
                            lastValue = newValue
                            changed = false
                        } catch (t: Throwable) {
                            failure = t
                            break@observing
                        }
                    }
                } while (false)
                val manager = observer.b as am.t1_2?
                if (manager != null) {
                    manager.w0(channel)
                }
                val disposedManager = observer.b as am.t1_2?
                if (disposedManager == null) {
                    k1.l1_2.b("Called dispose on a manager that has been disposed of")
                }
                disposedManager!!.m0()
                observer.b = null
                throw failure
            }
            12 -> {
                return loadCollections(result)
            }
            // Case 13 body: collects the change flow built from textFieldValue with a d0.c0_2
            // collector. t0.l0_2.o(textState) runs on every exit: when collect finishes, when it
            // throws on start, and when the resumed result is a failure.
            13 -> {
                val textState = stateD as t0.p0_2
                if (label != 0) {
                    if (label != 1) {
                        la.d_2.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        results.ResultChecks.throwOnFailure(result)
                    } catch (t: Throwable) {
                        t0.l0_2.o(textState)
                        throw t
                    }
                } else {
                    results.ResultChecks.throwOnFailure(result)
                    try {
                        val textFieldValue = stateE as k1.y0_2<Any?>
                        val changes = k1.p_2.E(a1.h_2(textFieldValue, 26))
                        val collector = d0.c0_2(textState, stateF as q3.w_2, stateC as e1.b1_2, stateG as q3.j_2, 3)
                        label = 1
                        if ((suspend { changes.collect(collector) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                    } catch (t: Throwable) {
                        t0.l0_2.o(textState)
                        throw t
                    }
                }
                t0.l0_2.o(textState)
                return unit
            }
            // Case 14 body: takes the offset from value.b through k3.p0_2.e, maps it through
            // offsetMapping.s, and passes the matching rectangle to requester.a.
            14 -> {
                if (label != 0) {
                    if (label == 1) {
                        results.ResultChecks.throwOnFailure(result)
                        return unit
                    }
                    la.d_2.s("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                results.ResultChecks.throwOnFailure(result)
                val requester = stateD as q0.c_2
                val value = stateE as q3.v
                val textState = (stateF as t0.p0_2).a
                val layoutResult = (stateC as t0.k1_2).a
                val offsetMapping = stateG as q3.p_2
                label = 1
                val offset = offsetMapping.s(k3.p0_2.e(value.b))
                // An offset inside the text uses its own rectangle. At or past the end, a non-zero
                // offset uses offset minus 1, so text of length 5 with offset 5 uses 4. Offset 0
                // with empty text gets a rectangle from (0, 0) to (1, h), where h is the low 32
                // bits of the t0.y0_2.b size.
                val cursorRect = if (offset < layoutResult.a.a.b.length) {
                    layoutResult.b(offset)
                } else if (offset != 0) {
                    layoutResult.b(offset - 1)
                } else {
                    val size = t0.y0_2.b(textState.b, textState.g, textState.h)
                    g2.c_2(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
                }
                if (requester.a(cursorRect, this) === suspended) {
                    return suspended
                }
                return unit
            }
            15 -> {
                return repeatWhileStarted(result)
            }
            else -> {
                val progress = stateF as k1.d1_2
                val inPredictiveBack = stateG as k1.y0_2<Any?>
                val navigator = stateD as z9.i_2
                val backStack = stateE as k1.y0_2<Any?>
                val entry: y9.h_2
                if (label == 0) {
                    results.ResultChecks.throwOnFailure(result)
                    val backEvents = stateC as kotlinx.coroutines.flow.Flow<*>
                    if ((backStack.getValue() as List<*>).size < 2) {
                        label = 1
                        if ((suspend { backEvents.collect(z9.q.a) }).startCoroutineUninterceptedOrReturn(this) !== suspended) {
                            return unit
                        }
                        return suspended
                    }
                    progress.i(0.0f)
                    entry = (backStack.getValue() as List<*>).last() as y9.h_2
                    navigator.g(entry)
                    navigator.g((backStack.getValue() as List<*>).get((backStack.getValue() as List<*>).size - 2) as y9.h_2)
                    try {
                        val progressCollector = cz.v(21, inPredictiveBack, progress)
                        // The last entry is saved in stateC so that the label 2 branch can pass it
                        // to navigator.e.
                        stateC = entry
                        label = 2
                        if ((suspend { backEvents.collect(progressCollector) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                    } catch (t: Throwable) {
                        // Every failure path here and below sets inPredictiveBack to false before
                        // rethrowing, just as the normal end does after navigator.e.
                        inPredictiveBack.setValue(false)
                        throw t
                    }
                } else {
                    if (label == 1) {
                        results.ResultChecks.throwOnFailure(result)
                        return unit
                    }
                    if (label != 2) {
                        la.d_2.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    entry = stateC as y9.h_2
                    try {
                        results.ResultChecks.throwOnFailure(result)
                    } catch (t: Throwable) {
                        inPredictiveBack.setValue(false)
                        throw t
                    }
                }
                try {
                    navigator.e(entry, false)
                } catch (t: Throwable) {
                    inPredictiveBack.setValue(false)
                    throw t
                }
                inPredictiveBack.setValue(false)
                return unit
            }
        }
    }
}
