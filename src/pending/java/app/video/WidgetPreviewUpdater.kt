/*
 * Holds one suspending function object whose constructor-chosen label picks one of nineteen
 * unrelated blocks, and every call to invoke runs only that block. The three constructor fields
 * carry that block's inputs, and each branch casts them to the types it needs. The parameter p1 is
 * read only by the branches that run inside a coroutine scope, flow collector, producer or event
 * stream. Most branches return Unit. Branches 3, 4, 9, 14 and 15 return the value they compute.
 */
package app.video

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Context
import android.util.Log
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.collectors.StateCollector
import app.controllers.EventController
import app.edits.PreferenceWrite
import app.events.EventHandler
import app.events.InternalEvent
import app.events.UiEvent
import app.launchers.DefaultLauncher
import app.loading.UrlLoader
import app.preferences.PreferenceStore
import app.progress.ProgressListener
import app.readers.StatePairReader
import app.sources.MediaSource
import app.state.StateTarget
import app.targets.ReadyTarget
import app.widgets.HomeWidgetPreviews
import app.widgets.PreviewableWidget
import app.workflows.WorkflowRepository
import java.io.File
import java.net.URL
import java.util.concurrent.atomic.AtomicInteger
import k1.d1_2
import k1.h2_2
import k1.i2_2
import k1.m1_2
import k1.y0_2
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import w5.f1_2
import w5.i0_2
import w5.k0_2
import w5.r0_2
import w5.s0_2
import w5.t0_2
import w5.z_2
import zc.b0_2

/**
 * Suspending blocks shared by several call sites; [label] selects the block that runs.
 */
