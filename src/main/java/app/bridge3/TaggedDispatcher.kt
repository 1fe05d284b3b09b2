/*
 * Packs many unrelated roles into one class. Each constructor sets an integer kind and fills two
 * untyped slots, primary and secondary, and each method casts those slots to the types its own
 * role needs. The roles include fragment lifecycle forwarding, a loader dump, executor scheduling,
 * numeric type ids, WorkManager tag queries, building media tracks from a parsed session
 * description, and slow-frame metrics. Others are Firebase auth bundles and storage crypto
 * keysets, Flutter channel decoding, and task and callback completion. Calling a method on an
 * instance built for another role fails with ClassCastException or NullPointerException, so the
 * constructor decides which methods can be used.
 */
package app.bridge3

import app.plugin.callback.b0_2
import app.plugin.callback.c0_2
import app.plugin.callback.n0_2
import app.plugin.callback.w_2
import app.task.FailureNotifier
import am.a4_2
import am.e2_2
import am.m1_2
import am.r2_2
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.lifecycle.j1_2
import androidx.lifecycle.y_2
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkDatabase_Impl
import c6.v
import com.google.android.gms.common.api.Status
import com.google.android.gms.internal.firebase_auth_api.b5_2
import com.google.android.gms.internal.firebase_auth_api.d0_2
import com.google.android.gms.internal.firebase_auth_api.d5_2
import com.google.android.gms.internal.firebase_auth_api.e9_2
import com.google.android.gms.internal.firebase_auth_api.i9_2
import com.google.android.gms.internal.firebase_auth_api.o5_2
import com.google.android.gms.internal.firebase_auth_api.p5_2
import com.google.android.gms.internal.firebase_auth_api.h6_2
import com.google.android.gms.internal.firebase_auth_api.r0_2
import com.google.android.gms.internal.firebase_auth_api.r1_2
import com.google.android.gms.internal.firebase_auth_api.s2_2
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.auth.FirebaseAuth
import kotlin.reflect.jvm.internal.impl.types.TypeAttribute
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes
import g7.j0_2
import app.adapter.t0_2
import app.adapter.x_2
import io.maido.intercom.IntercomFlutterPlugin
import media.poll.f0_2
import java.io.IOException
import java.io.PrintWriter
import java.lang.reflect.Type
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import java.util.NoSuchElementException
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlin.random.nextLong
import gw.CallChannel
import gw.JsonCodec
import rk.TaggedHandler
import uc.SecurityErrors
import app.messaging3.IntercomError
import app.messaging3.StatusCallback
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.MessageCodec
import io.flutter.plugin.common.MethodChannel.Result as ChannelResult
import io.flutter.plugin.common.BinaryMessenger.BinaryMessageHandler
import io.flutter.plugin.common.BinaryMessenger.BinaryReply as ReplySink
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import vm.i0_2

/**
 * One instance serves the role its constructor chose, and the implemented interfaces are the entry
 * points for those roles. Apart from onSuccess and toString, the overrides cast primary and
 * secondary directly and never check kind.
 */
