/*
 * Runs one of many small deferred actions chosen by an integer type tag, casting a stored target
 * and payload to whatever that branch expects. Callers build a runner, post it to a handler or
 * executor, and run() dispatches on the tag. Some branches chain: type 8 reads a queue and posts
 * new runners of type 9 or 10 through the job's handler to deliver the list or the error. Type 2
 * parses a text RTSP message and either advances the client's session state or answers a server
 * request. Type 3 reacts to a billing connection result with backoff reconnects, and types 22 to
 * 25 answer crash-reporting queries through a reply callback.
 */
package app.coroutine

import android.app.Application
import android.net.Uri
import android.os.Handler
import android.util.Log
import android.util.LongSparseArray
import androidx.lifecycle.r_2
import androidx.work.impl.workers.ConstraintTrackingWorker
import appinstances.AppInstance
import attributes.IdAttribute
import attributes.PrimaryFlagAttribute
import attributes.SecondaryFlagAttribute
import billing.BillingConnection
import billing.ConnectionMessage
import billing.FailureRunnable
import billing.ResultMessage
import billing.StaticMessage
import bridge.PendingResult
import builders.HeaderBuilder
import channels.ReplySink
import checks.Checks
import collect.ArrayFrozenList
import collect.FrozenList
import collect.FrozenListBuilder
import collect.FrozenMaps
import com.adjust.sdk.ActivityHandler
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustThirdPartySharing
import com.valsaza.webrtc.audio.AudioSwitchManager
import com.valsaza.webrtc.utils.AnyThreadResult
import com.valsaza.webrtc.utils.AnyThreadSink
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.common.util.concurrent.ListenableFuture
import com.bramerex.plugin.flutter_unity_widget.FlutterUnityWidgetController
import common.AppSettings
import common.LogCategory
import common.LogCategoryMappings
import app.logging.LogConfig
import common.LogUtils
import converters.ErrorMapping
import converters.MapResults
import converters.ResultText
import crash.CrashPlugin
import crashreports.CrashReporter
import diagnostics.EventName
import drain.QueueReader
import effects.BlockRenderer
import failures.Failures
import graphics.Block
import identity.InstallIdProvider
import mediautil.EventConsumer
import mediautil.MediaUtil
import outcomes.RetryOutcome
import palette.ColorSet
import palette.ColorViewHolder
import parsing.ParseFailure
import playback.PlayerCore
import plugin.PluginRegistry
import plugin.ReplyCallback
import purchases.LogSeverity
import purchases.ResultCallback
import purchases.StoreError
import purchases.StoreErrorCode
import responses.ResponseRecord
import rtsp.Exchange
import rtsp.Headers
import rtsp.KeepAliveTask
import rtsp.MessageUtil
import rtsp.PendingRequest
import rtsp.PlaybackFailure
import rtsp.SdpParser
import rtsp.StreamClient
import rtsp.TimeRange
import rtsp.TrackTimingParser
import rtsp.UnsupportedTransportFailure
import shared.CallbackHolder
import shared.DrainJob
import sources.SourceEvent
import suspension.LoopDispatcher
import suspension.PendingContinuation
import support.ResponseResult
import support.TextJoiner
import text.PrefixFormat
import java.io.File
import java.util.LinkedHashMap
import java.util.Locale
import java.util.Objects
import kotlin.math.max
import kotlin.math.min

/**
 * One Runnable whose behavior is fixed at construction by type; target and payload are untyped, so
 * each branch casts them and a mismatched pair only shows up as a ClassCastException when run()
 * executes.
 */
class TaskRunner : Runnable {

    /**
     * Selects the branch in run(); values 0 to 28 have explicit cases and any other value falls
     * into the final color-applying branch.
     */
    val type: Int
    /**
     * The object the action works on; its expected class depends on type, and for some branches
     * (22 to 25) it may be null.
     */
    val target: Any?
    val payload: Any?

    constructor(type: Int, target: Any?, payload: Any?) {
        // The values are stored as given; nothing is checked until run() casts them.
        this.type = type
        this.target = target
        this.payload = payload
    }

