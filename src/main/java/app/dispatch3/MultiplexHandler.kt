/*
 * Puts many unrelated callback interfaces into one object and picks the behaviour per instance.
 * Each constructor fixes an integer kind and a target object, and each interface method casts
 * target to the type its role expects. Only accept branches on kind. Every other method relies on
 * the caller having built the instance with a matching target. The roles include Play services
 * binder calls, dialog and activity-result handling for pages, class header parsing, reads from a
 * Parcel decoded from Base64, task continuations and a GIF search request.
 */
package app.dispatch3

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.util.Base64
import android.util.Log
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.activityresult.ResultData
import app.activityresult.ResultListener
import app.analytics.AnalyticsGate
import app.callbacks.FutureResponseCallback
import app.chat.state.ConversationClientState
import app.chat.state.GifResults
import app.components.ComponentSource
import app.crash.AppSettingsData
import app.crash.CachedReportSender
import app.crash.CrashReportController
import app.credentials.CredentialCallback
import app.credentials.errors.ClearStateError
import app.actions.EventWriter
import app.flags.FlagSink
import app.fragment.DialogPage
import app.fragment.LaunchedPageInfo
import app.fragment.PageManager
import app.gms.Checks
import app.host.ActivityHost
import app.host.ActivityRequest
import app.host.impl.ActivityHostDelegate
import app.http.BodyConverter
import app.http.CallAdaptation
import app.http.CallFuture
import app.http.PendingCall
import app.identity.IdentityClient
import app.identity.IdentityResultBinder
import app.identity.IdentityService
import app.identity.IdentityServiceProxy
import app.identity.model.IdentityRequest
import app.inject.InstanceSource
import app.lifecycle.ReadyListener
import app.messaging.VoiceUploader
import app.metadata.header.ArrayCollector
import app.metadata.header.ClassHeaderReader
import app.metadata.literals.ClassLiteral
import app.metadata.names.SymbolId
import app.metadata.names.SymbolName
import app.metadata.proto.TypeProto
import app.metadata.proto.TypeTableProto
import app.metadata.reader.AnnotationArgumentReader
import app.metadata.reader.ArrayArgumentReader
import app.mfa.TotpEnrollmentSecret
import result.UploadFailure as HttpFailure
import result.UploadTimeout as IoFailure
import result.UploadCancelled as OtherFailure
import result.Success
import app.parcels.ParcelCodec
import app.playservices.RemoteService
import app.playservices.ResultBinder
import app.playservices.ServiceApi
import app.playservices.ServiceClient
import app.playservices.ServiceParcels
import app.playservices.request.ServiceRequest
import app.provide.ProvideErrors
import app.render.RenderTarget
import app.messaging3.AppServices as ServiceRegistry
import app.setup.Configuration
import app.store.DefaultStore
import app.units.SizeKind
import app.units.SizeValue
import app.util5.PlaybackUtils
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.internal.firebase_auth_api.c2_2
import com.google.android.gms.internal.firebase_auth_api.i2_2
import com.google.android.gms.internal.firebase_auth_api.ua_2
import com.google.android.gms.internal.measurement.m5_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseAuth
import com.google.gson.Gson
import credentials.CredentialException
import io.intercom.android.sdk.models.GifResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import java.lang.reflect.Type
import java.util.Collections
import java.util.Objects
import java.util.Optional

/**
 * One class serving many callback roles; [kind] tells which role an instance plays
 * and [target] holds the object that role works on.
 */
