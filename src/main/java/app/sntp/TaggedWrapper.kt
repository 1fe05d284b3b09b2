/*
 * Wraps one untyped payload object and casts it, method by method, to whatever that method needs.
 * The methods cover list child geometry, class-header annotation reading, a stats-file field
 * reader, remote service and sign-in calls, a network-type method handler, preference and purchase
 * helpers, and an SNTP time query. They also cover subscription-manager promotion around snapshot
 * runs, a traced runnable, a form-attribute submission that updates UI state, and memory-cache key
 * and lookup logic for image loads. The methods share no state except payload, which
 * consumePurchase clears and runAndWatch may replace. Calling a method on a wrapper built around a
 * different payload type fails its cast.
 */
package app.sntp

import analytics.AnalyticsEventLogger
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.SystemClock
import android.system.Os
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.adapter.FragmentHost
import app.adapter.HostedFragment
import app.adapter.MultiAdapter
import app.util5.AppUtils2
import app.util5.Exceptions
import app.util5.TelemetryFiles
import attachment.AttachmentState
import billing.PurchaseSession
import billing.PurchaseState
import callbacks.Callback
import channels.SubscriptionChannel
import checks.ImageRequestChecks
import clock.TimeSource
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.gson.Gson
import connector.AnalyticsConnectorImpl
import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue
import conversation.ConversationUiState
import decode.DataSource
import engine.EngineChain
import errors.Failures
import header.ClassHeaderReader
import header.ClassKind
import header.DataArrayCollector
import http.DecodedTypedJsonStub
import http.HttpCall
import http.ResponseAdapter
import imageloader.ImageLoaderImpl
import imageloader.LoadListener
import injection.Injector
import io.flutter.plugin.editing.a_2
import io.intercom.android.sdk.models.Attribute
import io.intercom.android.sdk.models.Conversation
import io.intercom.android.sdk.models.withOrderedComposerState
import java.lang.reflect.Type
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit
import keys.Keyer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import layout.BoundsCallback
import layout.ItemLayoutManager
import layout.ItemLayoutParams
import memory.CacheKey
import memory.CachedValue
import memory.MemoryCacheImpl
import metadata.ArgumentVisitor
import metadata.ArrayArgumentVisitor
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result as MethodResultSink
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name
import result.UploadCancelled as ApiClientError
import result.UploadTimeout as ApiNetworkError
import result.UploadFailure as ApiServerError
import result.Success as ApiSuccess
import ntp.NtpException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import app.playservices.ServiceApi as RemoteApiClient
import app.playservices.ResultBinder as RemoteCallback
import app.playservices.ServiceClient as RemoteClient
import auth.ParcelHelper as RemoteParcels
import app.playservices.RemoteService
import repository.ConversationRepository
import request.LoadOptions
import request.LoadRequest
import request.ParameterEntry
import request.SuccessResult
import app.playservices.request.ServiceRequest as RemoteRequest
import io.flutter.plugin.common.MethodChannel.Result as MethodResult
import auth.StatusCallback as SignInCallback
import auth.AuthClient as SignInClient
import auth.ApiMetadataFactory as SignInOptions
import auth.ParcelHelper as SignInParcels
import signin.SignInRequest
import auth.AuthService as SignInService
import size.PixelDimension
import layout.ScaleMode as Scale
import size.Size
import snapshots.Snapshot
import snapshots.Snapshots
import subscription.MultiChannelManager
import subscription.Preconditions
import subscription.SingleChannelManager
import subscription.Subscription
import telemetry.DoubleReader
import telemetry.FileSource
import timesync.TimeSyncListener
import timesync.TimeSyncResult
import tracing.TraceScope
import tracing.Tracing
import transform.Transformation
import utils.RequestUtils

/**
 * Among the shown methods only accept reads tag: 15 selects the sign-in branch and any other value
 * selects the remote-request branch. Each other method treats payload as its own expected type. A
 * mismatch throws ClassCastException, except for a nullable cast that receives null.
 */