class WidgetPreviewUpdater(
    var payload: Any?,
    var rawCallback: Any?,
    val videoObj: Any?,
    val label: Int
) : suspend (Any?) -> Any? {

    /**
     * Leaves payload null, so only branches that never read payload should be built with this
     * constructor.
     */
    constructor(rawCallback: Any?, videoObj: Any?, label: Int) : this(null, rawCallback, videoObj, label)

    /**
     * Both payload and rawCallback start as null, leaving videoObj as the only input.
     */
    constructor(label: Int, videoObj: Any?) : this(null, null, videoObj, label)

    /**
     * Always builds label 12: rawCallback holds the block and videoObj the collector, so
     * invoke(scope) runs block(scope, collector).
     */
    constructor(
        block: suspend (CoroutineScope, FlowCollector<Any?>) -> Unit,
        collector: FlowCollector<Any?>
    ) : this(null, block, collector, 12)

    /**
     * Always builds label 9, with the store in rawCallback and the transform in videoObj.
     */
    constructor(store: z_2, transform: Function2<Any?, Any?, Any?>) : this(null, store, transform, 9)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p1: Any?): Any? {
        // Any label outside 0 to 18 falls into the else branch rather than failing.
        when (label) {
            0 -> {
                UrlLoader.load(payload as URL, (rawCallback as MediaSource).client, videoObj as ProgressListener)
                return Unit
            }
            1 -> {
                val first = payload as y0_2
                val second = rawCallback as y0_2
                // The two values are read together through StatePairReader, and collect suspends
                // until that stream ends.
                val changes = v50.a1_2.m(k1.p_2.E(StatePairReader(first, second, 1)), 1)
                changes.collect(StateCollector(videoObj as StateTarget, 15))
                return Unit
            }
            2 -> {
                val runner = payload as suspend (String, suspend (String) -> Any?) -> Any?
                val repository = videoObj as WorkflowRepository
                // The runner receives the id and a reference to resolveWorkflowBody as its lookup,
                // and its own result is dropped.
                runner(rawCallback as String, repository::resolveWorkflowBody)
                return Unit
            }
            3 -> {
                val id = rawCallback as String
                val repository = videoObj as WorkflowRepository
                // Builds the single-id result that branch 4 gathers, keeping the id beside its
                // resolved body.
                return Pair(id, repository.resolveWorkflowBody(id))
            }
            4 -> {
                val scope = p1 as CoroutineScope
                val ids = n20.m_2.B0(n20.m_2.F0(rawCallback as ArrayList<*>)) as Iterable<String>
                val repository = videoObj as WorkflowRepository
                // One concurrent lookup per distinct id.
                return ids.map { id -> scope.async(block = WidgetPreviewUpdater(id, repository, 3)) }.awaitAll()
            }
            5 -> {
                val context = videoObj as Context
                // The shared mutex keeps two refreshes from walking the provider list at the same
                // time.
                HomeWidgetPreviews.mutex.withLock {
                    val providers = try {
                        AppWidgetManager.getInstance(context)
                            .getInstalledProvidersForPackage(context.packageName, null)
                    } catch (e: Exception) {
                        Log.w("HomeWidgetPreviews", "Failed to list the installed Widget providers", e)
                        // If listing fails, the whole locked block ends and the branch still
                        // returns Unit.
                        return@withLock
                    }
                    for (info in providers) {
                        val className = info.provider.className
                        try {
                            val cls = Class.forName(className)
                            // Only provider classes implementing PreviewableWidget are
                            // instantiated, through their no-argument constructor.
                            if (PreviewableWidget::class.java.isAssignableFrom(cls)) {
                                cls.getDeclaredConstructor().newInstance() as PreviewableWidget
                            }
                        } catch (e: Exception) {
                            // A failure on one provider is logged and the loop moves on to the
                            // next.
                            Log.w("HomeWidgetPreviews", "Failed to update the preview of $className", e)
                        }
                    }
                }
                return Unit
            }
            6 -> {
                val client = payload as ud.n_2
                val listener = rawCallback as ud.j_2
                val config = videoObj as gn.a_2
                // A cached value is looked up first on client.e, and a null result skips straight
                // to the fetch decision.
                val cached = withContext(client.e, tz.g_2(client, config, null, 3)) as ud.d_2?
                if (cached != null) {
                    val handle = listener.a.get() as pd.a_2?
                    if (handle != null) {
                        synchronized(listener.b) {
                            // The cached value is delivered only while listener.d still holds
                            // Long.MIN_VALUE, and listener.c is set first to record that something
                            // was delivered.
                            if (listener.d.get() == Long.MIN_VALUE) {
                                listener.c.set(true)
                                listener.b(handle, cached.a, ud.c_2.CACHE, cached.b)
                            }
                        }
                    }
                }
                // Reuse a running fetch, or a result younger than five minutes, before starting a new one.
                val pending: Any = synchronized(client.k) {
                    val running = client.l
                    if (running != null && running.isActive) {
                        ud.e_2(running)
                    } else {
                        val last = client.m
                        if (last != null && last.b > 0L && System.currentTimeMillis() - last.b < 300000L) {
                            ud.f_2(last)
                        } else {
                            // Each new fetch gets the next number from the counter, and the job is
                            // stored in client.l so that concurrent callers reuse it while it is
                            // active.
                            val requestId = client.n.incrementAndGet()
                            val job = client.c.async(client.d, block = a4.g_2(client, requestId, null, 5))
                            client.l = job
                            ud.e_2(job)
                        }
                    }
                }
                if (pending is ud.f_2) {
                    val last = pending.a
                    // A reused result is delivered at once without waiting on any job.
                    listener.a(ud.n_2.f(config.a, last.a), last.b, last.c)
                    return Unit
                }
                if (pending !is ud.e_2) {
                    return Unit
                }
                val outcome = pending.a.await() as ud.i_2
                if (outcome is ud.h_2) {
                    listener.a(ud.n_2.f(config.a, outcome.a), outcome.b, outcome.c)
                } else if (outcome == ud.g_2.a) {
                    val handle = listener.a.get() as pd.a_2?
                    if (handle != null) {
                        synchronized(listener.b) {
                            if (listener.c.compareAndSet(false, true)) {
                                listener.b(handle, null, ud.c_2.REMOTE, null)
                            }
                        }
                    }
                }
                return Unit
            }
            7 -> {
                (payload as DefaultLauncher).launch((rawCallback as ReadyTarget).value, videoObj as Activity)
                return Unit
            }
            8 -> {
                val collector = p1 as FlowCollector<Any?>
                val store = videoObj as z_2
                // The start state is computed on store.c.I(). It decides whether anything is
                // emitted before the update stream is attached.
                val startState = withContext(store.c.I(), w5.m_2(store, null, 2)) as w5.d1_2
                when (startState) {
                    is w5.d_2 -> collector.emit(startState.b)
                    is f1_2 -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    is t0_2 -> throw startState.b
                    is i0_2 -> return Unit
                    is s0_2 -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
                val updates = v50.w_2(w5.m_2(store, null, 0), store.h.b as v50.l1_2)
                val started = v50.w_2(updates, cz.o_2(2, null, 7), 2)
                // The start state is handed to this stage so it is available when later updates
                // pass through.
                val filtered = v50.w_2(started, tz.g_2(7, startState, null), 1)
                val mapped = cz.r_2(filtered, 4)
                collector.emitAll(v50.u_2(mapped, w5.n_2(store, null)))
                return Unit
            }
            9 -> {
                val scope = p1 as CoroutineScope
                val store = rawCallback as z_2
                val ack = CompletableDeferred<Any?>()
                // A current value of type d_2 is rewrapped as s0_2 with the same content before it
                // goes into the message.
                var current = store.h.I()
                if (current is w5.d_2) {
                    current = s0_2(current.a)
                }
                // The caller's coroutine context travels with the message, and ack is the deferred
                // the consumer completes.
                val message = k0_2(videoObj as Function2<Any?, Any?, Any?>, ack, current, scope.coroutineContext)
                val actor = store.l
                val sendResult: Any? = (actor.c as u50.j_2).h(message)
                if (sendResult is u50.o_2) {
                    // A closed channel rethrows its cause, or a t_2 exception with the given
                    // message when no cause is stored.
                    throw (sendResult.a ?: u50.t_2("Channel was closed normally"))
                }
                if (sendResult is u50.p_2) {
                    error("Check failed.")
                }
                // Start the consumer only when the queue was empty.
                if (((actor.d as ou.f_2).b as AtomicInteger).getAndIncrement() == 0) {
                    (actor.a as CoroutineScope).launch(block = py.e_2(29, actor, null))
                }
                // Suspends until ack completes, then returns its value as the result of the
                // update.
                return ack.await()
            }
            10 -> {
                val producer = p1 as ProducerScope<Unit>
                val file = videoObj as File
                val observer = lz.a0_2(27, file, producer)
                // Observers are keyed by the canonical parent directory, so files in one directory
                // share a single entry. A file without a parent throws here.
                val path = file.parentFile!!.canonicalFile.path
                synchronized(r0_2.b) {
                    val observers = r0_2.c as LinkedHashMap<String, Any?>
                    var entry = observers[path]
                    if (entry == null) {
                        entry = r0_2(path)
                        observers[path] = entry
                    }
                    val fileObserver = entry as r0_2
                    fileObserver.a.add(observer)
                    // Watching starts only when the first observer joins an entry, so a second
                    // file in the same directory does not start it again.
                    if (fileObserver.a.size == 1) {
                        fileObserver.startWatching()
                    }
                }
                val disposer = t50.c_2(1, path, observer)
                // One Unit is sent right away so collectors get a signal before any file change.
                producer.send(Unit)
                // Suspends until the producer is closed or cancelled, then runs the block built
                // from the disposer for this path and observer.
                producer.awaitClose(vx.e_2(disposer, 2))
                return Unit
            }
            11 -> {
                val scope = p1 as CoroutineScope
                val collector = rawCallback as FlowCollector<Any?>
                // Every value from the flow that i builds for this scope is forwarded to the
                // collector.
                collector.emitAll((videoObj as w50.f_2).i(scope))
                return Unit
            }
            12 -> {
                val block = rawCallback as suspend (CoroutineScope, FlowCollector<Any?>) -> Unit
                block(p1 as CoroutineScope, videoObj as FlowCollector<Any?>)
                return Unit
            }
            13 -> {
                val producer = videoObj as m1_2
                val flow = rawCallback as Flow<Any?>
                val context = payload as CoroutineContext
                // An empty context collects in the caller's context, and any other context moves
                // collection there with withContext.
                if (context == EmptyCoroutineContext) {
                    flow.collect(h2_2(producer, 2))
                } else {
                    withContext(context, i2_2(flow, producer, null, 1))
                }
                return Unit
            }
            14 -> {
                val preferences = (payload as PreferenceStore).dataStore.data.firstOrNull()
                // The default in videoObj is returned when the data flow emits nothing or the key
                // is absent.
                return preferences?.get(rawCallback as Preferences.Key<Any>) ?: videoObj
            }
            15 -> {
                val dataStore = (payload as PreferenceStore).dataStore
                val key = rawCallback as Preferences.Key<*>
                // The value may be null, and edit returns the Preferences produced by the write.
                return dataStore.edit(PreferenceWrite(key, videoObj as Long?, null, 19))
            }
            16 -> {
                // InternalEvent instances go to the controller, and every other event goes to the
                // handler.
                val event = p1 as UiEvent
                if (event is InternalEvent) {
                    (rawCallback as EventController).handleInternal()
                } else {
                    (videoObj as EventHandler).invoke(event)
                }
                return Unit
            }
            17 -> {
                val node = rawCallback as z0.j_2
                try {
                    // Because r runs inside try, s runs even when r or the call to a throws.
                    node.r?.invoke()
                    (videoObj as a1.k_2).a(node)
                } finally {
                    node.s?.invoke()
                }
                return Unit
            }
            18 -> {
                val backStack = rawCallback as y0_2
                val entries = backStack.value as List<*>
                // Needs at least two entries. With [A, B, C], size - 2 gives index 1, so B is
                // passed to I0. With zero or one entry nothing happens.
                if (entries.size > 1) {
                    val previous = entries[entries.size - 2] as y9.h_2
                    (payload as b0.e1_2).I0((videoObj as d1_2).h(), previous)
                }
                return Unit
            }
            else -> {
                val amplitude = rawCallback as zc.b_2
                val timeline = videoObj as b0_2
                amplitude.l.o()
                // Reads with -1 as the default, so the check below passes only for a stored id of
                // 0 or more.
                val previousSessionId = b0_2.D(timeline, amplitude.g(), od.g_2.PREVIOUS_SESSION_ID, -1L)
                timeline.e.set(previousSessionId)
                if (previousSessionId > -1L) {
                    timeline.r().h(di.u_2(1, 6))
                }
                // The last event id and time default to 0 when nothing is stored.
                timeline.g = b0_2.D(timeline, amplitude.g(), od.g_2.LAST_EVENT_ID, 0L)
                timeline.h = b0_2.D(timeline, amplitude.g(), od.g_2.LAST_EVENT_TIME, 0L)
                // After the restored counters are set, each event already held in timeline.d is
                // passed to C in order.
                for (event in timeline.d) {
                    b0_2.C(timeline, event as zc.l_2)
                }
                return Unit
            }
        }
    }
}
