/*
 * Runs one of many small, unrelated actions on owner, chosen by kind. Each branch casts owner to
 * the type that action needs, so pairing a kind with an owner of another type fails at the cast.
 * Kind 1 is the only branch that accepts a null owner. Several branches follow the same pattern:
 * they read or clear a marked flag under a lock, then do the slower work outside it, such as
 * writing storage, calling listeners or restarting input. Kinds 10, 15 and 22 go to private
 * helpers, and any kind that is not listed falls through to the countdown branch at the end.
 */
package app.tasks3

import app.purchases.WidgetSelector

import app.coroutine.LayoutTask

import android.app.Activity
import android.content.SharedPreferences
import android.os.Build
import android.util.Log
import android.view.View
import android.view.animation.OvershootInterpolator
import android.view.inputmethod.InputMethodManager

import androidx.work.CoroutineWorker

import com.amazon.device.iap.PurchasingService
import com.datadoghq.flutter.DatadogSdkPlugin

import cr.y_2 as ErrorLogger
import cr.o_2 as LogThreshold

import io.intercom.android.sdk.activities.IntercomCarouselActivity
import io.intercom.android.sdk.models.OverlayState

import java.util.ArrayDeque
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference

import textinput.TlvKey
import textinput.ViewBinder

import media.PlaybackMonitor
import media.PlayerCore
import media.PlayerController

import app.core.TaskCompletion

import logging.DeferredCall
import rq.t0_2 as LogLevel

import overlay.OverlayHost
import app.messaging3.RequestHandler

import inapp.DetailHolder

import keys.TaskHolder
import persist.KeyValueMap
import persist.MetadataWriter
import session.SessionMetadata
import simulated.SimulatedStore
import amazon.AmazonHolder
import ja.a_2 as LogWriter
import ck.Cancellable
import analytics.BridgeSession
import analytics.ErrorPayload
import analytics.EventCallback
import futures.ActiveState
import reporting.ErrorReporter
import app.purchases.bridge.PurchaseBridgeAdapter
import lifecycle.Launcher
import lifecycle.StateTracker
import tasks.Task
import selector.SelectorRequest
import exceptions.LaunchException
import listeners.ListenerGroup
import app.bridge2.MessageRouter
import ui.ClickTracker
import ui.Scanner
import ui.ViewWalker
import errors.ErrorReporter as BlockList
import views.RootViews
import filters.ViewFilter
import widgets.CanvasView
import widgets.ContentView
import widgets.StateController
import results.PayloadMapper
import results.ResultEvent
import results.Synchronizer
import codec.CountdownTracker

/**
 * kind is fixed at construction, so each instance always performs the same action on the same
 * owner each time it runs.
 */
public class TaskRunnable(val owner: Any?, val kind: Int) : Runnable {

    /**
     * Writes the pending key map only if it was marked dirty since the last flush. The snapshot
     * and the unmarking happen under the holder lock, and the write happens after the lock is
     * released.
     */
    private fun flushPending() {
        val holder = owner as TaskHolder
        val ref = holder.writeTask as AtomicReference<Any?>
        // The stored writeTask reference is cleared before the snapshot is taken.
        ref.set(null)

        var entries = null as Map<*, *>?
        synchronized(holder) {
            if (holder.keys.isMarked) {
                val collector = holder.keys.reference as KeyValueMap
                // The entries are copied under the collector's own lock and wrapped as
                // unmodifiable, so later edits to the collector cannot change the map being
                // written.
                val buffer = synchronized(collector) {
                    Collections.unmodifiableMap(HashMap(collector.entries))
                }
                // The mark is cleared but the reference is kept, so a second run with no new
                // changes writes nothing.
                holder.keys.set(holder.keys.reference, false)
                entries = buffer
            }
        }

        // A null snapshot means nothing was marked, so no write is made.
        val resolved = entries ?: return
        val target = holder.metadata as SessionMetadata
        (target.writer as MetadataWriter).writeMap(target.id as String, resolved, holder.scope)
    }