    /**
     * Builds a type-6 runner that reports install attributes; the id provider argument is not
     * kept, because type 6 calls InstallIdProvider.idFor statically.
     */
    constructor(
        @Suppress("UNUSED_PARAMETER")
        idProvider: InstallIdProvider,
        context: Application,
        result: ResultCallback
    ) {
        type = 6
        target = context
        payload = result
    }

    /**
     * Every branch casts target and payload before use, so whoever builds the runner must pair
     * them exactly as the branch for its type expects.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {

        when (type) {
            0 -> {
                // The request is attached only while the binding is not released, so a binding
                // torn down before this runs is left untouched.
                val adRenderer = target as LifecycleBinding
                val request = payload as r_2
                if (!adRenderer.isReleased) {
                    adRenderer.lifecycle = request
                    request.a(adRenderer)
                }
            }
            1 -> {
                val handler = target as PendingContinuation
                val result = payload as LoopDispatcher
                // Hands the dispatcher and Unit to the continuation.
                handler.resumeDirectly(result, Unit)
            }
            2 -> {
                val handler = target as CallbackHolder
                val message = payload as FrozenList<String>
                // The holder's attachment must be the stream client; the message is a list of text
                // lines whose first line decides how it is handled.
                val responseHandler = handler.attachment as StreamClient

                // A first line matching the status-line pattern is a reply to one of the client's
                // own requests; anything else is treated as a request sent by the server.
                if (MessageUtil.STATUS_LINE.matcher(message[0]).matches()) {
                    handleStatusResponse(handler, responseHandler, message)
                } else {
                    handleRequest(responseHandler, message)
                }
            }
            // Type 3 expects a ResponseResult target and a BillingConnection payload.
            3 -> handleBillingResult()
            4 -> {
                // Types 4 and 5 only pass the payload to a one-argument callback.
                val listener = target as (StoreError) -> Unit
                val error = payload as StoreError
                listener.invoke(error)
            }
            5 -> {
                val listener = target as (PendingResult) -> Unit
                val error = payload as PendingResult
                listener.invoke(error)
            }
            6 -> {
                val context = target as Application
                val result = payload as ResultCallback
                // The id is looked up from the application context on each run, and both flag
                // attributes are reported as the string true.
                val uid = InstallIdProvider.idFor(context)

                result.invoke(
                    MapResults.of(mapOf(
                        IdAttribute.instance.key to uid,
                        PrimaryFlagAttribute.instance.key to "true",
                        SecondaryFlagAttribute.instance.key to "true"
                    ))
                )
            }
            7 -> {
                val instance = target as PluginRegistry
                val task = payload as TaskCompletionSource<Any?>
                try {
                    // The reset and the clearing of the shared instance list share one try, so a
                    // failure in either completes the task with the exception instead of leaving
                    // it pending.
                    instance.reset()
                    PluginRegistry.instances.clear()
                    task.setResult(null)
                } catch (e: Exception) {
                    task.setException(e)
                }
            }
            8 -> {
                val helper = target as DrainJob
                // The drain job must already hold a Handler; both outcomes are posted through it,
                // so the PendingResult is answered on that handler's thread rather than the thread
                // running this branch.
                val handler = helper.handler as Handler
                val result = payload as PendingResult

                try {
                    // A null directory throws here and is reported as a type-10 error, the same
                    // way as a failure while reading.
                    val completed = Objects.requireNonNull(helper.directory as File?)
                    val completedTasks = QueueReader(completed).readAll()
                    // The list read from the directory travels as the payload of a new type-9
                    // runner; an exception travels in a type-10 runner.
                    handler.post(TaskRunner(9, result, completedTasks))
                } catch (e: Exception) {
                    handler.post(TaskRunner(10, result, e))
                }
            }
            9 -> {
                val result = target as PendingResult
                val completedTasks = payload
                // The list is passed to the result as it is.
                result.success(completedTasks)
            }
            10 -> {
                val result = target as PendingResult
                val exception = payload as Exception
                // Only the exception's simple class name is sent as the message, under the code
                // drain_failed, with null details.
                result.error("drain_failed", exception.javaClass.simpleName, null)
            }
            11 -> {
                val block = target as Block
                val output = payload as LongSparseArray<*>?
                BlockRenderer.render(block, output)
            }
            12 -> {
                val worker = target as ConstraintTrackingWorker
                val state = payload as ListenableFuture<*>?
                synchronized(worker.f) {
                    if (worker.g) {
                        val result = worker.h
                        result.complete(RetryOutcome())
                    } else {
                        worker.h.completeFrom(state)
                    }
                }
            }
            13 -> {
                val handler = target as ActivityHandler

                val activityHandler = payload as AdjustThirdPartySharing?
                ActivityHandler.U(activityHandler, handler)
            }
            // Types 14 to 18 pass the target and payload straight to static helpers of the
            // target's type; no checks are done here.
            14 -> ActivityHandler.g((target as ActivityHandler), (payload as AdjustConfig?))
            15 -> AudioSwitchManager.a(target as AudioSwitchManager, payload as Class<*>?)
            16 -> AnyThreadResult.b(target as AnyThreadResult, payload)
            17 -> AnyThreadSink.a(target as AnyThreadSink, payload)
            18 -> FlutterUnityWidgetController.g((target as FlutterUnityWidgetController), (payload as String?))
            19 -> {
                // Runs an arbitrary command and catches every Throwable, so a failure is logged
                // instead of propagating to whatever runs this runner.
                val command = target as Runnable
                val handler = payload as CallbackHolder

                try {
                    command.run()
                } catch (e: Throwable) {
                    LogUtils.handler.error(
                        "[Purchases] - ERROR",
                        "Exception running command: $e",
                        null
                    )
                    // The failure is forwarded only when the holder has an attachment, which must
                    // then be a Handler; otherwise it is only logged.
                    if (handler.attachment != null) {
                        (handler.attachment as Handler).post(FailureRunnable(1, e))
                    }
                }
            }
            20 -> {
                val name = target as String
                val task = payload as TaskCompletionSource<Any?>
                // Unit completes the task both after a successful delete and after an
                // IllegalStateException, so that case counts as done; any other exception fails
                // the task.
                val response = Unit
                try {
                    AppInstance.forName(name).delete()
                    task.setResult(response)
                } catch (e: IllegalStateException) {
                    task.setResult(response)
                } catch (e: Exception) {
                    task.setException(e)
                }
            }
            21 -> {
                // Types 21 and 28 both report their payload, possibly null, as a success on a
                // reply sink.
                val eventSink = target as ReplySink
                val str = payload as String?
                eventSink.success(str)
            }
            22 -> {
                val sink = target as ReplyCallback?
                val crashlytics = payload as CrashPlugin?
                try {
                    // The controller comes from the reporter singleton; any exception here,
                    // including the one from a null sink at the invoke, is passed to reportError.
                    val controller = CrashReporter.getInstance().core.controller
                    val task: Task<Boolean>
                    // Unsent reports may only be checked once per run; later calls report none
                    if (!controller.unsentCheckCalled.compareAndSet(false, true)) {
                        Log.w(
                            "FirebaseCrashlytics",
                            "checkForUnsentReports should only be called once per execution.",
                            null
                        )
                        // A repeated call gets an already completed false result, so the wait
                        // below returns at once.
                        task = Tasks.forResult(false)
                    } else {
                        task = controller.unsentReportsAvailable.task
                    }
                    // Tasks.await blocks until the availability task completes and throws when
                    // called on the main thread, so this runner has to be run off the main thread.
                    val unsentReports = Tasks.await(task)
                    sink!!.invoke(Result.success(unsentReports))
                } catch (e: java.lang.Exception) {
                    CrashPlugin.reportError(sink, e)
                }
            }
            // Types 23 to 25 use the same target and payload shape as type 22 but are handled in
            // their own methods.
            23 -> getCrashCollectionEnabled()
            24 -> disableCrashReporting()
            25 -> enableCrashReporting()
            26 -> {
                val consumer = target as EventConsumer<Any?>
                val message = payload
                // The payload is not cast, so any value, null included, reaches the consumer.
                consumer.accept(message)
            }
            27 -> {
                val conn = target as PlayerCore
                val messageIs = payload as SourceEvent?
                conn.handleSourceEvent(messageIs)
            }
            28 -> {
                val eventSink = target as ReplySink
                val contentMap = payload as LinkedHashMap<*, *>?
                eventSink.success(contentMap)
            }
            else -> {
                // Any type outside 0 to 28 lands here and expects a ColorViewHolder target and a
                // ColorSet payload.
                val viewHolder = target as ColorViewHolder
                val colors = payload as ColorSet
                // Nothing is applied when the holder has no target.
                viewHolder.target?.applyColors(colors.values)
            }
        }
    }

    // Handles a status line response to one of the client's pending requests
    private fun handleStatusResponse(handler: CallbackHolder, client: StreamClient, message: FrozenList<String>) {
        // The sender issues follow-up requests, and pendingRequests maps each outstanding CSeq to
        // the request that used it.
        val sender = client.messageSender
        val pendingRequests = client.pendingRequests
        // The pattern is matched again because run() does not keep its matcher; checkArgument
        // throws if the first line does not match.
        val matcher = MessageUtil.STATUS_LINE.matcher(message[0])
        Checks.checkArgument(matcher.matches())
        // Group 1 of the pattern is read as the status code and must parse as an Int.
        val statusCode = matcher.group(1)!!.toInt()
        val separatorIndex = message.indexOf("")
        Checks.checkArgument(separatorIndex > 0)
        val headerBuilder = HeaderBuilder(2)
        headerBuilder.addAll(message.subList(1, separatorIndex))
        val headers = Headers(headerBuilder)
        val body = TextJoiner(MessageUtil.LINE_BREAK, 3).join(message.subList(separatorIndex + 1, message.size))
        // A response without CSeq throws here, before the try below, so that failure is not turned
        // into a playback error.
        val cSeq = headers.value("CSeq")!!.toInt()
        val sessionListener = client.sessionListener
        // A response whose CSeq matches no pending request is ignored, and a matched request is
        // removed at once, so a second response with the same CSeq is ignored too.
        val request = pendingRequests.get(cSeq) as PendingRequest? ?: return
        pendingRequests.remove(cSeq)
        val method = request.method
        try {
            // Non-200 codes are sorted: 401 may retry with credentials, 461 reports a transport
            // failure, 301 and 302 follow the redirect, and every other code becomes a
            // PlaybackFailure naming the method and the code.
            if (statusCode != 200) {
                if (statusCode != 401) {
                    if (statusCode != 461) {
                        if (statusCode != 301 && statusCode != 302) {
                            StreamClient.dispatchError(client, PlaybackFailure(MessageUtil.methodName(method) + " " + statusCode))
                            return
                        }
                        // Unless the state is -1, a redirect resets it to 0 before a new request
                        // goes to the new location.
                        if (client.state != -1) {
                            client.state = 0
                        }
                        val location = headers.value("Location")
                        if (location == null) {
                            // A redirect without a Location header ends the session through the
                            // listener rather than as a dispatched error.
                            sessionListener.onFailure("Redirection without new location.", null)
                            return
                        }
                        val redirectUri = Uri.parse(location)
                        client.uri = redirectUri
                        val credentials = MessageUtil.parseCredentials(redirectUri)
                        // Credentials embedded in the redirect URI replace the stored ones;
                        // otherwise the earlier credentials are kept.
                        if (credentials != null) {
                            client.credentials = credentials
                        }
                        val uri = client.uri
                        val sessionId = client.sessionId
                        // Sends a method-2 request, whose successful response the method-2 branch
                        // below hands to onDescribeResponse, asking for SDP at the updated uri.
                        sender.send(
                            sender.newRequest(
                                2, sessionId,
                                FrozenMaps.create(1, arrayOf<Any?>("Accept", "application/sdp"), null), uri
                            )
                        )
                        return
                    }
                    val reason = MessageUtil.methodName(method) + " " + statusCode
                    // Reads the Transport header of the original request, not the response; a
                    // method-10 request that asked for a transport without TCP yields an
                    // UnsupportedTransportFailure, any other request a PlaybackFailure.
                    val transport = request.headers.value("Transport")!!
                    StreamClient.dispatchError(
                        client,
                        if (method == 10 && !transport.contains("TCP")) UnsupportedTransportFailure(reason) else PlaybackFailure(reason)
                    )
                    return
                }
                // A 401 is retried only when credentials exist and no auth retry is pending;
                // hasPendingAuth is set after the resend, so a second 401 falls through to the
                // failure below.
                if (client.credentials != null && !client.hasPendingAuth) {
                    val authHeaders = headers.values.get(Headers.canonicalName("WWW-Authenticate"))
                    if (authHeaders.isEmpty()) {
                        // A 401 with no challenge header is a ParseFailure, which the catch below
                        // turns into a playback error.
                        throw ParseFailure.malformed("Missing WWW-Authenticate header in a 401 response.", null)
                    }
                    // Keep the last parsed challenge, stopping early at scheme 2
                    var index = 0
                    while (index < authHeaders.size) {
                        val authInfo = MessageUtil.parseAuthHeader(authHeaders[index] as String)
                        client.authInfo = authInfo
                        if (authInfo.scheme == 2) {
                            break
                        }
                        index++
                    }
                    sender.resendWithAuth()
                    client.hasPendingAuth = true
                    return
                }
                StreamClient.dispatchError(client, PlaybackFailure(MessageUtil.methodName(method) + " " + statusCode))
                return
            }
            when (method) {
                // A successful response to any of these methods needs no further action.
                1, 3, 7, 8, 9, 11, 12 -> return
                2 -> {
                    handler.onDescribeResponse(ResponseRecord(2, headers, SdpParser.parse(body)))
                    return
                }
                4 -> {
                    // The Public header lists the methods the server supports; an empty list is
                    // treated as no restriction, so only a non-empty list lacking method 2 fails.
                    val publicMethods: List<Any?> = FrozenList.copyOf(MessageUtil.parsePublicMethods(headers.value("Public")))
                    // When a keep-alive monitor already exists, this response sends nothing more.
                    if (client.keepAliveMonitor != null) {
                        return
                    }
                    if (!publicMethods.isEmpty() && !publicMethods.contains(2)) {
                        sessionListener.onFailure("DESCRIBE not supported.", null)
                        return
                    }
                    val uri = client.uri
                    val sessionId = client.sessionId
                    sender.send(
                        sender.newRequest(
                            2, sessionId,
                            FrozenMaps.create(1, arrayOf<Any?>("Accept", "application/sdp"), null), uri
                        )
                    )
                    return
                }
                5 -> {
                    handler.onPauseResponse()
                    return
                }
                6 -> {
                    val range = headers.value("Range")
                    // A missing Range header uses TimeRange.DEFAULT as the start.
                    val timeRange = if (range == null) TimeRange.DEFAULT else TimeRange.parse(range)
                    // A malformed RTP-Info header is not fatal: the track timings fall back to an
                    // empty list.
                    val trackTimings = try {
                        val rtpInfo = headers.value("RTP-Info")
                        if (rtpInfo == null) {
                            ArrayFrozenList.EMPTY
                        } else {
                            TrackTimingParser.parse(client.uri, rtpInfo)
                        }
                    } catch (e: ParseFailure) {
                        ArrayFrozenList.EMPTY
                    }
                    val timings = FrozenList.copyOf(trackTimings)
                    val state = client.state
                    // Method 10 sets state 1, so this response is accepted only after a setup (1)
                    // or a previous play (2), and the state then becomes 2.
                    Checks.checkState(state == 1 || state == 2)
                    client.state = 2
                    if (client.keepAliveMonitor == null) {
                        // Keep the session alive at half its timeout
                        val interval = client.sessionTimeoutMs / 2L
                        // Example: a session timeout of 60000 ms gives a keep-alive posted every
                        // 30000 ms.
                        val keepAlive = KeepAliveTask(client, interval)
                        client.keepAliveMonitor = keepAlive
                        // The started flag keeps the same task from being posted twice.
                        if (!keepAlive.started) {
                            keepAlive.started = true
                            keepAlive.handler.postDelayed(keepAlive, interval)
                        }
                    }
                    // The pending seek position is set to a fixed value before playback is
                    // reported.
                    client.pendingSeekPositionUs = -9223372036854775807L
                    // The range start is converted from milliseconds to microseconds and passed on
                    // with the track timings.
                    client.playbackListener.onPlaybackStarted(MediaUtil.msToUs(timeRange.startMs), timings)
                    return
                }
                10 -> {
                    val session = headers.value("Session")
                    val transport = headers.value("Transport")
                    // Both headers are required; without either, the ParseFailure is caught below
                    // and reported as a playback error.
                    if (session == null || transport == null) {
                        throw ParseFailure.malformed("Missing mandatory session or transport header", null)
                    }
                    val sessionHeader = MessageUtil.parseSessionHeader(session)
                    // Any state other than -1 may accept a setup response; the session id and
                    // timeout are stored before the next track is set up, and the keep-alive
                    // interval later uses this timeout.
                    Checks.checkState(client.state != -1)
                    client.state = 1
                    client.sessionId = sessionHeader.id as String
                    client.sessionTimeoutMs = sessionHeader.timeoutMs
                    client.setupNextTrack()
                    return
                }
                else -> throw IllegalStateException()
            }
        } catch (e: ParseFailure) {
            // Parse and argument failures inside the try become playback errors on the client
            // instead of escaping to the caller.
            StreamClient.dispatchError(client, PlaybackFailure(e))
        } catch (e: IllegalArgumentException) {
            StreamClient.dispatchError(client, PlaybackFailure(e))
        }
    }

    // Answers a request sent by the server with "Method Not Allowed"
    private fun handleRequest(client: StreamClient, message: FrozenList<String>) {
        val sender = client.messageSender
        val matcher = MessageUtil.REQUEST_LINE.matcher(message[0])
        Checks.checkArgument(matcher.matches())
        // The method and URI are parsed only to check the request line; the results are discarded,
        // and every well-formed request gets the same 405 reply.
        MessageUtil.parseMethod(matcher.group(1)!!)
        Uri.parse(matcher.group(2)!!)
        val separatorIndex = message.indexOf("")
        Checks.checkArgument(separatorIndex > 0)
        val headerBuilder = HeaderBuilder(2)
        headerBuilder.addAll(message.subList(1, separatorIndex))
        val headers = Headers(headerBuilder)
        // The body is joined and discarded; like the headers, it has no effect on the reply except
        // through CSeq.
        TextJoiner(MessageUtil.LINE_BREAK, 3).join(message.subList(separatorIndex + 1, message.size))
        // The reply reuses the request's CSeq, so a request without one throws here.
        var cSeq = headers.value("CSeq")!!.toInt()
        val owner = sender.payload as StreamClient
        // The reply has status 405, headers built from the client's user agent, session id and the
        // request's CSeq, and an empty body.
        val response = Exchange(405, Headers(HeaderBuilder(owner.userAgent, owner.sessionId, cSeq)), "", 1)
        val responseHeaders = response.headers as Headers
        val status = response.number
        Checks.checkArgument(responseHeaders.value("CSeq") != null)
        val lines = FrozenListBuilder(4)
        var encoded: ArrayFrozenList<*>? = null
        // The reason phrase comes from a fixed table; a code not listed reaches
        // Failures.unreachable.
        val reason: String? = when (status) {
            200 -> "OK"
            461 -> "Unsupported Transport"
            500 -> "Internal Server Error"
            505 -> "RTSP Version Not Supported"
            301 -> "Move Permanently"
            302 -> "Move Temporarily"
            400 -> "Bad Request"
            401 -> "Unauthorized"
            404 -> "Not Found"
            405 -> "Method Not Allowed"
            454 -> "Session Not Found"
            455 -> "Method Not Valid In This State"
            456 -> "Header Field Not Valid"
            457 -> "Invalid Range"
            else -> {
                Failures.unreachable()
                null
            }
        }
        if (reason != null) {
            // Example: status 405 gives the line RTSP/1.0 405 Method Not Allowed, then one "Name:
            // value" line per header value, an empty line and the body.
            lines.add("RTSP/1.0 $status $reason")
            val headerValues = responseHeaders.values
            val iterator = headerValues.map.keys.iterator()
            while (iterator.hasNext()) {
                val name = iterator.next() as String
                val valuesForName = headerValues.get(name)
                for (i in 0 until valuesForName.size) {
                    lines.add(String.format(Locale.US, "%s: %s", name, valuesForName[i]))
                }
            }
            lines.add("")
            lines.add(response.payload as String)
            encoded = lines.build()
        }
        // The encoded lines are null only when no reason phrase was found.
        owner.messageChannel.send(encoded)
        // The sender's sequence number moves past the server's CSeq and is never lowered: with
        // number 5 and CSeq 7 it becomes 8, with number 9 it stays 9.
        val lastSequence = sender.number
        cSeq++
        sender.number = max(lastSequence, cSeq)
    }

    // Routes the message to the log sink method for the category's severity
    private fun logByLevel(intent: LogCategory, message: () -> String) {
        // The category's ordinal is mapped through a lookup table and the mapped value picks the
        // severity; values not listed log nothing.
        when (LogCategoryMappings.byOrdinal[intent.ordinal]) {
            1, 5, 8, 9 -> {
                val level = LogSeverity.DEBUG
                val handler = LogUtils.handler
                // Debug, warn and info messages are built only when the configured level is at or
                // below that severity, so message() is not evaluated otherwise; error messages are
                // always built and logged.
                if (LogConfig.level.compareTo(level) <= 0) {
                    handler.debug(PrefixFormat.withLevel(level, StringBuilder("[Purchases] - ")), message())
                }
            }
            2, 6, 12, 14 -> LogUtils.handler.error("[Purchases] - ERROR", message(), null)
            3, 10, 11, 13 -> {
                val level = LogSeverity.WARN
                val handler = LogUtils.handler
                if (LogConfig.level.compareTo(level) <= 0) {
                    handler.warn(PrefixFormat.withLevel(level, StringBuilder("[Purchases] - ")), message())
                }
            }
            4, 7 -> {
                val level = LogSeverity.INFO
                val handler = LogUtils.handler
                if (LogConfig.level.compareTo(level) <= 0) {
                    handler.info(PrefixFormat.withLevel(level, StringBuilder("[Purchases] - ")), message())
                }
            }
            else -> {
            }
        }
    }

// billing result
    private fun handleBillingResult() {
        // The target holds the billing response code and message; the payload is the connection
        // whose reconnect and pending-request state is updated.
        val result = (target as ResponseResult)
        val state = (payload as BillingConnection)
        // Codes fall into groups: the first logs and schedules one reconnect, the second only
        // logs, the third fails pending requests, 0 marks a connection, and any other code does
        // nothing.
        when (result.code) {
            6, 12, -1, 1, 2 -> {
                logByLevel(LogCategory.GOOGLE_WARNING) { ResultMessage(LogCategory.GOOGLE_WARNING, result, 1).invoke() as String }
                // While a reconnect is scheduled, further failures in this group only log and do
                // not schedule another.
                if (!state.reconnectScheduled) {
                    logByLevel(LogCategory.WARNING) { ConnectionMessage(LogCategory.WARNING, state, 2).invoke() as String }
                    state.reconnectScheduled = true

                    // Retry with a doubling delay, capped at 15 minutes
                    state.scheduleReconnect(state.reconnectDelayMs)
                    // Example: from the 1000 ms set after a connection, successive delays are
                    // 1000, 2000, 4000 up to 512000 ms, then 900000 ms each time after.
                    state.reconnectDelayMs =
                        min(state.reconnectDelayMs * 2, 900000L)
                } else {
                    logByLevel(LogCategory.WARNING) { StaticMessage(LogCategory.WARNING, 3).invoke() as String }
                }
            }
            7, 8, 4 -> {
                logByLevel(LogCategory.GOOGLE_WARNING) { ResultMessage(LogCategory.GOOGLE_WARNING, result, 2).invoke() as String }
            }
            -2, 3 -> {
                val description = ResultText.describe(result)
                val error: StoreError
                // This exact message always maps to StoreProblemError with advice text; any other
                // message maps from the response code through ErrorMapping.
                if (result.message == "Google Play In-app Billing API version is less than 3") {
                    val message = String.format(
                        "Billing is not available in this device. Make sure there's an account configured in Play Store. Reopen the Play Store or clean its caches if this keeps happening. Original error message: %s",
                        description
                    )
                    error = StoreError(message, StoreErrorCode.StoreProblemError)
                    LogUtils.errorLog(error)
                } else {
                    val message = String.format("Billing is not available in this device. %s", description)
                    error = ErrorMapping.toStoreError(result.code, message)
                    LogUtils.errorLog(error)
                }
                // Every queued request is failed with the same error.
                state.failPendingRequests(error)
            }
            0 -> {
                logByLevel(LogCategory.DEBUG) { ConnectionMessage(LogCategory.DEBUG, state, 1).invoke() as String }
                // The listener is read under the connection's lock and called outside it.
                val listener = synchronized(state) {
                    state.listener
                }
                listener?.onConnected()
                // Pending requests run only after the listener has been told of the connection.
                state.runPendingRequests()
                // Given we successfully connected, we also want to reset the reconnection interval.
                state.reconnectDelayMs = 1000L
                // The feature check runs only when a tracker exists, and an event is sent only
                // when the check reports code -2.
                if (state.tracker == null) return
                val testProductDetailsResult =
                    state.client?.checkFeature("fff")
                if (testProductDetailsResult != null) {
                    val responseCode = testProductDetailsResult.code
                    if (responseCode == -2) {
                        val tracker = state.tracker!!
                        val debugMessage = testProductDetailsResult.message
                        // Missing store and services versions are sent as empty strings.
                        val settings = tracker.settings as AppSettings
                        tracker.track(
                            EventName.PRODUCT_DETAILS_NOT_SUPPORTED, mapOf(
                                "play_store_version" to settings.playStoreVersion.orEmpty(),
                                "play_services_version" to settings.playServicesVersion.orEmpty(),
                                "billing_response_code" to responseCode,
                                "billing_debug_message" to debugMessage
                            )
                        )
                    }
                }
            }
            else -> {
            }
        }
    }

// crash collection enabled
    private fun getCrashCollectionEnabled() {
        // Reads whether collection is enabled from the reporter singleton and sends that value as
        // a success; any exception, including the one from a null callback, goes to reportError.
        val continuation = (target as ReplyCallback?)
        val crashlytics = (payload as CrashPlugin?)
        try {
            val unsentReports = CrashReporter.getInstance().core.collectionEnabled
            continuation!!.invoke(Result.success(unsentReports))
        } catch (e: java.lang.Exception) {
            CrashPlugin.reportError(continuation, e)
        }
    }

    /**
     * Completes the controller's send decision with false and then answers the callback with Unit;
     * exceptions are reported the same way as in the other crash branches.
     */
    private fun disableCrashReporting() {
        val continuation = (target as ReplyCallback?)
        val crashlytics = (payload as CrashPlugin?)
        try {
            val controller = CrashReporter.getInstance().core.controller
            controller.sendDecision.trySetResult(false)
            controller.reportsHandled.task
            val united = Unit
            continuation!!.invoke(Result.success(united))
        } catch (e: java.lang.Exception) {
            CrashPlugin.reportError(continuation, e)
        }
    }

    /**
     * Does the same as disableCrashReporting, except that the send decision is completed with
     * true.
     */
    private fun enableCrashReporting() {
        val continuation = (target as ReplyCallback?)
        val crashlytics = (payload as CrashPlugin?)
        try {
            val controller = CrashReporter.getInstance().core.controller
            controller.sendDecision.trySetResult(true)
            controller.reportsHandled.task
            val unsentReports = Unit
            continuation!!.invoke(Result.success(unsentReports))
        } catch (e: java.lang.Exception) {
            CrashPlugin.reportError(continuation, e)
        }
    }

}