class TaggedDispatcher : i0_2, c6.n_2, r0_2, StatusCallback, BinaryMessageHandler, OnCompleteListener<Any?>, OnSuccessListener<Any?>,
    ie.a_2, retrofit2.CallAdapter<Any?, Any?>, l7.g_2 {
    /**
     * Tags the role. In this class only onSuccess and toString read it after construction; other
     * methods trust that the caller used the matching constructor.
     */
    @JvmField
    var kind: Int = 0

    /**
     * First untyped slot; its type depends on the constructor. Examples are an ExecutorService for
     * kind 9, the type-id map for kind 11, and the key-size Int that setKeySizeBytes writes and
     * buildParameters reads.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second untyped slot, paired with primary. For kind 17 it holds the custom-parameter Bundle
     * that putCustomParameters fills, and for kind 19 the callback list that the dispatchOn
     * methods walk.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Kind 17: fills a sign-in argument bundle from the auth instance with the API key, provider
     * id, a nested custom-parameter bundle, client version, tenant id, app name and custom auth
     * domain. checkNotDeleted is called on the app before its values are read.
     */
    constructor(providerId: String?, auth: FirebaseAuth) {
        kind = 17
        val bundle = Bundle()
        primary = bundle
        // The same Bundle object stays in secondary, so putCustomParameters can write into it
        // after construction.
        val customParameters = Bundle()
        secondary = customParameters
        val app = auth.a
        app.checkNotDeleted()
        bundle.putString("com.google.firebase.auth.KEY_API_KEY", app.apiKey)
        bundle.putString("com.google.firebase.auth.KEY_PROVIDER_ID", providerId)
        bundle.putBundle("com.google.firebase.auth.KEY_PROVIDER_CUSTOM_PARAMS", customParameters)
        bundle.putString("com.google.firebase.auth.internal.CLIENT_VERSION", ae.o_2.i().j())
        bundle.putString("com.google.firebase.auth.KEY_TENANT_ID", auth.c())
        val sameApp = auth.a
        sameApp.checkNotDeleted()
        bundle.putString("com.google.firebase.auth.KEY_FIREBASE_APP_NAME", sameApp.name)
        bundle.putString("com.google.firebase.auth.KEY_CUSTOM_AUTH_DOMAIN", auth.A)
    }

    /**
     * Kind 12: the logger plus an empty concurrent map of per-view slow-frame records, which
     * reportSlowFrames removes and reports.
     */
    constructor(logger: logging.SdkLogger) {
        kind = 12
        primary = logger
        this.secondary = ConcurrentHashMap<Any, Any>()
    }

    constructor(primary: Any?, secondary: Any?, flag: Boolean, kind: Int) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Kind 21: keeps the task source and context that onSuccess uses in its default branch. The
     * helper is only null-checked and never stored, so a null helper throws NullPointerException.
     */
    constructor(helper: FailureNotifier?, source: TaskCompletionSource<*>?, context: Context?) {
        kind = 21
        primary = source
        this.secondary = context
        Objects.requireNonNull(helper)
    }

    @JvmOverloads
    constructor(kind: Int, primary: Any?, secondary: Any?) {
        this.kind = kind
        this.primary = secondary
        this.secondary = primary
    }

    /**
     * Kind 27: stores context and logger, and logs a warning when the network-state permission
     * check returns anything other than 0, which is PackageManager.PERMISSION_GRANTED.
     * Construction still completes without the permission.
     */
    constructor(context: Context, logger: ld.b_2) {
        kind = 27
        primary = context
        this.secondary = logger
        if (context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") != 0) {
            logger.a("No ACCESS_NETWORK_STATE permission, offline mode is not supported. To enable, add <uses-permission android:name=\"android.permission.ACCESS_NETWORK_STATE\" /> to your AndroidManifest.xml. Learn more at https://www.docs.developers.amplitude.com/data/sdks/android-kotlin/#offline-mode")
        }
    }

    /**
     * Kind 24: also sets channel.b to a g0.n_2 built around this instance, so the channel keeps a
     * reference back to this object.
     */
    constructor(binding: io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding?, channel: a50.n_2) {
        kind = 24
        primary = binding
        this.secondary = channel
        channel.b = g0.n_2(this)
    }

    /**
     * Kind 23: the storage and logger that a() passes in when it serialises a batch.
     */
    constructor(storage: ll.d_2?, logger: logging.SdkLogger) {
        kind = 23
        primary = storage
        this.secondary = logger
    }

    /**
     * Kind 25: keeps the function and starts an empty concurrent map in secondary.
     */
    constructor(factory: Function1<*, *>?) {
        kind = 25
        primary = factory
        secondary = ConcurrentHashMap<Any, Any>()
    }

    /**
     * Kind 19: the fragment manager goes in primary and a callback list in secondary, and the
     * dispatchOn methods read both. CopyOnWriteArrayList makes each dispatch loop walk a snapshot,
     * so callbacks can be added or removed during a dispatch.
     */
    constructor(manager: t0_2?) {
        kind = 19
        primary = manager
        secondary = CopyOnWriteArrayList<h6.g0_2>()
    }

    /**
     * Kind 0: keeps the WorkManager database for getTagsForWorkSpecId and a DaoAdapter over it in
     * secondary. The h_2 object built here is not stored.
     */
    constructor(database: WorkDatabase_Impl) {
        kind = 0
        primary = database
        secondary = DaoAdapter(database, false, 6)
        h_2(database, 16)
    }

    /**
     * Kind 9: the executor used by submit, plus a Handler bound to the main looper in secondary.
     */
    constructor(executor: ExecutorService?) {
        kind = 9
        val handler = Handler(Looper.getMainLooper())
        primary = executor
        secondary = handler
    }

    /**
     * Kind 3: asks the provider built over the store for the b7.c_2 view model, under a key made
     * of the default-key prefix and the model's qualified class name. dump and toString read the
     * result and the owner.
     */
    constructor(owner: y_2?, store: androidx.lifecycle.i1_2) {
        kind = 3
        primary = owner
        val extras = y6.a_2.b
        val provider = qo.t_2(store, b7.c_2.d, extras)
        val modelClass: kotlin.reflect.KClass<*> = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(b7.c_2::class.java)
        val qualifiedName = modelClass.qualifiedName
        // A null qualified name means a local or anonymous class, which cannot form the key. In
        // that case la.d_2.n is called and a NullPointerException is thrown.
        if (qualifiedName == null) {
            la.d_2.n("Local and anonymous classes can not be ViewModels")
            throw NullPointerException()
        }
        this.secondary = provider.D(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName) as b7.c_2
    }

    /**
     * Only type 11 sets up state: an empty map and a counter starting at 0, both for getTypeId.
     * Any other type leaves both slots null.
     */
    constructor(type: Int) {
        kind = type
        when (type) {
            11 -> {
                primary = ConcurrentHashMap<Any, Any>()
                secondary = AtomicInteger(0)
            }
            else -> {
            }
        }
    }

    /**
     * Delegates with a new ai.n_2(2) as the factory.
     */
    constructor(context: Context) : this(context, ai.n_2(2))

    /**
     * Kind 28: stores the application context rather than the passed one, so no shorter-lived
     * context is held. e() reads both slots.
     */
    constructor(context: Context, factory: ai.n_2?) {
        kind = 28
        primary = context.applicationContext
        this.secondary = factory
    }

    /**
     * Kind is the type argument. Type 15 opens the text-input channel and any other type opens the
     * platform channel. Both use the JSON codec and a TaggedHandler over this instance, tagged 24
     * or 21, and secondary stays null.
     */
    constructor(messenger: xv.b_2?, type: Int) {
        kind = type
        when (type) {
            15 -> {
                val handler = TaggedHandler(this, 24)
                val channel = CallChannel(messenger, "flutter/textinput", JsonCodec.instance, null)
                primary = channel
                channel.setHandler(handler)
            }
            else -> {
                val handler = TaggedHandler(this, 21)
                val channel = CallChannel(messenger, "flutter/platform", JsonCodec.instance, null)
                primary = channel
                channel.setHandler(handler)
            }
        }
    }

    /**
     * Kind 1: the media client goes in secondary, for handleSessionDescription and markPlaying;
     * primary gets f0_2.q(null).
     */
    constructor(client: a8.q?) {
        kind = 1
        this.secondary = client
        primary = f0_2.q(null)
    }

    /**
     * If the manager in primary has a non-null parent z, the event goes first to that parent's
     * dispatcher, then the registered callbacks are walked. Every dispatchOn method follows this
     * two-step shape, and each parent call passes true whatever z is.
     */
    fun dispatchOnCreated(fragment: x_2, bundle: Bundle?, z: Boolean) {
        val parent = (primary as t0_2).z
        if (parent != null) {
            parent.n().p.dispatchOnCreated(fragment, bundle, true)
        }
        for (callback in secondary as CopyOnWriteArrayList<h6.g0_2>) {
            if (z) {
                callback.javaClass
            }
            callback.a
        }
    }

    fun dispatchOnAttached(fragment: x_2, z: Boolean) {
        val parent = (primary as t0_2).z
        if (parent != null) {
            parent.n().p.dispatchOnAttached(fragment, true)
        }
        for (callback in secondary as CopyOnWriteArrayList<h6.g0_2>) {
            if (z) {
                callback.javaClass
            }
            callback.a
        }
    }

    fun dispatchOnStarted(fragment: x_2, z: Boolean) {
        val parent = (primary as t0_2).z
        if (parent != null) {
            parent.n().p.dispatchOnStarted(fragment, true)
        }
        for (callback in secondary as CopyOnWriteArrayList<h6.g0_2>) {
            if (z) {
                callback.javaClass
            }
            callback.a
        }
    }

    fun dispatchOnViewCreated(fragment: x_2, view: View, z: Boolean) {
        val parent = (primary as t0_2).z
        if (parent != null) {
            parent.n().p.dispatchOnViewCreated(fragment, view, true)
        }
        for (callback in secondary as CopyOnWriteArrayList<h6.g0_2>) {
            if (z) {
                callback.javaClass
            }
            callback.a
        }
    }

    fun dispatchOnResumed(fragment: x_2, z: Boolean) {
        val parent = (primary as t0_2).z
        if (parent != null) {
            parent.n().p.dispatchOnResumed(fragment, true)
        }
        for (callback in secondary as CopyOnWriteArrayList<h6.g0_2>) {
            if (z) {
                callback.javaClass
            }
            callback.a
        }
    }

    /**
     * Prints one block per entry of the kind-3 view model's loader registry, labelled with keyAt;
     * nothing at all is printed when the registry is empty. Entry details are indented by the
     * prefix plus four spaces, and loader details by two more.
     */
    fun dump(prefix: String, writer: PrintWriter) {
        val viewModel = this.secondary as b7.c_2
        if (viewModel.b.size() > 0) {
            writer.print(prefix)
            writer.println("Loaders:")
            val innerPrefix = prefix + "    "
            var index = 0
            while (index < viewModel.b.size()) {
                val info = viewModel.b.valueAt(index) as b7.a_2
                writer.print(prefix)
                writer.print("  #")
                writer.print(viewModel.b.keyAt(index))
                writer.print(": ")
                writer.println(info.toString())
                writer.print(innerPrefix)
                writer.print("mId=")
                writer.print(0)
                writer.print(" mArgs=")
                var data: Any? = null
                writer.println(null as Any?)
                writer.print(innerPrefix)
                writer.print("mLoader=")
                writer.println(info.l)
                val loader = info.l
                val loaderPrefix = innerPrefix + "  "
                writer.print(loaderPrefix)
                writer.print("mId=")
                writer.print(0)
                writer.print(" mListener=")
                writer.println(loader.a)
                // The started and abandoned lines appear only when one of their flags is set, so a
                // loader in its default state prints just the id and listener lines.
                if (loader.b || loader.e) {
                    writer.print(loaderPrefix)
                    writer.print("mStarted=")
                    writer.print(loader.b)
                    writer.print(" mContentChanged=")
                    writer.print(loader.e)
                    writer.print(" mProcessingChange=")
                    writer.println(false)
                }
                if (loader.c || loader.d) {
                    writer.print(loaderPrefix)
                    writer.print("mAbandoned=")
                    writer.print(loader.c)
                    writer.print(" mReset=")
                    writer.println(loader.d)
                }
                if (loader.g != null) {
                    writer.print(loaderPrefix)
                    writer.print("mTask=")
                    writer.print(loader.g)
                    writer.print(" waiting=")
                    writer.println(false)
                }
                if (loader.h != null) {
                    writer.print(loaderPrefix)
                    writer.print("mCancellingTask=")
                    writer.print(loader.h)
                    writer.print(" waiting=")
                    writer.println(false)
                }
                if (info.n != null) {
                    writer.print(innerPrefix)
                    writer.print("mCallbacks=")
                    writer.println(info.n)
                    val callbacks = info.n
                    val callbacksPrefix = innerPrefix + "  "
                    writer.print(callbacksPrefix)
                    writer.print("mDeliveredData=")
                    writer.println(callbacks.b)
                }
                writer.print(innerPrefix)
                writer.print("mData=")
                // A value identical to the h0_2.k sentinel prints as null, so an unset value and a
                // real null look the same in the dump.
                val value = info.e_3
                if (value !== androidx.lifecycle.h0_2.k) {
                    data = value
                }
                // Data is shown as its class's simple name followed by a hex identity hash in
                // braces, never as its contents.
                val builder = StringBuilder(64)
                if (data == null) {
                    builder.append("null")
                } else {
                    val dataClass: Class<*> = data.javaClass
                    builder.append(dataClass.simpleName)
                    builder.append("{")
                    builder.append(Integer.toHexString(System.identityHashCode(dataClass)))
                    builder.append("}")
                }
                writer.println(builder.toString())
                writer.print(innerPrefix)
                writer.print("mStarted=")
                // A count above zero prints true; zero or less prints false.
                writer.println(info.c > 0)
                index++
            }
        }
    }

    /**
     * Wraps the runnable in an a3.y3_2 that also holds this dispatcher. The shutdown check and the
     * submit run under the executor's lock, and a task is silently dropped if the executor is
     * already shut down.
     */
    fun submit(runnable: Runnable, delay: cr.r_2) {
        synchronized(primary as ExecutorService) {
            if (!(primary as ExecutorService).isShutdown) {
                val task = a3.y3_2(19, runnable, this)
                // A delay applies only when the executor can schedule; a plain ExecutorService
                // runs the task at once even when a delay is given.
                if (delay != cr.r_2.NONE && primary is ScheduledExecutorService) {
                    // Pick a random delay within the configured range
                    val range = LongRange(delay.b().inWholeMilliseconds, delay.a().inWholeMilliseconds)
                    val random = kotlin.random.Random.Default
                    // nextLong picks from the inclusive millisecond range b() to a(); for example,
                    // 200..500 can give any value in that span. An empty range, where b() is after
                    // a(), throws IllegalArgumentException, which is rethrown as
                    // NoSuchElementException with the same message.
                    val delayMillis = try {
                        random.nextLong(range)
                    } catch (error: IllegalArgumentException) {
                        throw NoSuchElementException(error.message)
                    }
                    (primary as ScheduledExecutorService).schedule(task, delayMillis, TimeUnit.MILLISECONDS)
                } else {
                    (primary as ExecutorService).submit(task)
                }
            }
        }
    }

    /**
     * Gives each KClass a stable integer from the kind-11 counter. Ids already assigned are served
     * by a lock-free read; on a miss the map is checked again under its own lock, so two threads
     * racing on one new class get the same id and the counter moves once. Example: the first class
     * asked for gets 0, the next new class gets 1, and asking again for the first returns 0.
     */
    fun getTypeId(type: kotlin.reflect.KClass<*>): Int {
        val ids = primary as ConcurrentHashMap<kotlin.reflect.KClass<*>, Int>
        val factory = { _: kotlin.reflect.KClass<*> -> (secondary as AtomicInteger).getAndIncrement() }
        val existing = ids[type]
        if (existing == null) {
            val id = synchronized(ids) {
                var number: Number? = ids[type]
                if (number == null) {
                    val created = factory.invoke(type)
                    ids.putIfAbsent(type, (created as Number).toInt())
                    number = created as Int
                }
                number.toInt()
            }
            return id
        }
        return existing
    }

    /**
     * Returns the distinct tags stored for one work spec id, in cursor order. Null tags stay as
     * null entries, and an id with no rows gives an empty list.
     */
    fun getTagsForWorkSpecId(workSpecId: String?): ArrayList<String?> {
        val database: WorkDatabase = primary as WorkDatabase_Impl
        val statement = pa.j_2.c(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?")
        // A null id goes through J on the statement; a non-null id is bound as a string through i.
        if (workSpecId == null) {
            statement.J(1)
        } else {
            statement.i(1, workSpecId)
        }
        database.b()
        val cursor: Cursor = database.m(statement)
        val list = try {
            val tags = ArrayList<String?>(cursor.count)
            while (cursor.moveToNext()) {
                tags.add(if (cursor.isNull(0)) null else cursor.getString(0))
            }
            tags
        } finally {
            cursor.close()
            statement.l()
        }
        return list
    }

    /**
     * Turns a parsed session description into tracks and hands them to the period. Only the
     * "range" attribute is read. Without it the default a8.k0_2.c is kept, and a parse failure
     * reports "SDP format error." to the listener and returns before any track is built.
     */
    fun handleSessionDescription(response: c1.l_2) {
        val client = this.secondary as a8.q
        var range = a8.k0_2.c
        val rangeAttribute = (response.c as n0_2).a["range"] as String?
        if (rangeAttribute != null) {
            try {
                range = a8.k0_2.a(rangeAttribute)
            } catch (error: j0_2) {
                client.a.f("SDP format error.", error)
                return
            }
        }
        val uri: Uri = client.h
        require(4 >= 0) { "initialCapacity cannot be negative but was: 4" }
        var tracks = arrayOfNulls<Any>(4)
        var index = 0
        var count = 0
        while (true) {
            val mediaDescriptions: List<*> = (response.c as n0_2).b
            val size = mediaDescriptions.size
            var type = 1
            if (index >= size) {
                break
            }
            val media = mediaDescriptions.get(index) as a8.c_2
            val encoding: String = media.j.b.uppercase(java.util.Locale.ROOT)
            // Encodings are upper-cased with Locale.ROOT, so matching does not depend on the
            // device locale. L8 keeps type 1, and any unlisted name becomes -1, which the next
            // switch skips, so that description gives no track.
            when (encoding) {
                "MPEG4-GENERIC" -> type = 0
                "L8" -> {
                }
                "AC3" -> type = 2
                "AMR" -> type = 3
                "L16" -> type = 4
                "VP8" -> type = 5
                "VP9" -> type = 6
                "H264" -> type = 7
                "H265" -> type = 8
                "OPUS" -> type = 9
                "PCMA" -> type = 10
                "PCMU" -> type = 11
                "MP4A-LATM" -> type = 12
                "AMR-WB" -> type = 13
                "MP4V-ES" -> type = 14
                "H263-1998" -> type = 15
                "H263-2000" -> type = 16
                else -> type = -1
            }
            when (type) {
                0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16 -> {
                    val track = c0_2(response.b as a8.r_2, media, uri)
                    // Example of the growth: with 4 slots filled, a fifth track gives newCount 5 >
                    // 4, so capacity is max(5, 4 + 2 + 1) = 7, and the sixth and seventh tracks
                    // fit without another copy.
                    val length = tracks.size
                    val newCount = count + 1
                    // The capacity for count+1 elements grows by half plus one. The array is copied
                    // only when that exceeds the current size. It starts at 4.
                    val capacity = if (newCount > length) maxOf(newCount, length + (length shr 1) + 1) else length
                    if (capacity > tracks.size) {
                        tracks = Arrays.copyOf(tracks, capacity)
                    }
                    tracks[count] = track
                    count = newCount
                }
                else -> {
                }
            }
            index++
        }
        // Only the first count slots are exposed, so spare capacity never shows up; the list
        // cannot be modified.
        val playable: List<*> = java.util.Collections.unmodifiableList(Arrays.asList(*tracks).subList(0, count))
        val empty = playable.isEmpty()
        val listener: a8.t_2 = client.a
        // When no description has a supported encoding, the listener gets "No playable track." and
        // the period and client are left untouched.
        if (empty) {
            listener.f("No playable track.", null)
            return
        }
        val stopTime = range.b
        val period = listener.b as a8.x_2
        // Each track, in description order, gets a w_2 wrapper holding its index and is added to
        // period.e. Then b.f is called with its format, the period's listener and 0.
        for (i in 0..<playable.size) {
            val track = playable.get(i) as c0_2
            val loaderWrapper = w_2(period, track, i, period.h)
            period.e.add(loaderWrapper)
            val format = loaderWrapper.a.b
            val sessionListener = period.c
            loaderWrapper.b.f(format, sessionListener, 0)
        }
        val timeline = period.g.b as b0_2
        // Duration is stop minus start, converted by f0_2.R. When stop equals
        // -9223372036854775807, m becomes false and n true, and any other stop gives the reverse;
        // o is cleared before x() runs.
        timeline.l = f0_2.R(stopTime - range.a)
        timeline.m = !(stopTime == -9223372036854775807L)
        timeline.n = stopTime == -9223372036854775807L
        timeline.o = false
        timeline.x()
        // client.p is set only after every track is registered and the timeline updated; the two
        // early returns leave it as it was.
        client.p = true
    }

    /**
     * The check on client.o == 2 runs before the state is moved to 1.
     */
    fun markPlaying() {
        val client = this.secondary as a8.q
        // check throws IllegalStateException when o is not 2, and in that case the state stays
        // unchanged.
        check(client.o == 2)
        client.o = 1
        client.r = false
        // After the move to 1, r is cleared. A pending position in s other than
        // -9223372036854775807 is converted by f0_2.f0 and passed to I.
        val pendingSeek = client.s
        if (pendingSeek != -9223372036854775807L) {
            client.I(f0_2.f0(pendingSeek))
        }
    }

    /**
     * Reports the slow-frame counters for one view and drops its record. The record is removed
     * before reporting, so each one is reported at most once; a second call for the same id only
     * logs ch.b_2(viewId, 3) at level 4 to the telemetry target.
     */
    fun reportSlowFrames(viewDuration: Long, viewId: String) {
        val report = (this.secondary as ConcurrentHashMap<String, eh.c_2>).remove(viewId)
        val logger = primary as logging.SdkLogger
        if (report == null) {
            val message = ch.b_2(viewId, 3)
            utilities.LoggerCalls.log(logger, 4, logging.LogTarget.TELEMETRY, message, null, false, 56)
            return
        }
        // The counters are read from the record with get(). The config block below is built from
        // the same constant values in every report.
        val count = report.a.get()
        val ignoredCount = report.b.get()
        val missedCount = report.c.get()
        val event = LinkedHashMap<String, Any?>()
        event.put("metric_type", "rum ui slowness")
        val slowness = LinkedHashMap<String, Any?>()
        slowness.put("view_duration", viewDuration)
        val slowFrames = LinkedHashMap<String, Any?>()
        slowFrames.put("count", count)
        slowFrames.put("ignored_count", ignoredCount)
        slowFrames.put("missed_count", missedCount)
        val config = LinkedHashMap<String, Any?>()
        config.put("max_count", 1000)
        config.put("slow_frame_threshold", 2.0F)
        config.put("max_duration", 700000000L)
        config.put("view_min_duration", 1000000000L)
        // Each nested map is copied with toMap before it goes into its parent, giving read-only
        // snapshots nested as event, then rum_ui_slowness, then slow_frames, then config.
        slowFrames.put("config", config.toMap())
        slowness.put("slow_frames", slowFrames.toMap())
        event.put("rum_ui_slowness", slowness.toMap())
        val eventMap = event.toMap()
        // The event goes out with the fixed label object and 0.75F as the last argument.
        utilities.LoggerCalls.metric(logger, metrics2.RumSlownessLabel.instance, eventMap, 0.75F)
    }

    /**
     * primary and secondary are parallel arrays, and the first index whose type equals trackType
     * picks the output at the same index. A type with no match logs a warning and returns a new
     * m8.o_2 instead of failing.
     */
    fun getTrackOutput(trackType: Int): m8.j0_2 {
        var i = 0
        while (true) {
            val trackTypes = primary as IntArray
            if (i >= trackTypes.size) {
                break
            }
            if (trackType == trackTypes[i]) {
                return (secondary as Array<e8.i1_2>)[i]
            }
            i++
        }
        Log.w("BaseMediaChunkOutput", "Unmatched track of type: $trackType")
        return m8.o_2()
    }

    /**
     * Both the key size and the variant must be set. If either is missing, SecurityErrors.fail
     * throws GeneralSecurityException with the reason.
     */
    fun buildParameters(): h6_2? {
        // Reads the size stored by setKeySizeBytes; an h6_2 is built only when both that size and
        // the variant in secondary are set.
        val keySize = primary as Int?
        if (keySize != null) {
            if (secondary as b5_2? != null) {
                return h6_2(keySize, secondary as b5_2)
            }
            SecurityErrors.fail("Variant is not set")
        } else {
            SecurityErrors.fail("Key size is not set")
        }
        return null
    }

    @Throws(GeneralSecurityException::class)
    fun toProtoEnum(value: Any?): Enum<*> {
        // The reverse of fromProtoEnum: secondary maps object values to proto enums and primary
        // maps them back. A missing key and a key mapped to null both throw
        // GeneralSecurityException.
        val result = (secondary as Map<Any?, Any?>)[value] as Enum<*>?
        if (result == null) {
            throw GeneralSecurityException("Unable to convert object enum: " + value)
        }
        return result
    }

    @Throws(GeneralSecurityException::class)
    fun fromProtoEnum(value: Enum<*>?): Any {
        val result = (primary as Map<Any?, Any?>)[value]
        if (result == null) {
            throw GeneralSecurityException("Unable to convert proto enum: " + value)
        }
        return result
    }

    /**
     * Accepts only 32, 48 or 64. Any other size, such as 16, throws
     * InvalidAlgorithmParameterException and leaves primary unchanged. The stored value is the key
     * size that buildParameters reads.
     */
    @Throws(InvalidAlgorithmParameterException::class)
    fun setKeySizeBytes(size: Int) {
        if (size != 32 && size != 48 && size != 64) {
            throw InvalidAlgorithmParameterException(
                String.format(
                    "Invalid key size %d; only 32-byte, 48-byte and 64-byte AES-SIV keys are supported",
                    size
                )
            )
        }
        primary = size
    }

    /**
     * Persists one batch. Mode 0 is rejected with NullPointerException, and the batch is
     * serialised with the kind-23 storage and logger; a null result returns false without touching
     * storage. The write runs under this instance's lock, so writes through one dispatcher never
     * overlap, and the storage's own result is returned.
     */
    override fun a(storage: ie.b_2, o: Any?, mode: Int): Boolean {
        val batch = o as jg.m_2
        if (mode == 0) {
            throw NullPointerException()
        }
        val bytes = oi.k_2.z(primary as ll.d_2?, batch, this.secondary as logging.SdkLogger?) ?: return false
        val written = synchronized(this) {
            storage.a(ie.e_2(bytes, ie.e_2.c), mode)
        }
        return written
    }

    /**
     * Adds one span for the metadata over start to end and always returns true. When bit 4 of
     * metadata.c is set, nothing is added. The wrapper is built on the first call, reusing a
     * Spannable input or copying anything else into a SpannableString, and later calls reuse it
     * even if another sequence is passed.
     */
    override fun b(sequence: CharSequence, start: Int, end: Int, metadata: v): Boolean {
        if ((metadata.c and 4) > 0) {
            return true
        }
        if (primary as c6.y_2? == null) {
            primary = c6.y_2(if (sequence is Spannable) sequence else SpannableString(sequence))
        }
        (this.secondary as bp.a_2).javaClass
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge is not
        // pulled into the span.
        val span = c6.w_2(metadata)
        (primary as c6.y_2).setSpan(span, start, end, 33)
        return true
    }

    /**
     * Sends the error to the Flutter result with the code as a string, the message, and details
     * built by the plugin's a helper from the same code and message. A null error throws
     * NullPointerException before anything is sent.
     */
    override fun c(error: IntercomError?) {
        val result = primary as ChannelResult
        val code = error!!.errorCode
        val codeString = code.toString()
        val message = error.errorMessage
        result.error(codeString, message, IntercomFlutterPlugin.a(secondary as IntercomFlutterPlugin, code, message))
    }

    /**
     * Returns the wrapper built by b(), or null when b() never added a span.
     */
    override fun d(): Any? {
        return primary as c6.y_2?
    }

    /**
     * Combines the stored application context with the factory's e() result into an l7.l_2.
     */
    override fun e(): l7.h_2 {
        return l7.l_2(primary as Context, (secondary as ai.n_2).e())
    }

    override fun responseType(): Type? {
        return primary as Type?
    }

    /**
     * Decodes the raw buffer with the channel's own codec and passes the message to the handler in
     * primary. With it goes a TaggedPair carrying a ReplyHandler for the channel and the raw
     * reply. A RuntimeException from decoding or handling is logged under the channel's name and
     * answered with null, so the sender still gets a reply.
     */
    override fun onMessage(buffer: Any?, reply: ReplySink) {
        val channel = this.secondary as BasicMessageChannel<*>
        try {
            (primary as gw.b_2).e((channel.codec as MessageCodec<*>).decodeMessage(buffer as ByteBuffer?), TaggedPair(19, ReplyHandler(channel), reply))
            return
        } catch (error: RuntimeException) {
            Log.e("BasicMessageChannel#" + (channel.name as String), "Failed to handle message", error)
            reply.reply(null)
            return
        }
    }

    /**
     * When both tokens.a and tokens.b are non-empty, builds a "Bearer" r1_2 whose expiry comes
     * from d5_2.j(tokens.a) and passes it on to e9_2.C with the callback and this instance.
     * Otherwise the callback receives the INTERNAL_SUCCESS_SIGN_OUT status.
     */
    override fun l(response: com.google.android.gms.internal.firebase_auth_api.k0_2) {
        val callback = primary as d0_2
        val tokens = response as s2_2
        if (!TextUtils.isEmpty(tokens.a) && !TextUtils.isEmpty(tokens.b)) {
            val expiresIn: Long = d5_2.j(tokens.a)
            val refreshToken = tokens.b
            val accessToken = tokens.a
            val tokenResponse = r1_2(expiresIn, refreshToken, accessToken, "Bearer")
            ((secondary as i_2).d as e9_2).C(tokenResponse, null, null, false, null, callback, this)
            return
        }
        callback.a(vs.a_2.k("INTERNAL_SUCCESS_SIGN_OUT"))
    }

    /**
     * Failure path for trigger registration: the trigger in primary goes back onto the Y0()
     * collection and i is cleared. While j is at most the limit read from am.b0_2.v0, a retry is
     * scheduled after j seconds and j doubles, giving 1 s, 2 s, 4 s and so on. Once j passes the
     * limit, it resets to 1 and only the "May try later" message is logged, with no retry
     * scheduled.
     */
    override fun m(error: Throwable) {
        val registrar = this.secondary as r2_2
        registrar.A0()
        val service = registrar.a as m1_2
        registrar.i = false
        registrar.Y0().add(primary as a4_2)
        val maxBackoff = am.b0_2.v0.a(null) as Int
        if (registrar.j > maxBackoff) {
            registrar.j = 1
            val log = service.f
            m1_2.h(log)
            log.i.c(
                am.r0_2.I0(service.m().G0()), am.r0_2.I0(error.toString()),
                "registerTriggerAsync failed. May try later. App ID, throwable"
            )
            return
        }
        val log = service.f
        m1_2.h(log)
        log.i.d(
            "registerTriggerAsync failed. App ID, delay in seconds, throwable", am.r0_2.I0(service.m().G0()),
            am.r0_2.I0(registrar.j.toString()), am.r0_2.I0(error.toString())
        )
        val delaySeconds = registrar.j
        // The e2_2 runner is created on the first failure and reused, so later failures reschedule
        // the same runner.
        if (registrar.k == null) {
            registrar.k = e2_2(registrar, service, 1)
        }
        registrar.k.b(delaySeconds * 1000L)
        // Exponential backoff for the next attempt
        val current = registrar.j
        registrar.j = current + current
    }

    /**
     * With no executor the call is returned unchanged; otherwise it is wrapped in a k70.l_2 with
     * that executor.
     */
    override fun adapt(call: retrofit2.Call<Any?>?): Any? {
        val executor = this.secondary as Executor?
        if (executor == null) {
            return call
        }
        return k70.l_2(executor, call)
    }

    /**
     * Copies each entry as strings into the custom-parameter Bundle in secondary. A later value
     * for the same key replaces an earlier one, and a non-String key or value throws
     * ClassCastException.
     */
    fun putCustomParameters(parameters: HashMap<*, *>) {
        for (entry in parameters.entries) {
            (secondary as Bundle).putString(entry.key as String?, entry.value as String?)
        }
    }

    /**
     * Runs whatever the task's outcome. It removes this source from manager.e while holding the
     * manager.f lock, so the removal cannot interleave with other code that holds that lock.
     */
    override fun onComplete(task: Task<Any?>) {
        val manager = primary as hm.m_2
        val source = secondary as TaskCompletionSource<*>
        synchronized(manager.f) {
            manager.e.remove(source)
        }
    }

    /**
     * Kind 2 records a successful trigger registration; every other kind takes the task-source
     * path.
     */
    override fun onSuccess(o: Any?) {
        when (this.kind) {
            2 -> {
                val registrar = secondary as r2_2
                registrar.A0()
                val service = registrar.a as m1_2
                val settings = service.e
                m1_2.f(settings)
                // Stores the trigger's b under key c in the settings' sources, replacing any
                // earlier value for that key. All entries are then copied, by index, into two
                // parallel arrays and written back as one bundle.
                val sources = settings.G0()
                val trigger = this.primary as a4_2
                sources.put(trigger.c, trigger.b)
                val currentSettings = service.e
                m1_2.f(currentSettings)
                val sourceIds = IntArray(sources.size())
                val timestamps = LongArray(sources.size())
                var i = 0
                while (i < sources.size()) {
                    sourceIds[i] = sources.keyAt(i)
                    timestamps[i] = sources.valueAt(i) as Long
                    i++
                }
                val bundle = Bundle()
                bundle.putIntArray("uriSources", sourceIds)
                bundle.putLongArray("uriTimestamps", timestamps)
                currentSettings.n.N(bundle)
                // Clearing i and setting j back to 1 undoes the doubling done by m(), so the next
                // failure starts again at one second; Z0 is called last.
                registrar.i = false
                registrar.j = 1
                val log = service.f
                m1_2.h(log)
                log.m.b(trigger.a, "Successfully registered trigger URI")
                registrar.Z0()
            }
            else -> {
                // Every other kind completes the task source first and then calls notifyFailure with the
                // stored context.
                val result = o as hn.h0_2
                (this.primary as TaskCompletionSource<hn.h0_2>).setResult(result)
                FailureNotifier.notifyFailure(this.secondary as Context)
            }
        }
    }

    /**
     * Answers the Flutter result with the fixed string "User created".
     */
    override fun onSuccess() {
        (primary as ChannelResult).success("User created")
    }

    fun dispatchOnPaused(fragment: x_2, z: Boolean) {
        val parent = (primary as t0_2).z
        if (parent != null) {
            parent.n().p.dispatchOnPaused(fragment, true)
        }
        for (callback in secondary as CopyOnWriteArrayList<h6.g0_2>) {
            if (z) {
                callback.javaClass
            }
            callback.a
        }
    }

    fun dispatchOnSaveState(fragment: x_2, z: Boolean) {
        val manager: t0_2 = primary as t0_2
        val host = manager.x.b
        val parent = manager.z
        if (parent != null) {
            parent.n().p.dispatchOnSaveState(fragment, true)
        }
        for (callback in secondary as CopyOnWriteArrayList<h6.g0_2>) {
            if (z) {
                callback.javaClass
            }
            callback.a
        }
    }

    fun dispatchOnStopped(fragment: x_2, z: Boolean) {
        val parent = (primary as t0_2).z
        if (parent != null) {
            parent.n().p.dispatchOnStopped(fragment, true)
        }
        for (callback in secondary as CopyOnWriteArrayList<h6.g0_2>) {
            if (z) {
                callback.javaClass
            }
            callback.a
        }
    }

    /**
     * For kind 3, shows the loader manager's identity hash and the owner's simple class name;
     * every other kind uses the default Object.toString.
     */
    override fun toString(): String {
        when (this.kind) {
            3 -> {
                val builder = StringBuilder(128)
                builder.append("LoaderManager{")
                builder.append(Integer.toHexString(System.identityHashCode(this)))
                builder.append(" in ")
                val ownerClass: Class<*> = (this.primary as y_2).javaClass
                builder.append(ownerClass.simpleName)
                builder.append("{")
                builder.append(Integer.toHexString(System.identityHashCode(ownerClass)))
                builder.append("}}")
                return builder.toString()
            }
            else -> {
                return super.toString()
            }
        }
    }

    fun dispatchOnDestroyedView(fragment: x_2, z: Boolean) {
        val parent = (primary as t0_2).z
        if (parent != null) {
            parent.n().p.dispatchOnDestroyedView(fragment, true)
        }
        for (callback in secondary as CopyOnWriteArrayList<h6.g0_2>) {
            if (z) {
                callback.javaClass
            }
            callback.a
        }
    }

    fun dispatchOnDestroyed(fragment: x_2, z: Boolean) {
        val parent = (primary as t0_2).z
        if (parent != null) {
            parent.n().p.dispatchOnDestroyed(fragment, true)
        }
        for (callback in secondary as CopyOnWriteArrayList<h6.g0_2>) {
            if (z) {
                callback.javaClass
            }
            callback.a
        }
    }

    fun dispatchOnDetached(fragment: x_2, z: Boolean) {
        val parent = (primary as t0_2).z
        if (parent != null) {
            parent.n().p.dispatchOnDetached(fragment, true)
        }
        for (callback in secondary as CopyOnWriteArrayList<h6.g0_2>) {
            if (z) {
                callback.javaClass
            }
            callback.a
        }
    }

    fun dispatchOnPreCreated(fragment: x_2, z: Boolean) {
        val manager: t0_2 = primary as t0_2
        val host = manager.x.b
        val parent = manager.z
        if (parent != null) {
            parent.n().p.dispatchOnPreCreated(fragment, true)
        }
        for (callback in secondary as CopyOnWriteArrayList<h6.g0_2>) {
            if (z) {
                callback.javaClass
            }
            callback.a
        }
    }

    fun dispatchOnPostCreated(fragment: x_2, z: Boolean) {
        val parent = (primary as t0_2).z
        if (parent != null) {
            parent.n().p.dispatchOnPostCreated(fragment, true)
        }
        for (callback in secondary as CopyOnWriteArrayList<h6.g0_2>) {
            if (z) {
                callback.javaClass
            }
            callback.a
        }
    }

    /**
     * Besides forwarding, sends a fragment-viewed event through each callback's tracker, skipping
     * trackers whose c check returns false.
     */
    fun dispatchOnFragmentViewed(fragment: x_2, z: Boolean) {
        val parent = (primary as t0_2).z
        if (parent != null) {
            parent.n().p.dispatchOnFragmentViewed(fragment, true)
        }
        for (callback in secondary as CopyOnWriteArrayList<h6.g0_2>) {
            if (z) {
                callback.javaClass
            }
            val tracker = callback.a
            if (!(tracker.c.invoke() as Boolean)) continue
            // canonicalName is null for local and anonymous classes, so the simple name is used
            // for them.
            var canonicalName: String? = fragment.javaClass.canonicalName
            if (canonicalName == null) {
                canonicalName = fragment.javaClass.simpleName
            }
            // A failed lookup is kept as a Result failure and logged through tracker.b. The event
            // is still sent, with a null identifier.
            var resourceEntryName: Any?
            try {
                resourceEntryName = fragment.o().getResourceEntryName(fragment.y)
            } catch (th: Throwable) {
                resourceEntryName = Result.failure<String>(th)
            }
            val failure = (resourceEntryName as? Result<*>)?.exceptionOrNull()
            if (failure != null) {
                tracker.b.d("Failed to get resource entry name: $failure")
            }
            val identifier: String? =
                if (resourceEntryName is Result<*>) null else resourceEntryName as String?
            val activity: h6.b0_2? = fragment.k()
            // The screen name is null when the fragment has no activity.
            val screenName: String? = if (activity != null) {
                n20.a0_2.e(activity)
            } else {
                null
            }
            val tag = fragment.A
            tracker.a.invoke(
                "[Amplitude] Fragment Viewed",
                mapOf(
                    Pair("[Amplitude] Fragment Class", canonicalName),
                    Pair("[Amplitude] Fragment Identifier", identifier),
                    Pair("[Amplitude] Screen Name", screenName),
                    Pair("[Amplitude] Fragment Tag", tag)
                )
            )
        }
    }

    /**
     * Turns the status string into a Status and passes it to the callback in primary.
     */
    override fun zza_2(s: String?) {
        val status: Status = vs.a_2.k(s)
        (primary as d0_2).a(status)
    }

    companion object {
        @JvmField
        var sharedRegistry: io.flutter.embedding.engine.plugins.PluginRegistry? = null

        /**
         * The single cached instance behind getInstance; its primary holds the name it was built
         * for.
         */
        @JvmField
        var sInstance: TaggedDispatcher? = null

        /**
         * Submits with no delay, so even a scheduling executor runs the task at once.
         */
        @JvmStatic
        fun submitImmediately(dispatcher: TaggedDispatcher, runnable: Runnable) {
            dispatcher.submit(runnable, cr.r_2.NONE)
        }

        /**
         * Builds a kind-3 loader manager from the owner's view-model store. The owner must also be
         * a j1_2, or the cast throws ClassCastException.
         */
        @JvmStatic
        fun forOwner(owner: y_2): TaggedDispatcher {
            return TaggedDispatcher(owner, (owner as j1_2).viewModelStore)
        }

        /**
         * Returns a c1.l_2 of kind 13 whose b and c are new, empty HashMaps.
         */
        @JvmStatic
        fun builder(): c1.l_2 {
            val result = c1.l_2(13)
            result.b = HashMap<Any?, Any?>()
            result.c = HashMap<Any?, Any?>()
            return result
        }

        /**
         * Returns the cached instance when it was built for the same s; any other s replaces it,
         * so only one name is cached at a time. An IOException during setup leaves the manager
         * null. A GeneralSecurityException deletes the stored keyset from that name's preferences
         * and tries once more. The instance is created even when both attempts fail, with a null
         * manager in secondary.
         */
        @JvmStatic
        fun getInstance(context: Context, s: String): TaggedDispatcher {
            val current = sInstance
            if (current == null || (current.primary as String) != s) {
                var keysetManager: e9_2? = null
                try {
                    o5_2.a()
                    keysetManager = createKeysetManager(context, s)
                } catch (error: IOException) {
                    Log.e("FirebearStorageCryptoHelper", "Exception encountered during crypto setup:\n" + error.message)
                } catch (error: GeneralSecurityException) {
                    Log.e("FirebearStorageCryptoHelper", "Exception encountered during crypto setup:\n" + error.message)
                    // Drop the stored keyset and try once more with a fresh one
                    context.getSharedPreferences("com.google.firebase.auth.api.crypto." + s, 0).edit()
                        .remove("StorageCryptoKeyset").apply()
                    try {
                        keysetManager = createKeysetManager(context, s)
                    } catch (retryError: GeneralSecurityException) {
                        Log.e("FirebearStorageCryptoHelper", "Exception encountered during second attempt to crypto setup:\n" + retryError.message)
                        keysetManager = null
                    } catch (retryError: IOException) {
                        Log.e("FirebearStorageCryptoHelper", "Exception encountered during second attempt to crypto setup:\n" + retryError.message)
                        keysetManager = null
                    }
                }
                sInstance = TaggedDispatcher(s, keysetManager, false, 22)
            }
            return sInstance!!
        }

        @JvmStatic
        @Throws(IOException::class, GeneralSecurityException::class)
        fun createKeysetManager(context: Context?, s: String): e9_2? {
            // Configures the keyset manager with shared preferences named by the prefix plus s,
            // the keyset key "StorageCryptoKeyset" and a keystore key URI also ending in s, so
            // each name gets its own storage and key. Without a context, la.d_2.n is called and
            // null is returned.
            val builder = i9_2()
            val prefsName: String = "com.google.firebase.auth.api.crypto." + s
            if (context != null) {
                builder.b = context
                builder.a = "StorageCryptoKeyset"
                builder.c = prefsName
                builder.g = p5_2.b

                val keyUri: String = "android-keystore://firebear_main_key_id_for_storage_crypto." + s

                if (!keyUri.startsWith("android-keystore://")) {
                    la.d_2.n("key URI must start with android-keystore://")
                    return null
                }
                builder.d = keyUri
                return builder.e()
            }
            la.d_2.n("need an Android context")
            return null
        }

        @JvmStatic
        @Throws(NoSuchFieldException::class, JSONException::class)
        fun decodeOrientations(dispatcher: TaggedDispatcher?, array: JSONArray): Int {
            // Sets one bit per listed orientation by enum ordinal: 0 sets 1, 1 sets 4, 2 sets 2
            // and 3 sets 8, and first keeps the mask as it stood after the first entry. An empty
            // array returns -1, and an unknown name throws NoSuchFieldException.
            var i = 0
            var mask = 0
            var first = 0
            while (i < array.length()) {
                val string: String = array.getString(i)
                var orientation: fw.c_2? = null
                for (value in fw.c_2.values()) {
                    if (value.a == string) {
                        orientation = value
                        break
                    }
                }
                if (orientation == null) {
                    throw NoSuchFieldException("No such DeviceOrientation: " + string)
                }
                // Bits: 1 portraitUp, 2 landscapeLeft, 4 portraitDown, 8 landscapeRight
                when (orientation.ordinal) {
                    0 -> mask = mask or 1
                    1 -> mask = mask or 4
                    2 -> mask = mask or 2
                    3 -> mask = mask or 8
                }
                if (first == 0) {
                    first = mask
                }
                i++
            }
            // Example: ordinals [1, 3] give mask 4 and then 12 with first 4; 12 is a combined
            // mask, so the first entry decides and 9 is returned. A combined mask whose first
            // entry set bit 1 matches none of the inner checks and falls through to return 1, as
            // does a mask of exactly 1.
            if (mask != 0) {
                when (mask) {
                    2 -> return 0
                    3, 6, 7, 9, 12, 13, 14 -> {
                        if (first == 2) return 0
                        if (first == 4) return 9
                        if (first == 8) return 8
                    }
                    4 -> return 9
                    5 -> return 12
                    8 -> return 8
                    10 -> return 11
                    11 -> return 2
                    15 -> return 13
                    else -> {
                    }
                }
                return 1
            }
            return -1
        }

        @JvmStatic
        @Throws(NoSuchFieldException::class, JSONException::class)
        fun decodeOverlays(dispatcher: TaggedDispatcher?, array: JSONArray): ArrayList<fw.e_2> {
            // An unknown name throws NoSuchFieldException. Ordinal 0 adds TOP_OVERLAYS, ordinal 1
            // adds BOTTOM_OVERLAYS, and other ordinals add nothing. Duplicates are kept, so the
            // same name listed twice gives two entries.
            val arrayList = ArrayList<fw.e_2>()
            for (i in 0..<array.length()) {
                val string: String = array.getString(i)
                var overlay: fw.e_2? = null
                for (value in fw.e_2.values()) {
                    if (value.a == string) {
                        overlay = value
                        break
                    }
                }
                if (overlay == null) {
                    throw NoSuchFieldException("No such SystemUiOverlay: " + string)
                }
                val ordinal: Int = overlay.ordinal
                if (ordinal == 0) {
                    arrayList.add(fw.e_2.TOP_OVERLAYS)
                } else if (ordinal == 1) {
                    arrayList.add(fw.e_2.BOTTOM_OVERLAYS)
                }
            }
            return arrayList
        }

        @JvmStatic
        fun decodeUiMode(dispatcher: TaggedDispatcher?, s: String?): Int {
            for (mode in intArrayOf(1, 2, 3, 4)) {
                val name: String = when (mode) {
                    1 -> "SystemUiMode.leanBack"
                    2 -> "SystemUiMode.immersive"
                    3 -> "SystemUiMode.immersiveSticky"
                    4 -> "SystemUiMode.edgeToEdge"
                    else -> throw NullPointerException()
                }
                if (name == s) {
                    when (mode - 1) {
                        0 -> return 1
                        1 -> return 2
                        2 -> return 3
                        else -> return 4
                    }
                }
            }
            throw NoSuchFieldException("No such SystemUiMode: " + s)
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun decodeStyle(dispatcher: TaggedDispatcher?, obj: JSONObject): fw.d_2 {
            // Each field is optional. isNull in org.json is true for both a missing key and a JSON
            // null, which gives null here; the two brightness fields default to 0 instead and
            // otherwise go through parseBrightness.
            val statusBarColor: Int? =
                if (obj.isNull("statusBarColor")) null else obj.getInt("statusBarColor")
            val statusBarIconBrightness = if (obj.isNull("statusBarIconBrightness")) 0 else app.avatar2.StringHelpers.parseBrightness(
                obj.getString(
                    "statusBarIconBrightness"
                )
            )
            val statusBarContrastEnforced: Boolean? =
                if (obj.isNull("systemStatusBarContrastEnforced")) null else obj.getBoolean("systemStatusBarContrastEnforced")
            val navigationBarColor: Int? =
                if (obj.isNull("systemNavigationBarColor")) null else obj.getInt("systemNavigationBarColor")
            val navigationBarIconBrightness =
                if (obj.isNull("systemNavigationBarIconBrightness")) 0 else app.avatar2.StringHelpers.parseBrightness(
                    obj.getString("systemNavigationBarIconBrightness")
                )
            val navigationBarDividerColor: Int? =
                if (obj.isNull("systemNavigationBarDividerColor")) null else obj.getInt("systemNavigationBarDividerColor")
            val navigationBarContrastEnforced: Boolean? =
                if (obj.isNull("systemNavigationBarContrastEnforced")) null else obj.getBoolean("systemNavigationBarContrastEnforced")
            return fw.d_2(
                statusBarColor, statusBarIconBrightness, statusBarContrastEnforced, navigationBarColor,
                navigationBarIconBrightness, navigationBarDividerColor, navigationBarContrastEnforced
            )
        }

        /**
         * An empty list returns the shared empty TypeAttributes instead of allocating a new object.
         */
        @JvmStatic
        fun fromList(list: List<Any?>): TypeAttributes {
            return if (list.isEmpty()) TypeAttributeSets.empty() else TypeAttributeSets.of(list as List<TypeAttribute<*>>)
        }

        @JvmStatic
        fun buildEditingState(s: String?, i: Int, i2: Int, i3: Int, i4: Int): HashMap<String?, Any?> {
            // Builds the editing-state map from the text and the four selection and composing
            // positions exactly as given, with no range checks.
            val map = HashMap<String?, Any?>()
            map.put("text", s)
            map.put("selectionBase", i); map.put("selectionExtent", i2)
            map.put("composingBase", i3); map.put("composingExtent", i4)
            return map
        }
    }
}