class TaggedWrapper(var payload: Any?, val tag: Int) : ArgumentVisitor, a_2, ResponseAdapter,
    RemoteCall<Any, Any>, AnalyticsEventLogger, MethodCallHandler, BoundsCallback, DoubleReader, Callback {

    /**
     * The no-argument form starts with an empty concurrent map as payload (initial capacity 16)
     * and tag 8.
     */
    constructor() : this(ConcurrentHashMap<Any, Any>(16), 8)
    constructor(tag: Int) : this(null, tag)
    /**
     * Only the request becomes payload, so accept later reads it back from payload as a
     * RemoteRequest.
     */
    constructor(client: RemoteApiClient, request: RemoteRequest) : this(request, 20)
    constructor(imageLoader: ImageLoaderImpl, checks: ImageRequestChecks) : this(imageLoader, 19)
    /**
     * Only the time source is kept; queryNtpTime later hands it, cast back from payload, to each
     * TimeSyncResult.
     */
    constructor(timeSource: TimeSource, first: TimeSyncListener, second: TimeSyncListener) : this(timeSource, 27)

    /**
     * Returns the stub right away. The call is enqueued with a MultiAdapter bound to that same
     * stub, so the response reaches the caller through the stub once it arrives.
     */
    override fun toFlow(call: HttpCall): Any {
        val decoded = DecodedTypedJsonStub(call)
        call.enqueue(MultiAdapter(decoded, 10))
        return decoded
    }

    override fun getChildCount(): Int = (payload as ItemLayoutManager).getPaddingTop()

    override fun getChildAt(index: Int): View = (payload as ItemLayoutManager).getChildAt(index)

    fun removeItemAt(index: Int) {
        val recycler = payload as RecyclerView
        val child = recycler.getChildAt(index)
        if (child != null) {
            RecyclerView.H(child)
            val adapter = recycler.l
            child.clearAnimation()
        }
        recycler.removeViewAt(index)
    }

    /**
     * Moves up from the view's top past its decoration inset and top margin. For example, top 50,
     * inset 4 and margin 6 give 40.
     */
    override fun getDecoratedTop(child: View): Int {
        val lp = child.layoutParams as ItemLayoutParams
        return child.top - lp.decorInsets.top - lp.topMargin
    }

    /**
     * Mirror of getDecoratedTop going downward. For example, bottom 150, inset 4 and margin 6 give
     * 160.
     */
    override fun getDecoratedBottom(child: View): Int {
        val lp = child.layoutParams as ItemLayoutParams
        return child.bottom + lp.decorInsets.bottom + lp.bottomMargin
    }

    override fun visitEnd() {}

    override fun onAttach(binding: Name, value: ClassLiteralValue) {}

    override fun onTransition(binding: Name, key: ClassId, value: Name) {}

    override fun openChannel(launcher: ClassId, targetLifecycle: Name): ArgumentVisitor? {
        return null
    }

    override fun getJavaType(): Type? = payload as Type?

    override fun getScrollableDistance(): Int {
        // Manager height minus bottom padding. For example, 800 with 16 padding gives 784.
        val manager = payload as ItemLayoutManager
        val total = manager.height
        val remaining = manager.getPaddingBottom()
        return total - remaining
    }

    /**
     * Only the array entries named d1 and d2 get a collector, indexed 0 and 1 on the same header
     * reader. Any other name returns null, so no array visitor is supplied for it.
     */
    override fun createFactory(binding: Name): ArrayArgumentVisitor? {
        val keyName = binding.asString()
        if ("d1" == keyName) {
            return DataArrayCollector(payload as ClassHeaderReader, 0)
        }
        if ("d2" == keyName) {
            return DataArrayCollector(payload as ClassHeaderReader, 1)
        }
        return null
    }

    /**
     * Copies recognised annotation arguments into the header reader, dispatching on the argument
     * name. A value of the wrong runtime type is ignored and leaves that field unchanged.
     */
    override fun applyTraceSetting(binding: Name, value: Any?) {
        val outerSerializer = payload as ClassHeaderReader
        val key = binding.asString()
        if ("k" == key) {
            if (value is Int) {
                // An id missing from entryById yields null, which falls back to UNKNOWN instead of
                // leaving kind unset.
                val selected = ClassKind.entryById[value]
                outerSerializer.kind = selected ?: ClassKind.UNKNOWN
            }
        } else if ("mv" == key) {
            if (value is IntArray) {
                outerSerializer.metadataVersion = value
            }
        } else if ("xs" == key) {
            // An empty string is skipped, so extraString keeps its previous value.
            if (value is String && value.isNotEmpty()) {
                outerSerializer.extraString = value
            }
        } else if ("xi" == key) {
            if (value is Int) {
                outerSerializer.extraInt = Integer.valueOf(value)
            }
        } else {
            "pn" == key
        }
    }

    /**
     * Returns null when the file is absent or unreadable, when the text has fewer than 14
     * space-separated fields, or when field 13 is not a number.
     */
    override fun readCachedDouble(): Double? {
        val pool = payload as FileSource
        val file = pool.file
        val pref = pool.options
        var output: String? = null
        if (TelemetryFiles.exists(file, pref)) {
            if (TelemetryFiles.canRead(file, pref)) {
                output = TelemetryFiles.readText(file, Charsets.UTF_8, pref)
            }
        }
        val parts = if (output != null) {
            // Splits on every single space, so two adjacent spaces produce an empty field and
            // shift later indexes.
            output.split(' ')
        } else {
            null
        }
        val column = parts?.getOrNull(13)
        return column?.toDoubleOrNull()
    }

    /**
     * Both branches write the callback binder first and the request data after it, then hand the
     * parcel to the service. The source is completed through the callback object written into the
     * parcel, never directly here.
     */
    override fun accept(client: Any, source: TaskCompletionSource<Any>) {
        if (tag != 15) {
            val wrapper = client as RemoteClient
            val requestKey = RemoteCallback(1, source)
            val inner = wrapper.getService() as RemoteService
            val action = payload as RemoteRequest
            val parcel = inner.i()
            parcel.writeStrongBinder(requestKey)
            RemoteParcels.writeTyped(parcel, action)
            inner.F(parcel, 12)
        } else {
            val request = payload as SignInRequest
            val wrapper = client as SignInClient
            val requestKey = SignInCallback(0, request, source)
            val inner = wrapper.getService() as SignInService
            val options = SignInOptions.create()
            // In this branch the client id goes into the parcel as a plain string between the
            // callback binder and the options.
            val clientId = request.clientId
            val parcel = inner.G()
            parcel.writeStrongBinder(requestKey)
            parcel.writeString(clientId)
            SignInParcels.writeTyped(parcel, options)
            inner.H(parcel, 2)
        }
    }

    /**
     * Only the method named check is answered. It replies with the network types of the currently
     * active network; every other method name gets notImplemented.
     */
    override fun onMethodCall(call: MethodCall, result: MethodResultSink) {
        if ("check" == call.method) {
            val connectivity = (payload as MultiAdapter).target as ConnectivityManager
            val list = MultiAdapter.getNetworkTypes(connectivity.getNetworkCapabilities(connectivity.activeNetwork))
            (result as MethodResult).success(list)
            return
        }
        (result as MethodResult).notImplemented()
    }

    /**
     * Commits synchronously and drops the commit result, so a failed write is not reported.
     */
    fun removePreference(key: String) {
        (payload as SharedPreferences).edit().remove(key).commit()
    }

    /**
     * Returns commit's result, so false means the value was not persisted.
     */
    fun putLong2(value: Long, key: String): Boolean {
        return (payload as SharedPreferences).edit().putLong(key, value).commit()
    }

    fun getLong2(key: String, defaultValue: Long): Long {
        return (payload as SharedPreferences).getLong(key, defaultValue)
    }

    /**
     * Synchronized so two concurrent callers cannot both take the same session. The first match
     * clears payload, and any later call returns null.
     */
    @Synchronized
    fun consumePurchase(purchases: List<Any?>, timestamp: Long?): PurchaseSession? {
        val session = payload as PurchaseSession? ?: return null
        // A null timestamp always fails. Equality passes: createdAt 1000 with timestamp 1000
        // counts as started before.
        val startedBefore = timestamp != null && session.record.createdAt.time <= timestamp
        return if (session.state == PurchaseState.PURCHASE_INITIATED && purchases.contains(session.product.id) && startedBefore) {
            val value = payload as PurchaseSession?
            payload = null
            value
        } else {
            null
        }
    }

    override fun logEvent(event: Bundle) {
        (payload as AnalyticsConnectorImpl).logEvent("clx", "_ae", event)
    }

    /**
     * Sends one client packet to port 123 and waits for one reply, bounded by the socket timeout.
     * A null timeout throws before anything is sent. The socket is closed in finally whether the
     * exchange succeeds, times out, or fails validation.
     */
    fun queryNtpTime(address: String, timeout: Long?): TimeSyncResult {
        var socket: DatagramSocket? = null
        return try {
            val addr = InetAddress.getByName(address)
            socket = DatagramSocket()
            socket.soTimeout = timeout!!.toInt()
            val buffer = ByteArray(48)
            val packet = DatagramPacket(buffer, buffer.size, addr, 123)
            // leap indicator 0, version 3, mode 3 (client)
            buffer[0] = 0x1B.toByte()
            val wallClockStart = System.currentTimeMillis()
            val clockAtSend = SystemClock.elapsedRealtime()
            // Splits wall-clock milliseconds into whole seconds and leftover milliseconds. For
            // example, 12,345 ms gives 12 s and 345 ms.
            val seconds = wallClockStart / 1000L
            val fraction = wallClockStart - seconds * 1000L
            // NTP counts seconds from 1900, Unix time from 1970
            val ntpSeconds = seconds + 2208988800L
            buffer[40] = (ntpSeconds shr 24).toByte()
            buffer[41] = (ntpSeconds shr 16).toByte()
            buffer[42] = (ntpSeconds shr 8).toByte()
            buffer[43] = ntpSeconds.toByte()
            // Scales milliseconds to a 32-bit binary fraction. For example, 345 gives 345 ×
            // 4,294,967,296 / 1000 = 1,481,763,717, whose top three bytes fill 44 to 46.
            val fracValue = fraction * 4294967296L / 1000L
            buffer[44] = (fracValue shr 24).toByte()
            buffer[45] = (fracValue shr 16).toByte()
            buffer[46] = (fracValue shr 8).toByte()
            // The lowest fraction byte is filled with a random value rather than the computed
            // fraction's low byte.
            buffer[47] = (Math.random() * 255.0).toInt().toByte()
            socket.send(packet)

            // Receives into a copy of the sent bytes; the reply then overwrites that copy.
            val response = buffer.copyOf(48)
            val receivePacket = DatagramPacket(response, response.size)
            socket.receive(receivePacket)
            val clockAtReceive = SystemClock.elapsedRealtime()
            // Local wall time at receipt, derived from the monotonic elapsed-time delta so that
            // wall-clock jumps during the exchange do not distort it.
            val adjustedStart = clockAtReceive - clockAtSend + wallClockStart

            val livByte = response[0].toInt()
            val leap = (livByte shr 6) and 3
            val mode = livByte and 7
            val stratum = response[1].toInt() and 255
            // Offset 24 holds the originate timestamp the server echoes back, which is the
            // transmit time this client sent at 40 to 47.
            val originTime = readTimestamp(24, response)
            val receiveTime = readTimestamp(32, response)
            val transmitTime = readTimestamp(40, response)
            // Throws NtpException before any offset is computed if the reply is unsynchronised,
            // has the wrong mode or stratum, or has a zero transmit time.
            validateNtpResponse(leap.toByte(), mode.toByte(), stratum, transmitTime)
            val transmitOffset = transmitTime - adjustedStart
            val receiveOffset = receiveTime - originTime
            // Averages the two one-way differences. For example, origin 1000, server receive 1050,
            // server transmit 1060 and local receipt 1020 give (40 + 50) / 2 = 45 ms.
            val offset = (transmitOffset + receiveOffset) / 2L
            TimeSyncResult(adjustedStart, clockAtReceive, offset, payload as TimeSource?)
        } finally {
            socket?.close()
        }
    }

    /**
     * If a single-channel manager is asked to run for a second channel, it is first promoted to a
     * multi-channel manager holding every existing subscriber. The block then runs inside a nested
     * snapshot that reports reads to the channel's observer. If the block throws, the snapshot is
     * still restored and disposed, but endRun is not reached.
     */
    fun runAndWatch(channel: SubscriptionChannel, block: () -> Any?): Any? {
        val current = payload as AttachmentState?
        if (current == null) {
            Preconditions.throwIllegalState("Called runAndWatch on a manager that has been disposed of")
        }
        if (current is SingleChannelManager) {
            val activeChannel = current.channel
            // The same channel, or a manager with no channel yet, skips promotion and runs on the
            // current manager directly.
            if (activeChannel != null && !activeChannel.equals(channel)) {
                val promoted = MultiChannelManager()
                val channelToPromote = current.channel
                if (channelToPromote == null) {
                    Preconditions.throwIllegalState("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second")
                }
                // A single subscriber is stored without a set. Otherwise every subscriber in the
                // set is copied, each paired with the old channel.
                val subscribers = current.subscribers
                val promotedSubscriptions = promoted.subscriptions
                if (subscribers == null) {
                    val subscriber = current.subscriber
                    promotedSubscriptions.add(Subscription(subscriber, channelToPromote))
                } else {
                    // walk the occupied slots of the open-addressing set, eight control bytes per group
                    val elements = subscribers.elements
                    val metadata = subscribers.metadata
                    // Each metadata long carries eight control bytes. lastIndex is the last group
                    // index the walk visits.
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var group = 0
                        while (true) {
                            var slot = metadata[group]
                            // Skips a group whose eight bytes all have the high bit set and the
                            // next bit clear, which marks every slot in it as empty.
                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // Evaluates to 8 for every group before lastIndex and to 7 on
                                // lastIndex. The shorter final count ends the walk through the
                                // break below.
                                val slotCount = 8 - ((group - lastIndex).inv() ushr 31)
                                for (index in 0 until slotCount) {
                                    // A control byte below 128 marks an occupied slot, whose
                                    // element sits at group × 8 + index.
                                    if ((slot and 0xffL) < 128L) {
                                        val subscriber = elements[(group shl 3) + index]
                                        promotedSubscriptions.add(Subscription(subscriber, channelToPromote))
                                    }
                                    slot = slot shr 8
                                }
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (group == lastIndex) {
                                break
                            }
                            group++
                        }
                    }
                }
                // The promoted manager's run is closed and the old manager disposed before payload
                // is swapped, so the lines below see only the promoted manager.
                promoted.endRun()
                current.dispose()
                payload = promoted
            }
        }
        val manager = payload as AttachmentState
        val observer = manager.readObserver(channel)
        val snapshot = Snapshots.currentSnapshot().takeNestedSnapshot(observer)
        // beginRun comes after the snapshot is created and before it is made current; endRun comes
        // after the snapshot is disposed.
        manager.beginRun(channel)
        val result = try {
            val previous = snapshot.makeCurrent()
            try {
                block.invoke()
            } finally {
                Snapshot.restoreCurrent(previous)
            }
        } finally {
            snapshot.dispose()
        }
        manager.endRun()
        return result
    }

    fun runTraced(runnable: Runnable, name: String) {
        val scope = TraceScope.INSTANCE
        val unit = TimeUnit.DAYS
        val tracer = Tracing.tracer
        val sink = tracer.sink
        if (false) {
            val threads = tracer.threads
            val thread = Thread.currentThread()
            val id = thread.id
            var entry = threads.current
            val previous = threads.previous
            if (entry == null || entry.threadId != id) {
                if (previous != null && previous.threadId == id) {
                    entry = previous
                } else {
                    entry = threads.register(id, Os.gettid(), thread.name)
                    threads.previous = threads.current
                    threads.current = entry
                }
            }
            val fragment = payload as HostedFragment
            val fragmentId = fragment.fragmentId
            if (fragmentId != 0) {
                Integer.toHexString(fragmentId)
            }
        }
        // Records whether an interrupt arrived while waiting, so the thread's interrupt flag can
        // be set again once the wait ends.
        var interrupted = false
        try {
            runnable.run()
        } catch (e: Throwable) {
            name + ".exception"
            // The throwable is passed on through Exceptions.rethrow; the line after it is reached
            // only if that call returns.
            Exceptions.rethrow(tracer, e)
            throw NullPointerException()
        } finally {
            if ((scope as Any) !is AutoCloseable) {
                if ((scope as Any) !is ExecutorService) {
                    Failures.unsupported()
                    return
                }
                val service = scope as ExecutorService
                // The common pool is never shut down here. Any other executor is shut down and
                // then awaited in one-day steps until it reports termination.
                if (service !== ForkJoinPool.commonPool()) {
                    var terminated = service.isTerminated
                    if (!terminated) {
                        service.shutdown()
                        while (!terminated) {
                            try {
                                terminated = service.awaitTermination(1L, unit)
                            } catch (e: InterruptedException) {
                                // The first interrupt escalates to shutdownNow; later interrupts
                                // only make the loop keep waiting.
                                if (!interrupted) {
                                    service.shutdownNow()
                                    interrupted = true
                                }
                            }
                        }
                        if (interrupted) {
                            Thread.currentThread().interrupt()
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing when the UI state has no conversation. Otherwise the attribute is marked
     * pending and cleared from the failed list before the network call, so the UI can show
     * progress. When the call returns, the id leaves pending and either the conversation is
     * replaced or the id joins the failed list.
     */
    suspend fun submitAttribute(state: MutableStateFlow<ConversationUiState>, attribute: Attribute, partId: String) {
        val conversation = state.value.conversation ?: return
        state.update {
            it.copy(
                pendingAttributeIds = it.pendingAttributeIds + attribute.identifier,
                failedAttributeIds = it.failedAttributeIds.filter { id -> id != attribute.identifier }
            )
        }
        val repository = payload as ConversationRepository
        val conversationId = conversation.id
        val identifier = attribute.identifier
        // A missing value is sent as an empty string, not omitted.
        val value = attribute.value ?: ""
        val type = attribute.type
        val formParams = Collections.singletonMap(
            "form_params",
            mapOf(
                "conversation_part_id" to partId,
                "identifier" to identifier,
                "value" to value,
                "type" to type
            )
        )
        val injector = Injector.get()
        val params = injector.paramsProvider.commonParams()
        injector.userIdentityProvider.get().addIdentifiers(params)
        // Form parameters are added after the common and identity parameters, so a clashing key
        // takes the form value.
        params.putAll(formParams)
        val json = Gson().toJson(params)
        val body = json.toRequestBody("application/json; charset=utf-8".toMediaType())
        val response = repository.api.submitAttribute(conversationId, body)
        when (response) {
            is ApiSuccess -> state.update {
                it.copy(
                    conversation = (response.body as Conversation).withOrderedComposerState(it.conversation),
                    failedAttributeIds = it.failedAttributeIds.filter { id -> id != attribute.identifier },
                    pendingAttributeIds = it.pendingAttributeIds.filter { id -> id != attribute.identifier }
                )
            }
            is ApiServerError, is ApiNetworkError, is ApiClientError, is result.Failure -> state.update {
                it.copy(
                    failedAttributeIds = it.failedAttributeIds + attribute.identifier,
                    pendingAttributeIds = it.pendingAttributeIds.filter { id -> id != attribute.identifier }
                )
            }
        }
    }

    /**
     * Forwards a stop event to the fragment host's controller.
     */
    fun stop() {
        val adapter = payload as FragmentHost
        adapter.controller.dispatchStop()
    }

    /**
     * Builds the memory-cache key for a load. An explicit key on the request wins outright.
     * Otherwise the first keyer whose registered type matches the data and returns non-null
     * supplies the base key. With no such keyer the result is null, and the load has no
     * memory-cache key.
     */
    fun resolveCacheKey(request: LoadRequest, data: Any?, options: LoadOptions, listener: LoadListener): CacheKey? {
        val customKey = request.memoryCacheKey
        val transformations = request.transformations
        if (customKey != null) return customKey

        var selectedKey: String? = null
        val resolvers = (payload as ImageLoaderImpl).components.keyers
        val resolverCount = resolvers.size
        for (index in 0 until resolverCount) {
            val pair = resolvers[index] as Pair<*, *>
            val keyMapper = pair.first as Keyer
            val resolverType = pair.second as Class<*>
            // data must be non-null whenever at least one keyer is registered, because the loop
            // dereferences it before any match.
            if (resolverType.isAssignableFrom(data!!::class.java)) {
                val mappedKey = keyMapper.key(data, options)
                if (mappedKey != null) {
                    selectedKey = mappedKey
                    break
                }
            }
        }

        if (selectedKey == null) return null

        val headers = request.parameters.map
        val baseHeaders: Map<Any?, Any?> = if (headers.isEmpty()) {
            emptyMap()
        } else {
            val newMap: MutableMap<Any?, Any?> = LinkedHashMap()
            for ((headerKey, headerValue) in headers) {
                // Only parameters that declare their own cache key contribute; the rest do not
                // affect the key.
                val actualValue = (headerValue as ParameterEntry).memoryCacheKey
                if (actualValue != null) {
                    newMap[headerKey] = actualValue
                }
            }
            newMap
        }

        // Without transformations or keyed parameters the key is the bare string, so equal data
        // maps to one entry.
        if (transformations.isEmpty() && baseHeaders.isEmpty()) {
            return CacheKey(selectedKey)
        } else {
            val finalMap = LinkedHashMap(baseHeaders)
            if (transformations.isNotEmpty()) {
                val txCount = transformations.size
                for (i in 0 until txCount) {
                    // Transformations are keyed by list position. For example, two give
                    // transformation_0 and transformation_1, plus the size entry, so a different
                    // order or target size yields a different key.
                    val txKey = "coil#transformation_$i"
                    finalMap.put(txKey, (transformations[i] as Transformation).cacheKey())
                }
                finalMap.put("coil#transformation_size", options.size.toString())
            }
            return CacheKey(selectedKey, finalMap)
        }
    }

    /**
     * Returns a cached value only when reading is enabled, the key is found in the strong cache or
     * a live weak entry, and the bitmap fits the requested config and size. Otherwise it returns
     * null.
     */
    fun readFromMemoryCache(request: LoadRequest, key: CacheKey, size: Size, scale: Scale): CachedValue? {
        if (!request.memoryCachePolicy.readEnabled) return null
        val rawCache = (payload as ImageLoaderImpl).memoryCacheLazy.value as MemoryCacheImpl?
        var result: CachedValue? = null
        if (rawCache != null) {
            result = rawCache.strongCache.get(key)
            if (result == null) {
                val weakCache = rawCache.weakCache
                // The weak cache is read and cleaned under its own lock, so concurrent lookups do
                // not race with cleanUp.
                synchronized(weakCache) {
                    val entries = weakCache.entries[key]
                    if (entries != null) {
                        val count = entries.size
                        for (index in 0 until count) {
                            val entry = entries[index]
                            val bitmap = entry.bitmapRef.get()
                            // The first entry whose bitmap has not been collected wins; cleared
                            // references are skipped.
                            val candidate = if (bitmap != null) CachedValue(bitmap, entry.extras) else null
                            if (candidate != null) {
                                result = candidate
                                break
                            }
                        }
                        // drop entries whose bitmaps were collected after every few reads
                        if (weakCache.operationsSinceCleanUp++ >= 10) {
                            weakCache.cleanUp()
                        }
                    }
                }
            }
        }

        val cached = result
        if (cached != null) {
            val bitmap = cached.bitmap
            val targetConfig = bitmap.config
            val configToUse = targetConfig ?: Bitmap.Config.ARGB_8888
            val isCompatible = if (ImageRequestChecks.isConfigValid(request, configToUse)) {
                val flag = cached.extras["coil#is_sampled"] as? Boolean
                val isSampled = flag ?: false
                // For the original size, only a bitmap that was never sampled down qualifies.
                if (size == Size.ORIGINAL) {
                    !isSampled
                } else {
                    val transSize = key.extras["coil#transformation_size"] as String?
                    if (transSize != null) {
                        // A key built with transformations records its target size, so the plain
                        // string comparison replaces the dimension check.
                        transSize == size.toString()
                    } else {
                        val currentWidth = bitmap.width
                        val currentHeight = bitmap.height
                        val widthResolver = size.width
                        // A non-pixel dimension becomes Int.MAX_VALUE, which the exact check below
                        // treats as matching any size.
                        val requestWidth = if (widthResolver is PixelDimension) widthResolver.px else Int.MAX_VALUE
                        val heightResolver = size.height
                        val requestHeight = if (heightResolver is PixelDimension) heightResolver.px else Int.MAX_VALUE

                        val dimensionScale = AppUtils2.computeScale(currentWidth, currentHeight, requestWidth, requestHeight, scale)
                        val inexact = RequestUtils.allowInexactSize(request)
                        // In inexact mode the scale is capped at 1, and an error of at most 1
                        // pixel in either dimension passes. For example, request 100 with capped
                        // scale 0.5 on a 201-wide bitmap gives an error of 0.5.
                        val isValidDim = if (inexact) {
                            val cappedScale = if (dimensionScale > 1.0) 1.0 else dimensionScale
                            val widthError = Math.abs(requestWidth - cappedScale * currentWidth)
                            val heightError = Math.abs(requestHeight - cappedScale * currentHeight)
                            widthError <= 1.0 || heightError <= 1.0
                        } else {
                            // In exact mode both dimensions must be within 1 pixel unless that
                            // dimension is undefined. For example, 101 against a request of 100
                            // passes.
                            val widthValid = requestWidth == Int.MIN_VALUE || requestWidth == Int.MAX_VALUE || Math.abs(requestWidth - currentWidth) <= 1
                            val heightValid = requestHeight == Int.MIN_VALUE || requestHeight == Int.MAX_VALUE || Math.abs(requestHeight - currentHeight) <= 1
                            widthValid && heightValid
                        }
                        val scaleValid = dimensionScale != 1.0 && !inexact
                        val tooLarge = dimensionScale > 1.0 && isSampled
                        // A dimension mismatch can still pass, provided exact mode does not call
                        // for rescaling and a sampled bitmap would not need enlarging.
                        isValidDim || !(scaleValid || tooLarge)
                    }
                }
            } else {
                false
            }
            if (isCompatible) {
                return cached
            }
        }
        return null
    }

    companion object {
        @JvmStatic
        @Throws(NtpException::class)
        fun validateNtpResponse(
            leapVersion: Byte,
            mode: Byte,
            stratum: Int,
            transmitTime: Long
        ) {
            // Leap indicator 3 rejects the reply as unsynchronised.
            val li = leapVersion.toInt()
            if (li == 3) {
                throw NtpException("unsynchronized server")
            }
            val m = mode.toInt()
            // Only modes 4 and 5 are accepted.
            if (m != 4 && m != 5) {
                throw NtpException("untrusted mode: $mode")
            }
            // Stratum must be 1 to 15 and the transmit time non-zero. Stratum 0 or 16 and above
            // falls through to the untrusted-stratum error.
            if (stratum != 0 && stratum <= 15) {
                if (transmitTime == 0L) {
                    throw NtpException("zero transmitTime")
                }
                return
            }
            throw NtpException("untrusted stratum: $stratum")
        }

        @JvmStatic
        fun readUnsignedInt(index: Int, data: ByteArray): Long {
            var value = data[index].toLong()
            value = if ((value and 0x80L) == 0x80L) (value and 0x7FL) + 128L else value
            var v1 = value shl 24

            val v2 = data[index + 1].toLong()
            val v2Offset = if ((v2 and 0x80L) == 0x80L) (v2 and 0x7FL) + 128L else v2
            v1 += v2Offset shl 16

            val v3 = data[index + 2].toLong()
            val v3Offset = if ((v3 and 0x80L) == 0x80L) (v3 and 0x7FL) + 128L else v3
            v1 += v3Offset shl 8

            val v4 = data[index + 3].toLong()
            val v4Offset = if ((v4 and 0x80L) == 0x80L) (v4 and 0x7FL) + 128L else v4
            return v1 + v4Offset
        }

        /**
         * Wraps a memory-cache hit as a successful image result. The bitmap becomes a drawable
         * using the request context's resources, and the disk key and sampled flag are carried
         * over from the cached extras. A null chain reports the placeholder as not cached.
         */
        @JvmStatic
        fun buildImageResult(
            chain: EngineChain?,
            request: LoadRequest,
            key: CacheKey?,
            cached: CachedValue
        ): SuccessResult {
            val bitmap = cached.bitmap
            val resources = request.context.resources
            val drawable = BitmapDrawable(resources, bitmap)

            val extras = cached.extras
            val diskCacheKey = extras["coil#disk_cache_key"] as? String
            val wasSampled = extras["coil#is_sampled"] as? Boolean ?: false

            val isPlaceholderCached = chain != null && chain.isPlaceholderCached

            return SuccessResult(
                drawable,
                request,
                DataSource.MEMORY_CACHE,
                key,
                diskCacheKey,
                wasSampled,
                isPlaceholderCached
            )
        }

        // converts a 64-bit NTP timestamp (seconds since 1900 plus fraction) to Unix milliseconds
        @JvmStatic
        fun readTimestamp(offset: Int, data: ByteArray): Long {
            // Integer division truncates the fraction. For example, seconds 2,208,988,812 and
            // fraction 1,481,763,717 give 12,000 + 344 = 12,344 ms, one below the 12,345 that
            // produced them.
            val millisComponent = (readUnsignedInt(offset, data) - 2208988800L) * 1000L
            val fractional = readUnsignedInt(offset + 4, data) * 1000L / 4294967296L
            return millisComponent + fractional
        }
    }
}
