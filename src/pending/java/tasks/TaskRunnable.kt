/*
 * Runs one of many unrelated deferred jobs: run switches on taskId, and each branch casts
 * receiver, argument and extra to the types that branch expects, so a caller must pair each id
 * with matching objects or the cast throws ClassCastException. The secondary constructors only
 * reorder their parameters into the primary one; two of them also fix the id. Branches reach
 * Firebase, WebRTC, audio, notification and paywall code, and many report their outcome through a
 * result callback, a TaskCompletionSource, a Handler post or a BroadcastReceiver.PendingResult.
 * Any id outside 0 to 28 falls to the else branch.
 */
package tasks

import am.m4_2
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.AudioTrack
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import com.datadog.android.api.context.DatadogContext
import com.talralin.flutterlocalnotifications.BackgroundScheduledNotificationBootReceiver
import com.google.android.gms.internal.measurement.d7_2
import com.google.android.gms.internal.measurement.p6_2
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessagingService
import com.revenuecat.purchases.ui.revenuecatui.paywalls.PaywallAssetWarmerImpl
import g7.u0_2
import app.adapter.d1_2
import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService
import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingReceiver
import java.io.IOException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ThreadPoolExecutor
import o7.t0_2
import org.webrtc.EglRenderer
import org.webrtc.VideoFileRenderer
import org.webrtc.VideoFrame
import org.webrtc.audio.JavaAudioDeviceModule
import qm.o1_2
import app.logging.model.a1_2
import app.logging.model.w0_2
import app.util5.e8_2
import app.util5.i5_2
import app.util5.j5_2
import app.util5.w6_2
import app.util5.x6_2

/**
 * Runs one of several deferred callbacks; [taskId] selects which one and how
 * [receiver], [argument] and [extra] are interpreted.
 */