    private fun startSimulatedConnection() {
        val store = owner as SimulatedStore
        // The debug line is built only when the threshold compares at or below DEBUG.
        if (LogThreshold.a.compareTo(LogLevel.DEBUG) <= 0) {
            LogWriter.A(
                LogLevel.DEBUG,
                StringBuilder("[Purchases] - "),
                ErrorLogger.b,
                "SimulatedStoreBillingAbstract: Starting connection"
            )
        }
        // The listener is read under the store lock but called outside it, and a null listener is
        // skipped.
        val listener = synchronized(store) { store.listener }
        listener?.onConnected()
    }

    private fun registerAmazonListener() {
        val holder = owner as AmazonHolder
        // Nothing is registered unless shouldConnect is true. After that, the order is: register
        // with PurchasingService, set the flag, notify the listener, then call
        // onListenerRegistered.
        if (!holder.shouldConnect()) return
        val context = holder.context
        PurchasingService.registerListener(context, holder)
        holder.listenerRegistered = true
        val listener = synchronized(holder) { holder.listener }
        listener?.onConnected()
        holder.onListenerRegistered()
    }

    override fun run() {
        when (kind) {
            0 -> (owner as LayoutTask).invoke()
            1 -> (owner as Cancellable?)?.cancel()
            2 -> {
                val session = owner as BridgeSession
                session.dispatch(session.currentContext(), 1028, ErrorPayload(17))
                // The dispatch happens before the listeners are released.
                session.listeners.release()
            }
            3 -> {
                val worker = owner as CoroutineWorker
                val state = worker.f.a
                if (state is ActiveState) {
                    worker.e.cancel(null)
                }
            }
            4 -> {
                val renderer = owner as ViewBinder
                val context = renderer.inputMethod
                // The pending callback is cleared first, so any path through this branch,
                // including the early return on an unknown command, leaves it null.
                renderer.pendingCallback = null
                val pending = renderer.commands
                val host = renderer.view
                var skipFocusCheck = false
                // Queued commands are dropped while another text editor holds the focus
                if (!host.isFocused) {
                    val focused = host.rootView.findFocus()
                    if (focused != null && focused.onCheckIsTextEditor()) {
                        pending.clear()
                        skipFocusCheck = true
                    }
                }
                // Only the last effective command decides the outcome. Ordinal 0 sets result and
                // restart to true, and ordinal 1 sets both to false. Ordinals 2 and 3 set restart
                // to whether the command is ShowKeyboard, but only while result is not false. For
                // example, ordinals 1 then 2 leave result and restart false, because the 2 is
                // ignored. Ordinals 0 then 2 keep result true and set restart from that second
                // command.
                if (!skipFocusCheck) {
                    var result = null as Boolean?
                    var restart = null as Boolean?
                    var index = 0
                    val bits = pending.items
                    val total = pending.size
                    while (index < total) {
                        val command = bits[index] as TlvKey
                        when (command.ordinal) {
                            0 -> {
                                restart = true
                                result = true
                            }
                            1 -> {
                                restart = false
                                result = false
                            }
                            2, 3 -> if (result != false) {
                                restart = command == TlvKey.ShowKeyboard
                            }
                            else -> {
                                // On an unknown ordinal the value is reported and the branch
                                // returns, without clearing pending and without touching the input
                                // method.
                                ErrorReporter.unexpectedValue()
                                return
                            }
                        }
                        index += 1
                    }
                    // The queue is cleared after a full pass, so each command is applied at most
                    // once.
                    pending.clear()
                    // Input is restarted before the keyboard is shown when result is true, and
                    // only after it is hidden when result is false.
                    if (result == true) {
                        ((context.manager as Lazy<*>).value as InputMethodManager)
                            .restartInput(context.view as View)
                    }
                    when (restart) {
                        true -> ((context.keyboard as WidgetSelector).controller as PurchaseBridgeAdapter).showKeyboard()
                        false -> ((context.keyboard as WidgetSelector).controller as PurchaseBridgeAdapter).hideKeyboard()
                        null -> Unit
                    }
                    if (result == false) {
                        ((context.manager as Lazy<*>).value as InputMethodManager)
                            .restartInput(context.view as View)
                    }
                }
            }
            5 -> {
                val activity = owner as Activity
                // An activity that is already finishing is not recreated.
                if (activity.isFinishing) return
                val handler = Launcher.mainHandler
                val compatRecreate = Launcher.legacyRecreate
                if (Build.VERSION.SDK_INT >= 28) {
                    activity.recreate()
                } else {
                    val api = Build.VERSION.SDK_INT
                    // Below API 28 the recreation goes through reflection; any failure falls back to a plain recreate
                    if ((api != 26 && api != 27 || compatRecreate != null) &&
                        (Launcher.primaryHook != null || Launcher.fallbackHook != null)) {
                        try {
                            // Both reflected fields must be non-null for the reflective path. If
                            // either is null, control falls through to the plain recreate.
                            val messages = Launcher.tokenField[activity]
                            val token = if (messages != null) Launcher.targetField[activity] else null
                            if (messages != null && token != null) {
                                val app = activity.getApplication()
                                val cb = StateTracker(activity)
                                // The lifecycle tracker is registered, and a Task built with it is
                                // posted, before recreation starts.
                                app.registerActivityLifecycleCallbacks(cb)
                                handler.post(Task(7, cb, messages))
                                // Only API 26 and 27 use compatRecreate here. Other levels below
                                // 28 call activity.recreate() while the tracker is registered.
                                val needCompat = api == 26 || api == 27
                                try {
                                    if (needCompat) {
                                        compatRecreate!!.invoke(
                                            token, messages, null, null, 0, false, null, null, false, false
                                        )
                                    } else {
                                        activity.recreate()
                                    }
                                } finally {
                                    // This Task is posted in finally, so it is queued even when
                                    // recreation throws.
                                    handler.post(Task(8, app, cb))
                                }
                                // Returning here keeps the plain recreate below from running a
                                // second time. A throw anywhere in the try is swallowed and ends
                                // in that plain recreate.
                                return
                            }
                        } catch (ignored: Throwable) {}
                    }
                    activity.recreate()
                }
            }
            6 -> {
                val launcher = owner as SelectorRequest
                launcher.callback()
                    .onError(LaunchException("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context."))
            }
            7 -> (owner as ListenerGroup).sendEvent(-1, EventCallback(22))
            8 -> {
                val stream = owner as PlaybackMonitor
                // The threshold of 300000 ms is five minutes of idle time. Resetting idleTimeMs
                // after marking the player timed out means the flag is set again only after
                // another full five minutes.
                if (stream.idleTimeMs >= 300000L) {
                    (stream.holder.player as PlayerCore).timedOut = true
                    stream.idleTimeMs = 0L
                }
            }
            9 -> {
                val transport = owner as SessionMetadata
                var resolvedValue = null as String?
                var modified = false
                // The value is read and unmarked under the lock on pendingValue and written after
                // the lock is released. A marked null is still written, as null.
                synchronized(transport.pendingValue) {
                    if (transport.pendingValue.isMarked) {
                        modified = true
                        val value = transport.pendingValue.reference as String?
                        resolvedValue = value
                        transport.pendingValue.set(value, false)
                    }
                }
                if (modified) {
                    (transport.writer as MetadataWriter).writeValue(transport.id as String, resolvedValue)
                }
            }
            10 -> flushPending()
            11 -> {
                val router = owner as MessageRouter
                // The queue lock is held while the fragments are joined, so the queue cannot
                // change during iteration. Each fragment is followed by the separator: ["a","b"]
                // with "," is stored as "a,b,", and an empty queue is stored as "".
                synchronized(router.queue as ArrayDeque<*>) {
                    val sink = router.prefs as SharedPreferences
                    val storage = sink.edit()
                    val bucket = router.key as String
                    var joined: StringBuilder? = StringBuilder()
                    val queue = router.queue as ArrayDeque<String>
                    for (fragment in queue) {
                        joined!!.append(fragment)
                        joined!!.append(router.separator as String)
                    }
                    val committed = storage.putString(bucket, joined!!.toString())
                    // apply() hands the write to SharedPreferences without waiting for it to reach
                    // disk.
                    committed.apply()
                }
            }
            12 -> {
                val holder = owner as TaskCompletion
                // A null action appears in the message as the text "null".
                val log = "Service took too long to process intent: " +
                    holder.intent.getAction() + " finishing."
                Log.w("FirebaseMessaging", log)
                holder.completion.trySetResult(null)
            }
            // Kinds 13 and 14 perform the same call.
            13 -> (owner as DeferredCall).invoke()
            14 -> (owner as DeferredCall).invoke()
            15 -> startSimulatedConnection()
            16 -> {
                val wrapper = owner as OverlayHost
                val manager = wrapper.overlayManager
                val presenter = manager.store
                // The number of active items is passed together with the current overlay state.
                val visible = (presenter.activeItems.flow.value as Set<*>).size
                manager.update(visible, presenter.overlayState.flow.value as OverlayState)
            }
            17 -> {
                val activity = owner as IntercomCarouselActivity
                val position = activity.C.currentItem
                activity.E(position)
            }
            18 -> (owner as RequestHandler).onSuccess()
            19 -> {
                val holder = owner as DetailHolder
                val previews = holder.panel
                // A null panel means nothing is shown.
                if (previews != null) {
                    var track = previews
                    track.setVisibility(View.VISIBLE)
                    // The panel starts at offsetY and slides to a translationY of 0 over 300 ms,
                    // overshooting with a tension of 0.6.
                    track.y = holder.offsetY
                    val easing = OvershootInterpolator(0.6f)
                    val timing = track.animate().setInterpolator(easing)
                    val slide = timing.translationY(0f)
                    slide.setDuration(300L).start()
                }
            }
            20 -> (owner as PlayerController).refresh()
            21 -> {
                val scanner = owner as Scanner
                // The scan is skipped entirely while Scanner is on the ignored list.
                if (!BlockList.ignored.contains(Scanner::class.java)) {
                    try {
                        val ref = scanner.activityRef
                        val root = RootViews.find(ref.get() as Activity?)
                        val activity = ref.get() as Activity?
                        if (root != null && activity != null) {
                            val targets = ViewWalker.collect(root)
                            for (child in targets) {
                                val view = child as View
                                if (ViewFilter.shouldSkip(view)) continue
                                val label = ViewWalker.textOf(view)
                                val size = label.length
                                // Views whose text is empty or longer than 300 characters are not
                                // tracked.
                                if (size <= 0 || size > 300) continue
                                val packaged = activity.getLocalClassName()
                                ClickTracker.track(view, root, packaged)
                            }
                        }
                    } catch (miss: Exception) {
                    } catch (failure: Throwable) {
                        BlockList.report(Scanner::class.java, failure)
                    }
                }
            }
            22 -> registerAmazonListener()
            23 -> (owner as StateController).setEnabled(false)
            24 -> (owner as ContentView).refresh()
            25 -> {
                val emitter = owner as CanvasView
                emitter.invalidate()
            }
            26 -> DatadogSdkPlugin.a(owner as DatadogSdkPlugin)
            27 -> Synchronizer.flush(owner as Synchronizer)
            // The payload is mapped first, and the result is passed to the event's receiver.
            28 -> (owner as ResultEvent).receiver.accept(PayloadMapper.map(owner.payload))
            else -> {
                val tracker = owner as CountdownTracker
                // Each run counts down one pending unit under the lock, and does nothing once the
                // tracker is released. For example, pending 1 goes to 0 and finish() is called. If
                // the tracker is not released by that, a further run takes pending to -1 and
                // records an IllegalStateException instead of finishing.
                synchronized(tracker.lock) {
                    if (tracker.released) return
                    val remaining = tracker.pending - 1L
                    tracker.pending = remaining
                    if (remaining <= 0L) {
                        if (remaining < 0L) {
                            val fault = IllegalStateException()
                            // The nested lock is the same monitor, which the thread already holds,
                            // so entering it again does not block.
                            synchronized(tracker.lock) { tracker.error = fault }
                        } else {
                            tracker.finish()
                        }
                    }
                }
            }
        }
    }
}
