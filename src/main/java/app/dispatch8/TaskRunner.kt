/*
 * Runs one of many unrelated small jobs from a single Runnable type, chosen by the integer kind
 * fixed at construction. Each branch casts target and argument to the types it expects, so a kind
 * paired with the wrong objects fails with ClassCastException only when run() executes. Callers
 * build an instance and hand it to an executor or Handler. Some branches schedule further work:
 * kind 16 posts a kind 17 runner to a Handler, and kind 3 submits a task to an executor. The class
 * holds only its three constructor values, so each branch acts only on the objects it was given
 * and on static helpers.
 */
package app.dispatch8

import app.coroutine.Payload
import app.coroutine.TaggedRunnable
import kotlin.jvm.functions.Function0 as NoArgFunction
import app.plugin.callback.ContextTaskRunnable
import ac.CancelledState
import android.app.Activity
import android.app.ApplicationExitInfo
import android.content.Context
import android.graphics.Typeface
import android.media.AudioDeviceInfo
import android.media.AudioRouting
import android.media.metrics.NetworkEvent
import android.media.metrics.PlaybackErrorEvent
import android.media.metrics.PlaybackMetrics
import android.media.metrics.PlaybackStateEvent
import android.media.metrics.TrackChangeEvent
import android.os.Handler
import android.util.Log
import android.view.Surface
import errors.ErrorReporter
import cb.ProfileRegistry
import cb.ProfileStartup
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.common.util.concurrent.ListenableFuture
import dispatch.RunTracker
import e8.PeriodId
import ee.b_2 as Audience
import core.Loggers as LoggerHolder
import fd.Serializer
import io.flutter.plugin.common.MethodChannel.Result as MethodResult
import g7.AudioAttrs
import h5.ResultData
import i5.FailureDetails
import i5.FailureEvent
import app.events2.AppEvent
import io.maido.intercom.IntercomFlutterPlugin
import media.poll.MediaUtil
import app.integration.SdkBridge
import messages.InternalSdkCore
import kotlin.jvm.internal.Ref
import ln.Listeners
import analyzer.AnalyzerCoreRegistry as FeatureLookup
import mh.ErrorMessages
import o7.PlayerSnapshot
import o7.SampleUpdate
import o7.SensorSample
import app.tasks3.TaskRunnable
import billing.EventDispatcher
import on.CrashlyticsCore
import on.FlagStore
import activity.lifecycle.DispatchingCallbacks
import p7.EventInvoker
import p7.PlayerState
import crash.Workers
import q5.CallbackHolder
import q7.AudioCapabilities
import q7.AudioListener
import q7.AudioSink
import qb.WorkProcessor
import qb.WorkRunner
import app.events3.StringUtils
import app.core.MultiHolder
import java.util.concurrent.Callable as ResultSupplier
import app.video.SurfaceReleaser
import app.messaging3.RealtimeClient
import s50.Scheduler
import appevents.AppEventsTracker
import appevents.EventType
import appevents.ServiceEventSender
import st.PaywallWebViewStarter
import t4.FontCallback
import kotlinx.coroutines.CoroutineDispatcher as DefaultDispatcher
import app.flags.ActivityViewStopHandler
import app.flags.HandlerMessages
import failures.HttpFailure as HttpResponse
import app.util5.AppUtils
import app.util5.AttributeUtils
import app.util5.reportError
import app.util5.reportErrors
import analytics.ResultCallback as TelemetryConfig
import work.WorkKey
import java.util.HashSet
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicMarkableReference

/** Runnable that performs one of several small tasks, selected by [kind]. */
class TaskRunner(val kind: Int, val target: Any, val argument: Any?) : Runnable {
    /**
     * Shortcut for kind 21: run() will invoke the callback only while the surface releaser is not
     * yet marked released.
     */
    constructor(surfaceReleaser: SurfaceReleaser, callback: NoArgFunction<*>) : this(21, surfaceReleaser, callback)