class MultiplexHandler : InstanceFactory, Continuation<Any?, Any?>, Observer<Any?>, ResultListener,
    ComponentSource, AnnotationArgumentReader, ReadyListener, CredentialCallback, RemoteCall<Any?, Any?>, ActivityHost,
    CallAdaptation, BodyConverter, FlagSink, SuccessContinuation<Any?, Any?> {
    /**
     * Set once by each constructor. accept tells 12 apart from every other value, and the fixed
     * values 6, 8, 16, 17 and 22 only record which constructor built the instance.
     */
    val kind: Int
    /**
     * Every override casts this unchecked, so calling a method whose role does not match the
     * constructor used throws ClassCastException.
     */
    val target: Any?

    constructor(table: TypeTableProto) {
        kind = 17
        var types: List<TypeProto> = table.types
        // firstNullable is applied only when bit 1 of bitField is set; otherwise the list is
        // stored unchanged.
        if ((table.bitField and 1) == 1) {
            val firstNullable = table.firstNullable
            // Every type from firstNullable onwards is rebuilt with its nullable flag set
            types = types.mapIndexed { index, type ->
                if (index >= firstNullable) {
                    val builder = TypeProto.newBuilder(type)
                    // Bit 2 is set along with the value, so the rebuilt type records nullable both
                    // as present and as true.
                    builder.bitField = builder.bitField or 2
                    builder.nullable = true
                    val built = builder.buildPartial()
                    // buildPartial skips the initialization check, so it is made here explicitly
                    // and a failure aborts the whole constructor.
                    if (!built.isInitialized()) {
                        throw ua_2()
                    }
                    built
                } else {
                    type
                }
            }
        }
        // getItem indexes this list later.
        target = types
    }

    /**
     * The client is not stored; only the request is kept, for the default branch of accept.
     */
    constructor(client: ServiceApi?, b1: ServiceRequest?) {
        kind = 22
        target = b1
    }

    /**
     * The caller chooses both kind and target and must pair them so the casts in that role
     * succeed.
     */
    constructor(o: Any?, i1: Int) {
        kind = i1
        target = o
    }

    /**
     * Only the render target is stored; context and configuration are not kept.
     */
    constructor(context: Context, configuration: Configuration, b1: RenderTarget?) {
        kind = 16
        target = b1
    }

    constructor(context: Context) {
        kind = 8
        // logEvent writes through this EventWriter; this overload passes a null string.
        target = EventWriter(context, null)
    }

    constructor(context: Context, s: String?) {
        kind = 8
        target = EventWriter(context, s)
    }

    constructor(i1: Int) {
        kind = i1
        // Kind 21 gets an empty HashSet, and any other kind gets a new DefaultStore.
        target = when (i1) {
            21 -> HashSet<Any?>()
            else -> DefaultStore()
        }
    }

    constructor(s: String) {
        kind = 6
        // The parcel stays as target, and readPackedLong and readScaledValue read from it in
        // sequence.
        val parcel = Parcel.obtain()
        target = parcel
        // Flag 0 is Base64.DEFAULT. After unmarshalling, the position is reset to 0 so that the
        // first read starts at the beginning of the data.
        val bs = Base64.decode(s, 0)
        parcel.unmarshall(bs, 0, bs.size)
        parcel.setDataPosition(0)
    }

    override fun attach(d: ActivityRequest?) {
        (target as ActivityHostDelegate).handle(d)
    }

    override fun onReady() {}

    override fun onBegin(f: SymbolName?, f1: ClassLiteral?) {}

    override fun createReader(b: SymbolId?, f: SymbolName?): AnnotationArgumentReader? = null

    /**
     * Sends a binder transaction to a remote service and returns nothing. The task source is
     * handed to a callback binder written into the parcel rather than completed here. Kind 12
     * calls the identity credential service with target as its request, and every other kind uses
     * the ServiceClient path with target as a ServiceRequest.
     */
    override fun accept(o: Any?, o1: TaskCompletionSource<Any?>) {
        when (kind) {
            12 -> {
                val source = o1 as TaskCompletionSource<*>
                val request = target as IdentityRequest
                val client = o as IdentityClient
                val callback = IdentityResultBinder(0, source)
                val service = client.requireService() as IdentityService
                val options = com.google.android.gms.common.api.f_2(-1, -1, 0, true)
                val settings = com.google.android.gms.common.api.e_2(options, false)
                settings.c = false
                val proxy = service as IdentityServiceProxy
                val parcel = Parcel.obtain()
                // The interface token is written before all other data, followed by the callback
                // binder, the request and the settings, in that order.
                parcel.writeInterfaceToken("com.google.android.gms.identitycredentials.internal.IIdentityCredentialService")
                parcel.writeStrongBinder(callback)
                ParcelCodec.writeParcelable(parcel, request)
                ParcelCodec.writeParcelable(parcel, settings)
                // Code 9 picks the remote method; nothing is returned to this method.
                proxy.transact(parcel, 9)
            }
            else -> {
                val client = o as ServiceClient
                val source = o1 as TaskCompletionSource<*>
                // The source goes into the callback written into the parcel, so this branch never
                // completes it itself.
                val callback = ResultBinder(2, source)
                val service: m5_2 = client.requireService() as RemoteService
                val request = target as ServiceRequest
                val parcel = service.i()
                parcel.writeStrongBinder(callback)
                ServiceParcels.writeParcelable(parcel, request)
                service.F(parcel, 13)
            }
        }
    }

    /**
     * Reports a failed clear to the stored result callback as a CredentialException carrying the
     * error's message. onResult is the success path on the same target.
     */
    override fun onFailure(o: Any?) {
        val e1 = o as ClearStateError
        val b1 = target as (Result<Unit>) -> Unit
        b1.invoke(Result.failure(CredentialException("Clear Failed", e1.message)))
    }

    /**
     * Forwards to the first two sinks only, so the array must hold at least two.
     */
    override fun propagateFlag(s: String?, z: Boolean) {
        val b = target as Array<FlagSink>
        for (i in 0..1) {
            b[i].propagateFlag(s, z)
        }
    }

    /**
     * Observes a LifecycleOwner value. Once the value is non-null and the page shows a dialog, the
     * page's root view becomes the dialog's content view.
     */
    override fun onChanged(value: Any?) {
        val owner = value as LifecycleOwner?
        val page = target as DialogPage
        if (owner != null && page.showsDialog) {
            val view: View = page.requireRootView()
            // A root view that already has a parent sits in a container, which a dialog page
            // cannot use, so this throws instead.
            if (view.parent == null) {
                val dialog = page.dialog
                // If no dialog exists yet, nothing happens, and a later non-null value tries
                // again.
                if (dialog != null) {
                    // Level 3 is Log.DEBUG.
                    if (PageManager.isLoggingEnabled(3)) {
                        Log.d("FragmentManager", "DialogFragment " + this + " setting the content view on " + dialog)
                    }
                    dialog.setContentView(view)
                    return
                }
            } else {
                throw IllegalStateException("DialogFragment can not be attached to a container view")
            }
        }
    }

    /**
     * Reads one long and keeps it unchanged when its low six bits are below 16. Otherwise the low
     * part is raised by one while the upper bits stay as they are.
     */
    fun readPackedLong(): Long {
        val b1 = target as Parcel
        val readLong = b1.readLong()
        // The low six bits hold a small id; ids of 16 and above were stored one lower
        val l = readLong and 63L
        // For example, a raw value of 340 (320 plus a low part of 20) comes back as 341, while 325
        // (low part 5) comes back unchanged.
        return if (l < 16L) readLong else (readLong and 63L.inv()) or (l + 1L)
    }

    /**
     * Reads a one-byte tag. Tag 1 maps to 1 shl 32 and tag 2 to 2 shl 32, and any other tag
     * returns UNSPECIFIED without reading a float, so the parcel then advances by one byte only.
     */
    fun readScaledValue(): Long {
        val b1 = target as Parcel
        val readByte = b1.readByte()
        val l = when (readByte.toInt()) {
            1 -> 4294967296L
            2 -> 8589934592L
            else -> 0L
        }
        if (SizeKind.areEqual(l, 0L)) {
            return SizeValue.UNSPECIFIED
        }
        // The float that follows the tag is packed together with the tag's value into one long.
        return PlaybackUtils.packFloatBits(b1.readFloat(), l)
    }

    override fun getType(): Type = target as Type

    override fun getActivity(): Activity {
        val b1 = (target as ActivityHostDelegate).activity as Activity
        return b1
    }

    override fun onBeginArray(f: SymbolName?, b: SymbolId?, f1: SymbolName?) {}

    /**
     * Valid only on instances built from a TypeTableProto. Types at or after firstNullable come
     * back already rebuilt as nullable.
     */
    fun getItem(i1: Int): TypeProto {
        return (target as List<*>)[i1] as TypeProto
    }

    /**
     * Enqueues the call right away rather than when the future is read. It returns a future that
     * wraps the call, and the response callback is built on that same future.
     */
    override fun prepare(call: PendingCall): Any {
        val future = CallFuture(call)
        call.enqueue(FutureResponseCallback(future))
        return future
    }

    /**
     * Routes an activity result to the page that launched the most recent request. It takes the
     * last entry of launchedQueue and looks the page up by its who key. If the queue is empty or
     * the page is no longer active, only a warning is logged and the result is dropped. The queue
     * entry has already been removed either way.
     */
    override fun deliverResult(o: Any?) {
        val result = o as ResultData
        val manager = target as PageManager
        val info = manager.launchedQueue.pollLast() as LaunchedPageInfo?
        if (info == null) {
            Log.w("FragmentManager", "No Activities were started for result for $this")
            return
        }
        val who = info.who
        val requestCode = info.requestCode
        val page = manager.pageStore.findActivePage(who)
        if (page == null) {
            Log.w("FragmentManager", "Activity result delivered for unknown Fragment $who")
            return
        }
        page.deliverActivityResult(requestCode, result.resultCode, result.data)
    }

    /**
     * Recognises two header fields. version is kept only when the value is an IntArray.
     * multifileClassName takes a String, or becomes null for any other type. All other names are
     * ignored.
     */
    override fun setField(f: SymbolName, o: Any?) {
        val b = target as ClassHeaderReader
        val s = f.asString()
        if ("version" == s) {
            if (o is IntArray) {
                b.version = o
                return
            }
        } else if ("multifileClassName" == s) {
            b.multifileClassName = o as? String
        }
    }

    /**
     * data and filePartClassNames get a collector built with 0, strings gets one built with 1, and
     * any other name gets null.
     */
    override fun createFieldVisitor(f: SymbolName): ArrayArgumentReader? {
        val s = f.asString()
        if ("data" != s && "filePartClassNames" != s) {
            if ("strings" == s) {
                return ArrayCollector(target as ClassHeaderReader, 1)
            }
            return null
        }
        return ArrayCollector(target as ClassHeaderReader, 0)
    }

    /**
     * Provides the package name of the context from the wrapped source. A null name goes to
     * ProvideErrors.raise, and null is returned only if that call returns normally.
     */
    override fun get(): Any? {
        val packageName = ((target as InstanceSource).get() as Context).packageName
        if (packageName != null) {
            return packageName
        }
        ProvideErrors.raise("Cannot return null from a non-@Nullable @Provides method")
        return null
    }

    /** An event stream's listener: ListenerAdapter kind 3 sets it when the stream is listened to and clears it on cancel. */
    @JvmField
    var listener: app.dispatch6.ListenerSlot? = null

    /** Told after listener changes; no role of this class is described to act on it. */
    fun notifyListenerChanged() {}

    /**
     * While AnalyticsGate reports disabled, the event is dropped rather than queued.
     */
    fun logEvent(s: String?, bundle: Bundle?) {
        if (AnalyticsGate.isEnabled()) {
            (target as EventWriter).write(s, bundle)
        }
    }

    /**
     * The success path for the same callback as onFailure: the value is ignored and Unit is
     * delivered.
     */
    override fun onResult(o: Any?) {
        (target as (Result<Unit>) -> Unit).invoke(Result.success(Unit))
    }

    /**
     * Posts a GIF search built from the shared request params and stores the results in the
     * conversation state.
     */
    suspend fun fetchJson(state: MutableStateFlow<ConversationClientState>, s: String) {
        val b = target as VoiceUploader
        // A blank query adds no query key at all, so the body holds only the shared params.
        val map: Map<String, String> = if (!s.isBlank())
            Collections.singletonMap("query", s)
        else
            emptyMap()
        val registry = ServiceRegistry.get()
        val params = registry.requestParams.toMap()
        registry.extraParamsProvider.current().addTo(params)
        // The query is put last, so it replaces any query key from the shared params.
        params.putAll(map)
        val json = Gson().toJson(params)
        val body = json.toRequestBody("application/json; charset=utf-8".toMediaType())
        val response = b.repository.fetchGifs(body)
        // Every failure type maps to an empty list instead of an error, so the state always
        // receives a result.
        val gifs = when (response) {
            is HttpFailure, is IoFailure, is OtherFailure, is result.Failure -> GifResults(emptyList())
            is Success -> GifResults(Objects.requireNonNull((response.body as GifResponse).results()))
        }
        // update applies the change atomically; copy keeps every other field of the state.
        state.update { it.copy(gifResults = gifs) }
    }

    /**
     * A null from the inner converter becomes an empty Optional rather than null.
     */
    override fun parseBody(o: Any?): Any {
        val body = o as ResponseBody
        return Optional.ofNullable((target as BodyConverter).parseBody(body))
    }

    /**
     * Turns a finished enrollment-start task into a task holding a TotpEnrollmentSecret. A failed
     * task passes its exception on as a failed task.
     */
    override fun then(task: Task<Any?>): Any? {
        if (!task.isSuccessful) {
            val exception = task.exception
            Checks.checkNotNull(exception)
            return Tasks.forException<Any?>(exception!!)
        }
        // A successful result of any other type falls through to the IllegalArgumentException
        // below.
        val result = task.result as c2_2
        if (result is i2_2) {
            val secretKey = result.b
            Checks.checkNotEmpty(secretKey)
            val algorithm = result.d
            Checks.checkNotEmpty(algorithm)
            val codeLength = result.c
            val codeInterval = result.e
            val deadline = result.f
            val sessionInfo = result.a
            Checks.checkNotEmpty(sessionInfo)
            // target is the FirebaseAuth instance passed into the secret.
            val auth = target as FirebaseAuth
            return Tasks.forResult(
                TotpEnrollmentSecret(secretKey, algorithm, codeLength, codeInterval, deadline, sessionInfo, auth)
            )
        }
        throw IllegalArgumentException(
            "Response should be an instance of StartTotpMfaEnrollmentResponse but was " + result.javaClass.name + "."
        )
        return null
    }

    /**
     * Runs once the app settings arrive. If they are null, it logs a warning and sends nothing.
     * Otherwise cached reports are submitted on the controller's executor and cachedReportsHandled
     * is completed. Both paths return a completed task holding null, so work chained after it is
     * not held up.
     */
    override fun then(o: Any?): Task<Any?> {
        val a = o as AppSettingsData?
        val sender = target as CachedReportSender
        if (a == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null)
            return Tasks.forResult(null)
        }
        val controller = sender.controller as CrashReportController
        // Runs on the controller before the reports are submitted.
        CrashReportController.prepare(controller)
        controller.reportUploader.submitReports(null, controller.taskRunner.executor)
        // trySetResult does not throw when the source was already completed, so a repeated call is
        // tolerated.
        controller.cachedReportsHandled.trySetResult(null)
        return Tasks.forResult(null)
    }
}