class TaskRunnable(
    val receiver: Any?,
    val argument: Any?,
    val extra: Any?,
    val taskId: Int
) : Runnable {

    /**
     * Fixes the id at 24 and stores scope, features and block in the receiver, argument and extra
     * slots, the order branch 24 casts them back from.
     */
    constructor(
        scope: oe.s_2,
        features: Set<*>,
        block: (DatadogContext, Any?) -> Unit
    ) : this(scope, features, block, 24)

    /**
     * Swaps the first two values so result becomes receiver and methodCall becomes argument, the
     * layout branches 7 and 8 read; plugin lands in extra, which those branches never read.
     */
    constructor(
        methodCall: String,
        result: (Result<Unit>) -> Unit,
        plugin: dx.d_2,
        taskId: Int
    ) : this(result, methodCall, plugin, taskId)

    /**
     * Fixes the id at 14, with result as receiver and appName as argument; branch 14 does not read
     * callMethodResult from extra.
     */
    constructor(
        result: (Result<Any?>) -> Unit,
        callMethodResult: fx.d_2,
        appName: String
    ) : this(result, appName, callMethodResult, 14)

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Casts are unchecked generics in several branches, so a wrong lambda or collection type
        // may only fail later, when the value is invoked or read.
        when (taskId) {
            0 -> {
                val source = receiver as a8.g_2
                val key = argument as String
                val component = extra as a8.e_2
                val task = source.c.b_3 as a8.v
                val prompt = task.d
                // The key is stored on the task before the optional map update, so it is set even
                // when l() returns null.
                task.c = key
                val kVal = component.l()
                // A null from l() leaves both the map and the v flag untouched; f() below still
                // runs in either case.
                if (kVal != null) {
                    prompt.d.i.c.put(component.f(), kVal)
                    prompt.v = true
                }
                prompt.f()
            }

            1 -> {
                val sink = receiver as a8.f0_2
                val bytes = argument as ByteArray
                try {
                    // Write failures are swallowed, so the runnable finishes normally and nothing
                    // reports the lost bytes.
                    sink.a.write(bytes)
                } catch (_: Exception) {
                }
            }

            2 -> {
                val owner = receiver as aq.k_2
                val request = argument as jq.a_2
                val outcome = extra as jq.d_2
                val tracker = owner.h
                // Assumes the outcome is the jq.c_2 form; any other jq.d_2 throws
                // ClassCastException here.
                val error = (outcome as jq.c_2).a
                val commonAdapter = tracker.e

                // Identity comparison: only when the pending adapter still belongs to this exact
                // request is it cleared and c called; if e was replaced or already cleared, this
                // outcome is ignored.
                if (commonAdapter != null && request === commonAdapter.a) {
                    tracker.e = null
                    tracker.c(commonAdapter, false, error, iq.c_2(0, tracker, error))
                }
            }

            3 -> {
                val manager = receiver as ax.m_2
                val event = argument as String
                val taskSource = extra as TaskCompletionSource<Any?>
                try {
                    // A missing analytics instance is turned into an exception inside the try, so
                    // it reaches the task source through setException instead of escaping run.
                    val analytics: FirebaseAnalytics = manager.a
                        ?: throw UninitializedPropertyAccessException(
                            "lateinit property analytics has not been initialized"
                        )
                    val analyticsCore: d7_2 = analytics.a
                    // The event is wrapped in p6_2 and handed to the core's a; setResult follows
                    // as soon as that call returns, and the task carries no value.
                    analyticsCore.a(p6_2(analyticsCore, event, 0))
                    taskSource.setResult(null)
                } catch (e: Exception) {
                    taskSource.setException(e)
                }
            }

            4 -> {
                val api = receiver as m4_2
                val listener = argument as x6_2
                val executor = extra as ThreadPoolExecutor
                try {
                    // A null provider becomes an exception, which the catch below routes to the
                    // listener.
                    val provider = w6_2.b(api.a)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")

                    val loader = provider.b as c6.q
                    // The executor is assigned while holding the loader's d lock.
                    synchronized(loader.d) {
                        loader.f = executor
                    }
                    (provider.b as c6.i_2).a(c6.l_2(listener, executor))
                } catch (t: Throwable) {
                    // Any Throwable, including a failed cast of provider.b, goes to the listener,
                    // and the executor is shut down so it is not left running after the failure.
                    listener.i(t)
                    executor.shutdown()
                }
            }

            5 -> {
                val webViewFeature = receiver as cb.c_2
                val fastAuth = argument as fd.b_2
                val application = extra as Context

                gl.g_2.i()
                // The g check is tested first, so when both g and h report true only d runs; the
                // fallback runs only when neither does.
                when {
                    db.j_2.g.b() -> db.l_2.a.d(webViewFeature, fastAuth)
                    db.j_2.h.b() -> db.l_2.a.g(webViewFeature, c5.b_2())

                    else -> {
                        // The returned user agent string is discarded; only the call itself
                        // happens before the main-thread post.
                        WebSettings.getDefaultUserAgent(application.applicationContext)
                        val handler = Handler(Looper.getMainLooper())
                        handler.post(a3.m_2(fastAuth))
                    }
                }
            }

            6 -> {
                // Delegates to the receiver class's static helper with the broadcast's context and
                // pending result.
                BackgroundScheduledNotificationBootReceiver.a(
                    receiver as BackgroundScheduledNotificationBootReceiver,
                    argument as Context,
                    extra as BroadcastReceiver.PendingResult
                )
            }

            7 -> {
                val methodCall = argument as String
                val result = receiver as (Result<Unit>) -> Unit
                try {
                    // Builds og.h_2 with 3, the core and the call string, and passes it to a;
                    // success is reported only after that call returns.
                    val core = kn.b_2.a().a
                    core.p.a.a(og.h_2(3, core, methodCall))
                    result(Result.success(Unit))
                } catch (e: Exception) {
                    // Failures go through dx.d_2.a together with the callback rather than being
                    // reported here directly.
                    dx.d_2.a(result, e)
                }
            }

            8 -> {
                val methodCall = argument as String
                val result = receiver as (Result<Unit>) -> Unit
                try {
                    val core = kn.b_2.a().a
                    // Elapsed time is now minus core.d; if d was recorded 1500 ms ago, 1500 is
                    // passed along with the call string.
                    val elapsed = System.currentTimeMillis() - core.d
                    core.p.a.b(on.s_2(core, elapsed, methodCall))
                    result(Result.success(Unit))
                } catch (e: Exception) {
                    dx.d_2.a(result, e)
                }
            }

            9 -> {
                val broadcastReceiver = receiver as ej.b_2
                val broadcastIntent = argument as ej.v
                val activity = extra as Bundle
                try {
                    // r is reached with the bundle and a null error only if j completes.
                    broadcastReceiver.j(broadcastIntent, activity)
                    broadcastReceiver.r(broadcastIntent, activity, null)
                } catch (exception: hi.m_2) {
                    // On failure r gets a null bundle and the exception; an hi.m_2 thrown by the
                    // first r call also lands here.
                    broadcastReceiver.r(broadcastIntent, null, exception)
                }
            }

            10 -> {
                val handler = receiver as ej.g0_2
                val request = argument as ej.v
                val values = extra as Bundle
                try {
                    // q runs only if j completes without throwing.
                    handler.j(request, values)
                    handler.q(request, values)
                } catch (e: hi.v) {
                    val tiError = e.a
                    handler.p(request, tiError.d, tiError.a(), tiError.b.toString())
                } catch (e: hi.m_2) {
                    // For hi.m_2 only the message is passed; the other two p arguments are null.
                    handler.p(request, null, e.message, null)
                }
            }

            11 -> {
                val audioSwitchManager = receiver as f20.j_2
                val sessionConfig = argument as f20.h_2
                val preferredDeviceList = (extra as f20.i_2).a

                var audioSwitch: bv.d_2? = audioSwitchManager.d
                // The switch is built once and cached in d; later runs reuse it and skip this
                // block, so sessionConfig and the device list are applied at creation only.
                if (audioSwitch == null) {
                    val context = audioSwitchManager.a
                    val myAudioManager = com.valsaza.webrtc.audio.c_2(1)
                    // On API 31 and later bv.l_2 is assembled from a headset receiver, the system
                    // AudioManager, a compat wrapper posting to the main looper and bv.j_2; older
                    // versions use bv.k_2.
                    audioSwitch = if (Build.VERSION.SDK_INT >= 31) {
                        val wiredHeadsetReceiver = an.b_2(false)
                        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

                        val bluetoothManager = bv.j_2(
                            context, wiredHeadsetReceiver, audioManager, myAudioManager
                        )
                        val audioManagerCompat = ev.c_2(
                            audioManager, Handler(
                                Looper.getMainLooper()
                            ), wiredHeadsetReceiver
                        )
                        bv.l_2(
                            context,
                            myAudioManager,
                            audioManagerCompat,
                            wiredHeadsetReceiver,
                            preferredDeviceList,
                            bluetoothManager
                        )
                    } else {
                        bv.k_2(
                            context, false, myAudioManager, preferredDeviceList
                        )
                    }

                    // The session config is applied and l called before the instance is cached, so
                    // every cached switch has been configured.
                    f20.j_2.a(audioSwitch, sessionConfig)
                    audioSwitch.l(
                        com.valsaza.webrtc.audio.b_2(
                            2, 0.toByte()
                        )
                    )
                    audioSwitchManager.d = audioSwitch
                }

                // Flag e makes a() and j() run once; a later run with e already true does nothing
                // here.
                if (!audioSwitchManager.e) {
                    audioSwitch.a()
                    audioSwitch.j(
                        preferredDeviceList
                    )
                    audioSwitchManager.e = true
                }
            }

            12 -> {
                val javaAudioDeviceModule = receiver as JavaAudioDeviceModule
                val handler = (argument as f20.o_2).f
                val result = extra as fw.j_2
                try {
                    // Either outcome is posted to the handler's thread: l_2 with the result on
                    // success, m_2 with the result and throwable on failure.
                    javaAudioDeviceModule.requestStopRecording()
                    handler.post(
                        f20.l_2(
                            result,
                            0
                        )
                    )
                } catch (t: Throwable) {
                    handler.post(f20.m_2(
                        0,
                        result,
                        t
                    ))
                }
            }

            13 -> {
                val appName = argument as String
                val result = extra as (Result<Unit>) -> Unit
                try {
                    val storage = jo.c_2.d(an.h_2.f(appName))
                    val tenantsTask =
                        Tasks.call(storage.h, db.e_2(storage, 1))
                    // Tasks.await blocks the current thread until the task ends; on the main
                    // thread it throws IllegalStateException, which the catch below reports as a
                    // failure.
                    Tasks.await(tenantsTask)
                    result(Result.success(Unit))
                } catch (e: Exception) {
                    // Failure wraps the message and fx.d_2.a(e) in fx.e_2 before passing it to the
                    // callback.
                    result(Result.failure(fx.e_2(e.message, fx.d_2.a(e))))
                }
            }

            14 -> {
                // Here the callback sits in receiver, whereas branch 13 reads it from extra; the
                // matching constructor fixes this layout.
                val result = receiver as (Result<Any?>) -> Unit
                val appName = argument as String
                try {
                    val tenantsTask = jo.c_2.d(an.h_2.f(appName)).c()
                    // Blocks until the tenants task finishes and forwards its value unchanged.
                    val tenants = Tasks.await(tenantsTask)
                    result(Result.success(tenants))
                } catch (e: Exception) {
                    result(
                        Result.failure(
                            fx.e_2(e.message, fx.d_2.a(e))
                        )
                    )
                }
            }

            15 -> {
                val remoteMessage = receiver as qo.s_2
                val context = argument as Context
                val result = extra as BroadcastReceiver.PendingResult
                val notifications = FlutterFirebaseMessagingReceiver.a
                try {
                    // g is called only when w() returns non-null.
                    if (remoteMessage.w() != null) {
                        gx.f_2.b().g(remoteMessage)
                    }
                    // When e8_2.i is true the message goes to a shared gx.h_2 instance created on
                    // first use; otherwise it is handed to the background service.
                    if (e8_2.i(context)) {
                        if (gx.h_2.l == null) {
                            gx.h_2.l = gx.h_2()
                        }
                        gx.h_2.l.h(remoteMessage)
                    } else {
                        val intent = Intent(context, FlutterFirebaseMessagingBackgroundService::class.java)
                        val data = Parcel.obtain()
                        // The message is serialized into a Parcel and its raw bytes stored under
                        // the notification extra.
                        remoteMessage.writeToParcel(data, 0)
                        intent.putExtra("notification", data.marshall())
                        // original_priority wins over priority; only the exact string high sets
                        // the flag. For original normal and priority high the result is false, and
                        // with both absent it is also false.
                        var priority = remoteMessage.a.getString("google.original_priority")
                        if (priority == null) {
                            priority = remoteMessage.a.getString("google.priority")
                        }
                        val highPriority = "high" == priority
                        FlutterFirebaseMessagingBackgroundService.d(context, intent, highPriority)
                    }
                } finally {
                    // finish runs in finally, so the broadcast is completed even when delivery
                    // throws.
                    result.finish()
                }
            }

            16 -> {
                val viewGroup = receiver as ViewGroup
                val view = argument as View
                val viewHolder = extra as h6.f_2
                // The view transition ends before the holder is passed to d1_2.c.
                viewGroup.endViewTransition(view)
                (viewHolder.c.a as d1_2).c(viewHolder)
            }

            17 -> {
                val paywallActivity = receiver as js.h_2
                val paywallAssetWarmer = argument as js.e_2
                val webAssets = extra as LinkedHashSet<String>
                // Any Throwable from warming is captured as a failed Result instead of
                // propagating.
                val result: Result<Unit> = try {
                    val context: Application = paywallActivity.a
                    (paywallAssetWarmer as PaywallAssetWarmerImpl).c(
                        context,
                        webAssets.toList()
                    )
                    Result.success(Unit)
                } catch (t: Throwable) {
                    Result.failure(t)
                }

                val webAssetWarmingError = result.exceptionOrNull()
                // Failures are only logged; nothing is retried or rethrown.
                if (webAssetWarmingError != null) {
                    cr.y_2.b.e(
                        "[Purchases] - ERROR",
                        "Paywalls V2 web_view warming failed.",
                        webAssetWarmingError
                    )
                }
            }

            18 -> {
                val fcmConnection = receiver as c1.l_2
                val response = argument as k70.g_2
                val responseReady = extra as k70.o0_2
                val realCall = fcmConnection.c as k70.l_2
                if (realCall.b.b()) {
                    response.onFailure(
                        realCall,
                        IOException("Canceled")
                    )
                } else {
                    response.onResponse(
                        realCall,
                        responseReady
                    )
                }
            }

            19 -> {
                val fcmConnection = receiver as c1.l_2
                val response = argument as k70.g_2
                val throwable = extra as Throwable
                response.onFailure(
                    fcmConnection.c as k70.l_2,
                    throwable
                )
            }

            20 -> {
                val attributes = receiver as LinkedHashMap<String, List<`is`.h0_2>>
                val offerings = argument as List<`is`.h0_2>
                val callback = extra as b4.g_2
                // Each offering is keyed by offering.a().a() with a one-element list; two
                // offerings with the same key leave only the later one.
                val callingAttributes = offerings.map { offering ->
                    offering.a().a() to listOf(offering)
                }
                // putAll overwrites existing keys, and the callback receives the same mutated map
                // instance.
                attributes.putAll(callingAttributes)
                callback.invoke(attributes)
            }

            21 -> {
                val action = receiver as kr.g_2
                val paywall = argument as ba.c_2
                val currentOffering = extra as w0_2?
                val readyForSharing: a1_2 = action.a
                val readyForSharingPaywallIds = j5_2.m(readyForSharing) as Iterable<String>
                // Ids whose lookup returns null are dropped.
                val serverResponseError = readyForSharingPaywallIds.mapNotNull {
                    readyForSharing.a(it)
                }

                // Entries whose a equals the current offering's a are excluded; when
                // currentOffering is null every entry with a non-null a passes.
                val actionInProgress =
                    serverResponseError.filter { it.a != currentOffering?.a }

                val offeringsCallbacks = paywall.f as ou.f_2
                actionInProgress.forEach { offeringsCallbacks.z(it) }

                val tracker = paywall.i as ou.m_2
                val collector = tracker.b as js.h_2
                val paywallAssetWarmer = collector.b.value as js.e_2?
                if (paywallAssetWarmer != null) {
                    val assetUrls = mutableSetOf<String>()
                    // Unlike the z loop, URLs come from every found entry, including the current
                    // offering; the set removes duplicates.
                    serverResponseError.forEach { offering ->
                        val podIds = i5_2.g(offering)?.let { i5_2.h(it).b } ?: emptyList<String>()
                        assetUrls.addAll(podIds as Iterable<String>)
                    }
                    collector.c(assetUrls)
                }
            }

            22 -> {
                val manager = receiver as lw.g0_2
                val uri = argument as String
                val linkQuery = extra as String
                // Wraps the uri and query in lw.s_2 with a null third value and hands it to e.
                manager.e(lw.s_2(uri, linkQuery, null))
            }

            23 -> {
                val listener = receiver as t0_2
                val componentName = argument as qm.h0_2
                val context = extra as e8.j0_2
                val eventHandler = listener.c
                val listeners: o1_2 = componentName.g()
                val queueTracker = eventHandler.d
                val player = eventHandler.g
                // d is replaced on every run, while a and b change only for a non-empty list, so
                // an empty list keeps the previous a and b.
                queueTracker.d = qm.m0_2.s(listeners)
                if (!listeners.isEmpty()) {
                    queueTracker.a = listeners.get(0) as e8.j0_2
                    queueTracker.b = context
                }
                // f is built once from the values current at that time; later runs keep it even
                // after d or a change.
                if (queueTracker.f == null) {
                    queueTracker.f = b.h_2.j(
                        player,
                        queueTracker.d as qm.m0_2,
                        queueTracker.a as e8.j0_2?,
                        queueTracker.c as u0_2?
                    )
                }
                // Always finishes by passing the player's p() to H.
                queueTracker.H((player as o7.e0_2).p())
            }

            24 -> {
                val scope = receiver as oe.s_2
                val features = argument as Set<*>
                val block = extra as (DatadogContext, Any?) -> Unit

                // Nothing runs while flag g is false; otherwise the context is built from the
                // feature set and the block gets it plus scope.h's value for it.
                if (scope.a.g.get()) {
                    val context: DatadogContext = scope.b.a(features)
                    block(context, scope.h.a(context))
                }
            }

            25 -> {
                // Delegates to EglRenderer's static helper with the latch and frame listener.
                EglRenderer.f(
                    receiver as EglRenderer,
                    argument as CountDownLatch,
                    extra as EglRenderer.FrameListener
                )
            }

            26 -> {
                // Delegates to EglRenderer's static helper with the latch and render listener.
                EglRenderer.b(
                    receiver as EglRenderer,
                    argument as CountDownLatch,
                    extra as EglRenderer.RenderListener
                )
            }

            27 -> {
                // Delegates to VideoFileRenderer's static helper with the buffer and frame.
                VideoFileRenderer.d(
                    receiver as VideoFileRenderer,
                    argument as VideoFrame.I420Buffer,
                    extra as VideoFrame
                )
            }

            28 -> {
                val firstAudioTrack = receiver as AudioTrack
                val handler = argument as Handler
                val listener = extra as j7.l_2
                try {
                    // flush precedes release; the finally block runs even if either throws.
                    firstAudioTrack.flush()
                    firstAudioTrack.release()
                } finally {
                    // The notice is posted only while the handler's thread is alive.
                    if (handler.looper.thread.isAlive) {
                        handler.post(
                            oe.l_2(
                                listener,
                                7
                            )
                        )
                    }
                    synchronized(q7.z_2.p) {
                        // Shared counter r is decremented under lock p; reaching zero shuts down
                        // and clears q. With r at 2, the first run leaves 1 and the second shuts
                        // the executor down.
                        if (--q7.z_2.r == 0) {
                            q7.z_2.q.shutdown()
                            q7.z_2.q = null
                        }
                    }
                }
            }

            else -> {
                // Any id not handled above lands here.
                val notification = receiver as FirebaseMessagingService
                val remoteMessage = argument as Intent
                val bind = extra as TaskCompletionSource<Any?>
                try {
                    notification.b(remoteMessage)
                } finally {
                    // setResult runs in finally, so the task completes even when b throws, though
                    // the exception still leaves run.
                    bind.setResult(null)
                }
            }
        }
    }
}