    /**
     * A return inside a branch, even inside a synchronized block, leaves run() entirely, so the
     * rest of that branch is skipped.
     */
    override fun run() {
        when(kind) {
            0 -> {
                val attributesSerializer = target as AttributesSerializer
                val applicationExitInfo = argument as ApplicationExitInfo
                val sdkCore = attributesSerializer.sdkCore
                // Exit info is forwarded to the result callback only when the SDK core yields
                // context JSON; otherwise a level-3 user error is logged and the exit info is
                // dropped.
                val story = (sdkCore as InternalSdkCore).contextJson()
                if(story != null) {
                    (attributesSerializer.resultCallback.value as ResultCallbackC).handleExitInfo(applicationExitInfo, story, attributesSerializer.reportContext)
                } else {
                    reportError(sdkCore.logger(), 3, Audience.USER, LogStrings.missingJson, null, false)
                }
            }
            1 -> {
                val eventDispatcher = target as EventDispatcher

                val payload = argument as Payload
                // The whole dispatch is skipped while EventDispatcher is on the ignore list, and
                // any Throwable from dispatch is reported under that class instead of escaping
                // run().
                if(!ErrorReporter.ignored.contains(EventDispatcher::class.java)) {
                    try {
                        // Dispatch iterates a copied list, so changes to the original listeners
                        // collection during dispatch do not alter this pass.
                        eventDispatcher.dispatch(ArrayList(eventDispatcher.listeners), payload)
                    } catch (b: Throwable) {
                        ErrorReporter.report(EventDispatcher::class.java, b)
                    }
                }
            }
            2 -> {
                val flagStore = target as FlagStore
                // Writes false for the flag whose key is the argument string.
                flagStore.setFlag(argument as String, false)
            }
            3 -> {
                val crashlyticsCore = target as CrashlyticsCore
                val string = argument as String
                val userMetadata = crashlyticsCore.controller.userMetadata
                // The value compared and stored is StringUtils.truncate(1024, string), not the raw
                // argument.
                val s = StringUtils.truncate(1024, string)
                // Reading and setting happen under the reference's own monitor, so two runners
                // cannot both read the old value and both store a new one; a stored value is
                // always marked true.
                synchronized(userMetadata.pendingValue as AtomicMarkableReference<*>) {
                    val a = (userMetadata.pendingValue as AtomicMarkableReference<*>).reference as String?
                    if(s == a) {
                        // An unchanged value returns before anything is submitted, so repeating
                        // the same value queues no work.
                        return
                    }
                    (userMetadata.pendingValue as AtomicMarkableReference<String?>).set(s, true)
                }
                (userMetadata.workers as Workers).executor.submit(TaskRunnable(userMetadata, 9))
            }
            4 -> {
                val runTracker = target as RunTracker
                val runnable = argument as Runnable
                try {
                    runnable.run()
                } finally {
                    // markDone runs in finally, so the tracker is told the work ended even when
                    // the runnable throws; that exception still propagates out of run().
                    runTracker.markDone()
                }
            }
            5 -> {
                val playerState = target as PlayerState
                val trackChangeEvent = argument as TrackChangeEvent
                // Kinds 5 through 9 each forward one media metrics event to the matching
                // PlayerState static reporter.
                PlayerState.reportTrackChange(playerState, trackChangeEvent)
            }
            6 -> {
                val playerState = target as PlayerState
                val networkEvent = argument as NetworkEvent
                PlayerState.reportNetworkEvent(playerState, networkEvent)
            }
            7 -> {
                val playerState = target as PlayerState
                val playbackErrorEvent = argument as PlaybackErrorEvent
                PlayerState.reportPlaybackError(playerState, playbackErrorEvent)
            }
            8 -> {
                val playerState = target as PlayerState
                val playbackMetrics = argument as PlaybackMetrics
                PlayerState.reportPlaybackMetrics(playerState, playbackMetrics)
            }
            9 -> {
                val playerState = target as PlayerState
                val playbackStateEvent = argument as PlaybackStateEvent
                PlayerState.reportPlaybackState(playerState, playbackStateEvent)
            }
            10 -> {
                val callbackHolder = target as CallbackHolder
                val ref = argument as Ref.ObjectRef<*>
                // The ref's element is read when this runs, not when the runner was created, so a
                // value assigned to the ref in between is the one delivered.
                callbackHolder.callback().deliver(ref.element)
            }
            11 -> {
                val callbackHolder = target as CallbackHolder
                val resultData = argument as ResultData
                callbackHolder.callback().onResult(resultData)
            }
            12 -> {
                val callbackHolder = target as CallbackHolder
                val failureDetails = argument as FailureDetails
                callbackHolder.callback().deliver(failureDetails)
            }
            13 -> {
                val callbackHolder = target as CallbackHolder
                val failureEvent = argument as FailureEvent
                callbackHolder.callback().deliver(failureEvent)
            }
            14 -> {
                val sdkBridge = target as SdkBridge

                val sensorSample = argument as SensorSample
                // only acquires and releases the sample's monitor
                synchronized(sensorSample) {}

                val playerSnapshot = sdkBridge.secondary as PlayerSnapshot
                val deviceDescription = MediaUtil.deviceDescription
                val collector = playerSnapshot.player.analyticsCollector
                // Sends event 1013 stamped with the event time computed for the tracker's current
                // period.
                collector.sendEvent(collector.generateEventTime(collector.periodTracker.currentPeriod as PeriodId), 1013, EventInvoker(23))
            }
            15 -> {
                val sdkBridge = target as SdkBridge

                val sampleUpdate = argument as SampleUpdate
                val playerSnapshot = sdkBridge.secondary as PlayerSnapshot
                val deviceDescription = MediaUtil.deviceDescription
                // Passes the update to the player's listeners through Listeners.dispatch.
                Listeners.dispatch(playerSnapshot.player.listeners, sampleUpdate)
            }
            16 -> {
                val index = target as MultiHolder

                val audioRouting = argument as AudioRouting
                val routedDevice = audioRouting.routedDevice
                // A null routed device posts nothing; otherwise the device change is handed to the
                // holder's Handler as a kind 17 runner and handled on that Handler's thread.
                if(routedDevice != null) {
                    (index.tertiary as Handler).post(TaskRunner(17, index, routedDevice))
                }
            }
            17 -> {
                val index = target as MultiHolder
                val audioDeviceInfo = argument as AudioDeviceInfo
                val listener = index.quaternary as AudioListener?
                if(listener != null) {
                    val receiver = ((index.secondary as DispatchingCallbacks).target as AudioSink).capabilitiesReceiver
                    if(receiver != null) {
                        // Capabilities are recomputed only when a receiver exists and the device
                        // differs by equals from the one last stored, so repeated reports of the
                        // same device do nothing.
                        if(audioDeviceInfo != receiver.routedDevice as AudioDeviceInfo?) {
                            // The device is stored before the capabilities callback runs, so code
                            // reached from that callback reads the new device.
                            receiver.routedDevice = audioDeviceInfo
                            receiver.onCapabilitiesChanged(AudioCapabilities.resolve(receiver.context as Context, receiver.attributes as AudioAttrs, audioDeviceInfo))
                        }
                    }
                }
            }
            18 -> {
                val workProcessor = target as WorkProcessor
                val workKey = argument as WorkKey
                // Reports the work key as executed, passing false as the second argument.
                workProcessor.onExecuted(workKey, false)
            }
            19 -> {
                val workRunner = target as WorkRunner
                val listenableFuture = argument as ListenableFuture<*>
                // Cancels the given future, with interruption allowed, only when the runner's
                // result future is in the cancelled state; otherwise the given future is left
                // alone.
                if(workRunner.resultFuture.state is CancelledState) {
                    listenableFuture.cancel(true)
                }
            }
            20 -> {
                val resultSupplier = target as ResultSupplier<*>
                val taskCompletionSource = argument as TaskCompletionSource<Any?>
                try {
                    // Only Exception is caught, so an Error thrown by call() leaves run() and the
                    // completion source gets neither a result nor an exception.
                    taskCompletionSource.setResult(resultSupplier.call())
                } catch (e: Exception) {
                    taskCompletionSource.setException(e)
                }
            }
            21 -> {
                val surfaceReleaser = target as SurfaceReleaser
                val runnable = argument as NoArgFunction<*>
                // Once the releaser is marked released the callback is skipped, so callbacks that
                // were queued earlier do nothing afterwards.
                if(!surfaceReleaser.released) (runnable as NoArgFunction<*>).invoke()
            }
            22 -> {
                val surfaceReleaser = target as SurfaceReleaser
                val surface = argument as Surface?
                try {
                    // The snapshot is replaced with a reset copy before any teardown step, even if
                    // a later step throws.
                    surfaceReleaser.snapshot = app.video.PlaybackSnapshot.copy(surfaceReleaser.snapshot, false, 0, 0, false, 0, 22)
                    val mediaPlayer = surfaceReleaser.mediaPlayer
                    // Player and data source fields are cleared before onPlayerCleared runs, so
                    // that callback already sees them as null; the local variable keeps the player
                    // for the steps below.
                    surfaceReleaser.mediaPlayer = null
                    surfaceReleaser.dataSource = null
                    surfaceReleaser.onPlayerCleared()
                    if(mediaPlayer != null) {
                        try {
                            // The player is detached from the surface before the surface is
                            // released; any failure here is swallowed.
                            mediaPlayer.setSurface(null)
                        } catch (e: Exception) {}
                    }
                    SurfaceReleaser.releaseSurface(surface)
                    if(mediaPlayer != null) {
                        try {
                            // A failed player release is logged as an error and not rethrown.
                            mediaPlayer.release()
                        } catch (e: Exception) {
                            Log.e("[Purchases]", "TextureVideoView: ".plus("Could not release media player: " + e.message), e)
                        }
                    }
                } finally {
                    // quitSafely sits in finally, so the handler thread is asked to stop after its
                    // already-due messages even if any teardown step threw.
                    surfaceReleaser.handlerThread.quitSafely()
                }
            }
            23 -> {
                val realtimeClient = target as RealtimeClient
                val config = argument as io.intercom.android.nexus.c_2
                synchronized(realtimeClient) {
                    // leaves while any existing socket is in a state other than i_2.o
                    for(nexusSocket in realtimeClient.a) {
                        if((nexusSocket as io.intercom.android.nexus.i_2).h != io.intercom.android.nexus.i_2.o) {
                            // Returning here skips everything below, including endpoint setup, the
                            // topic update and the final registration.
                            return
                        }
                    }
                }
                val logger = realtimeClient.c
                val endpoints = config.a
                // With no endpoints only an error is logged; the topic update and registration
                // below still run.
                if(endpoints.isEmpty()) {
                    logger.error("No endpoints present")
                } else {
                    // The pool is created once and reused, sized one thread per endpoint plus one;
                    // for example, three endpoints give four threads.
                    if(realtimeClient.f == null) {
                        val threadFactory = io.intercom.android.nexus.a_2()
                        realtimeClient.f = Executors.newScheduledThreadPool(endpoints.size + 1, threadFactory)
                    }
                    for(element in endpoints.iterator()) {
                        logger.info("Adding socket")
                        val socket = io.intercom.android.nexus.i_2(
                            element as String,
                            config.c,
                            realtimeClient.c,
                            realtimeClient.f,
                            realtimeClient.d,
                            realtimeClient.e,
                            realtimeClient
                        )
                        socket.b()
                        // Each socket has b() called on it before it is added to the client's
                        // socket list.
                        realtimeClient.a.add(socket)
                    }
                    val long = config.b
                    realtimeClient.h = long
                    // A positive config.b schedules a runnable tagged 24 on the pool that many
                    // seconds later; zero or a negative value is still stored in h but schedules
                    // nothing.
                    if(long > 0L) {
                        realtimeClient.g = realtimeClient.f.schedule(TaggedRunnable(realtimeClient, 24), long.toLong(), TimeUnit.SECONDS)
                    }
                }
                val s = listOf("*")
                synchronized(realtimeClient) {
                    // The topic update computes wanted minus current as additions and current
                    // minus wanted as removals, sends message 15 or 16 only for a non-empty list,
                    // then replaces the current set. Example: current {a}, wanted {*} sends 15
                    // with [*] and 16 with [a].
                    val arrayList = ArrayList<Any?>(s)
                    arrayList.removeAll(realtimeClient.b)
                    val arrayList1 = ArrayList<Any?>(realtimeClient.b)
                    arrayList1.removeAll(s)
                    if(!arrayList.isEmpty()) {
                        val k = payload.EventPayload()
                        k["topics"] = arrayList
                        realtimeClient.g(io.intercom.android.nexus.d_2(15, k))
                    }
                    if(!arrayList1.isEmpty()) {
                        val k = payload.EventPayload()
                        k["topics"] = arrayList1
                        realtimeClient.g(io.intercom.android.nexus.d_2(16, k))
                    }
                    realtimeClient.b.clear()
                    realtimeClient.b.addAll(s)
                }
                // The client is added to e.b last, after the sockets and topics are set.
                realtimeClient.e.b.add(realtimeClient)
            }
            24 -> {
                val ownerId = target as String
                val appEvent = argument as AppEvent
                // Both the tracker and the sender are checked against the ignore list; a sender
                // failure is reported under the sender class, and anything else thrown is reported
                // under the tracker class.
                if(!ErrorReporter.ignored.contains(AppEventsTracker::class.java)) {
                    try {
                        val listOf = listOf(appEvent)
                        if(!ErrorReporter.ignored.contains(ServiceEventSender::class.java)) {
                            try {
                                // Sends a one-event list as custom app events, with the target
                                // string as the owner id.
                                ServiceEventSender.sendEventsToService(EventType.CUSTOM_APP_EVENTS, ownerId, listOf)
                            } catch (b: Throwable) {
                                ErrorReporter.report(ServiceEventSender::class.java, b)
                            }
                        }
                    } catch (b: Throwable) {
                        ErrorReporter.report(AppEventsTracker::class.java, b)
                    }
                }
            }
            25 -> {
                val context = target as Context
                val executor = argument as Executor
                // The set always holds exactly one name, chosen by whether the multi-profile
                // feature is supported.
                val uris = setOf(if(AppUtils.isFeatureSupported("MULTI_PROFILE")) "com.revenuecat.paywall" else "Default")
                val paywallActivityUris = HashSet(uris)
                val paywallActivityLauncher = ProfileStartup(executor, paywallActivityUris)
                try {
                    val serializer = Serializer(26)
                    val registry = ProfileRegistry.instances
                    // If the executor rejects the launch task, the start-requested flag is set
                    // back to false and a warning is logged instead of throwing.
                    executor.execute(ContextTaskRunnable(paywallActivityLauncher, serializer, context, 5))
                } catch (e: RejectedExecutionException) {
                    PaywallWebViewStarter.startRequested.set(false)
                    Log.w("[Purchases]", "Paywalls V2 WebView startup could not be triggered: $e")
                }
            }
            26 -> {
                val fontCallback = target as FontCallback
                val typeface = argument as Typeface
                // Kinds 26 and 27 only pass the argument to one setter on the target.
                fontCallback.applyTypeface(typeface)
            }
            27 -> {
                val scheduler = target as Scheduler
                val defaultDispatcher = argument as DefaultDispatcher
                scheduler.setDispatcher(defaultDispatcher)
            }
            28 -> {
                val activityViewStopHandler = target as ActivityViewStopHandler
                val activity = argument as Activity
                val logger = activityViewStopHandler.getLogger()
                try {
                    val sdkCore = activityViewStopHandler.instance
                    // Without an SDK core instance a level-3 user error is logged and stopView is
                    // skipped; with one, stopView runs only if the feature lookup returns
                    // non-null.
                    val feature = if(sdkCore != null) {
                        FeatureLookup.forInstance(sdkCore)
                    } else {
                        reportError(LoggerHolder.DEFAULT, 3, Audience.USER, HandlerMessages.noSdkCore, null, false)
                        null
                    }
                    feature?.stopView(activity, emptyMap<String, Any?>())
                } catch (e: Exception) {
                    // Any Exception from the lookup or from stopView is reported to the maintainer
                    // and telemetry audiences rather than thrown.
                    reportErrors(logger, 5, listOf(Audience.MAINTAINER, Audience.TELEMETRY), ErrorMessages.stopFailed, e, null)
                }
            }


            else -> {
                // Every kind not matched above, including values past 28, lands here and is
                // treated as an HTTP failure report.
                val telemetryConfig = target as TelemetryConfig
                val httpResponse = argument as HttpResponse
                // Example: response code 404 yields "ERROR - [HTTP 404] - " followed by the
                // message that AttributeUtils derives from the response.
                val error = "ERROR - [HTTP ${httpResponse.code}] - ${AttributeUtils.errorMessage(httpResponse)}"
                val result = telemetryConfig.result as MethodResult
                // Fails the method-channel result with code "1001" as a string, the formatted
                // message, and details built by the plugin for the same code and message.
                result.error(1001.toString(), error, IntercomFlutterPlugin.a(telemetryConfig.plugin as IntercomFlutterPlugin, 1001, error))
            }
        }
    }
}
