/*
 * Bundles thirty small coroutine bodies into one suspend-lambda class; the variant number a picks
 * the body, and the captured values b and c feed it. create returns a new instance that keeps a
 * and c, and either copies b or takes b from the value argument. invoke calls create and then runs
 * invokeSuspend at once with a successful Unit result. invokeSuspend switches on a, casts b and c
 * to the types that variant expects, and runs the body to the end without suspending. Because
 * these casts are unchecked, each variant number must be paired with arguments of the matching
 * types, or a ClassCastException follows.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package androidx.lifecycle

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.glance.session.SessionWorker
import avatar.ReactionStreamHandler
import com.example.liteavatar.api.ReactionEvent
import com.google.android.gms.internal.firebase_auth_api.ua_2
import com.google.gson.Gson
import es.antonborri.home_widget.HomeWidgetBackgroundWorker
import inference.QuantizedModel
import inference.TensorSpec
import io.flutter.view.FlutterCallbackInformation
import io.intercom.android.sdk.m5.home.data.SuggestedArticle
import io.intercom.android.sdk.metrics.MetricTracker
import io.intercom.android.sdk.models.OverlayState
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import java.util.concurrent.atomic.AtomicReference
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import rh.p6_2
import app.util5.w5_2

/**
 * Takes two arguments (arity 2 is passed to SuspendLambda), so it can be invoked as a
 * two-parameter suspend function whose first argument may become b.
 */
class s_2 : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * Selects the body in create, invoke and invokeSuspend; it is fixed at construction and
     * carried unchanged into every copy.
     */
    @JvmField
    val a: Int

    /**
     * Second captured value, copied into every instance create builds; the mutable field b below
     * holds the first captured value or the argument given to create.
     */
    @JvmField
    val c: Any?

    @JvmField
    var b: Any? = null

    /**
     * Sets all three fields, for variants whose b is captured up front rather than supplied when
     * the lambda is invoked.
     */
    constructor(firstValue: Any?, secondValue: Any?, completion: Continuation<Any?>?, stateIndex: Int) : super(2, completion) {
        a = stateIndex
        b = firstValue
        c = secondValue
    }

    /**
     * Leaves b null; callers must assign b before invokeSuspend runs, which create does through
     * also.
     */
    constructor(stateIndex: Int, secondValue: Any?, completion: Continuation<Any?>?) : super(2, completion) {
        a = stateIndex
        c = secondValue
    }

    /**
     * Variants 0, 2, 5, 10, 11 and 19 through 25 take b from value, so the first invoke argument
     * becomes their subject. All other variants ignore value and copy this instance's b. Any a
     * above 28 is rebuilt as variant 29.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> {
        return when (a) {
            0 -> s_2(0, c, completion as Continuation<Any?>).also { it.b = value }
            1 -> s_2(b, c, completion as Continuation<Any?>, 1)
            2 -> s_2(2, c, completion as Continuation<Any?>).also { it.b = value }
            3 -> s_2(b, c, completion as Continuation<Any?>, 3)
            4 -> s_2(b, c, completion as Continuation<Any?>, 4)
            5 -> s_2(5, c, completion as Continuation<Any?>).also { it.b = value }
            6 -> s_2(b, c, completion as Continuation<Any?>, 6)
            7 -> s_2(b, c, completion as Continuation<Any?>, 7)
            8 -> s_2(b, c, completion as Continuation<Any?>, 8)
            9 -> s_2(b, c, completion as Continuation<Any?>, 9)
            10 -> s_2(10, c, completion as Continuation<Any?>).also { it.b = value }
            11 -> s_2(11, c, completion as Continuation<Any?>).also { it.b = value }
            12 -> s_2(b, c, completion as Continuation<Any?>, 12)
            13 -> s_2(b, c, completion as Continuation<Any?>, 13)
            14 -> s_2(b, c, completion as Continuation<Any?>, 14)
            15 -> s_2(b, c, completion as Continuation<Any?>, 15)
            16 -> s_2(b, c, completion as Continuation<Any?>, 16)
            17 -> s_2(b, c, completion as Continuation<Any?>, 17)
            18 -> s_2(b, c, completion as Continuation<Any?>, 18)
            19 -> s_2(19, c, completion as Continuation<Any?>).also { it.b = value }
            20 -> s_2(20, c, completion as Continuation<Any?>).also { it.b = value }
            21 -> s_2(21, c, completion as Continuation<Any?>).also { it.b = value }
            22 -> s_2(22, c, completion as Continuation<Any?>).also { it.b = value }
            23 -> s_2(23, c, completion as Continuation<Any?>).also { it.b = value }
            24 -> s_2(24, c, completion as Continuation<Any?>).also { it.b = value }
            25 -> s_2(25, c, completion as Continuation<Any?>).also { it.b = value }
            26 -> s_2(b, c, completion as Continuation<Any?>, 26)
            27 -> s_2(b, c, completion as Continuation<Any?>, 27)
            28 -> s_2(b, c, completion as Continuation<Any?>, 28)
            else -> s_2(b, c, completion as Continuation<Any?>, 29)
        }
    }

    /**
     * Each call builds a fresh instance through create, so a single lambda can be invoked
     * repeatedly without sharing b between runs.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (a) {
            // For these variants the body's own return value is discarded and Unit is returned
            // instead.
            0, 1, 4, 5, 6, 7, 8, 9, 11, 12, 13, 14, 15, 19, 20, 22, 23, 24, 26, 27, 28 -> {
                val s = create(p1, p2 as Continuation<*>) as s_2
                s.invokeSuspend(Result.success(Unit))
                Unit
            }
            // These variants return whatever their body produces, for example the Boolean of
            // variant 2 or the Pair of variant 17.
            2, 3, 16, 17, 18, 25, 29 -> (create(p1, p2 as Continuation<*>) as s_2).invokeSuspend(Result.success(Unit))
            10 -> {
                (create(p1, p2 as Continuation<*>) as s_2).invokeSuspend(Result.success(Unit))
                throw NullPointerException()
            }
            21 -> {
                (create(p1, p2 as Continuation<*>) as s_2).invokeSuspend(Result.success(Unit))
                null
            }
            else -> (create(p1, p2 as Continuation<*>) as s_2).invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * result carries the value a caller resumes with. getOrThrow rethrows a failure before any
     * work is done, and in every branch that call comes before the captured values are used.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // These locals are shared across branches. changed is variant 2's return value, count is
        // the connectivity flag of variant 8 and the counter of variant 15, and none is the null
        // or Unit that several branches return.
        var changed = true
        var count = 0
        var none: Any? = null
        when (a) {
            0 -> {
                result.getOrThrow()
                val scope = b as CoroutineScope
                val task = c as t_2
                val lifecycle = task.a
                // Every lifecycle state except DESTROYED compares at or above INITIALIZED, so only
                // a destroyed lifecycle takes the else path.
                if (lifecycle.b().compareTo(Lifecycle.State.INITIALIZED) >= 0) {
                    lifecycle.a(task)
                } else {
                    s50.d0_2.j(scope.coroutineContext, null)
                }
                return Unit
            }
            1 -> {
                result.getOrThrow()
                val tracker = b as MetricTracker
                val articles = c as List<*>
                // A List is always a Collection, so the capacity equals the article count. An
                // empty list still reaches the tracker, as an empty list.
                val list = ArrayList<String>(if (articles is Collection<*>) articles.size else 10)
                for (article in articles as Iterable<SuggestedArticle>) {
                    list.add(article.getId())
                }
                tracker.viewedArticleSuggestions(list)
                return Unit
            }
            // Clears the job reference, passes the old job to the new work started through
            // s50.d0_2.B, then tries to store the new job. The result is true when it is stored
            // and false when another value is already there.
            2 -> {
                result.getOrThrow()
                val scope = b as CoroutineScope
                val holder = c as c1.i_2
                val andSet = holder.b.getAndSet(null) as kotlinx.coroutines.Job?
                val ref: AtomicReference<Any?> = holder.b
                val job = s50.d0_2.B(scope, null, null, a3.t0_2(andSet, holder, null, 16), 3)
                // compareAndSet only succeeds while the slot is null. If another caller stored a
                // job first, the loop stops and reports false instead of overwriting it.
                while (!ref.compareAndSet(null, job)) {
                    if (ref.get() != null) {
                        changed = false
                        break
                    }
                }
                return changed
            }
            // Quantizes each float input with its tensor spec, runs the model, then dequantizes
            // every output back to floats under the output's name.
            3 -> {
                val holder = c as QuantizedModel
                val tensorSpecs = holder.inputSpecs
                result.getOrThrow()
                val map = LinkedHashMap<String, Any?>()
                for (entry in (b as Map<String, FloatArray>).entries) {
                    val key = entry.key
                    val value = entry.value
                    // An input is matched to a spec by exact name or by name ignoring case. When
                    // neither matches, the first spec is used, so an
                    // unknown key still gets quantized with some spec's scale.
                    val found = tensorSpecs.values.firstOrNull {
                        it.name == key || it.name.equals(key, ignoreCase = true)
                    } ?: tensorSpecs.values.first() as TensorSpec
                    val type = found.dataType
                    val zeroPoint = found.zeroPoint
                    val scale = found.scale
                    // q = toInt(x / scale + zeroPoint), truncated toward zero and then clamped.
                    // For example, with scale 0.5 and zeroPoint 128, x = 1.0 gives 130. Ordinal 4
                    // clamps to 0..255, ordinal 5 to -128..127 and ordinal 6 to the Short range.
                    // Any other ordinal passes the caller's FloatArray itself, wrapped in a
                    // one-element outer array.
                    val os: Any = when (type.ordinal) {
                        4 -> ByteArray(value.size) { i ->
                            (value[i] / scale + zeroPoint).toInt().coerceIn(0, 255).toByte()
                        }.let { arrayOf(it) }
                        5 -> ByteArray(value.size) { i ->
                            (value[i] / scale + zeroPoint).toInt().coerceIn(-128, 127).toByte()
                        }.let { arrayOf(it) }
                        6 -> ShortArray(value.size) { i ->
                            (value[i] / scale + zeroPoint).toInt().coerceIn(-32768, 32767).toShort()
                        }.let { arrayOf(it) }
                        else -> arrayOf(value)
                    }
                    map[key] = os
                }
                val map1 = LinkedHashMap<String, Any?>()
                val map2 = LinkedHashMap<String, TensorSpec>()
                // Builds one zero-filled buffer per output, wrapped in a one-element outer array.
                // map2 keeps each spec by the same key so the buffer can be decoded after
                // inference.
                for (entry in holder.outputSpecs.entries) {
                    val key = entry.key
                    val value = entry.value
                    map2[key] = value
                    // The element count is the product of the shape dimensions. For example, shape
                    // [1, 10] gives 10, and an empty shape leaves it at 1.
                    var size = 1
                    for (dim in value.shape) {
                        size *= dim
                    }
                    val arr: Any = when (value.dataType.ordinal) {
                        4 -> arrayOf(ByteArray(size))
                        5 -> arrayOf(ByteArray(size))
                        6 -> arrayOf(ShortArray(size))
                        else -> arrayOf(FloatArray(size))
                    }
                    map1[key] = arr
                }
                // runInference is given the quantized inputs and fills the buffers in map1. If the
                // input spec map were empty, the first() fallback above would already have thrown
                // NoSuchElementException.
                QuantizedModel.runInference(holder, map, map1)
                val map3 = LinkedHashMap<String, FloatArray>()
                for (entry in map1.entries) {
                    val key = entry.key
                    val value = entry.value
                    val w = map2[key]!!
                    val zeroPoint = w.zeroPoint
                    val scale = w.scale
                    // Inverse of the quantizing step: x = (q - zeroPoint) * scale. For ordinal 4,
                    // each byte is masked with 0xff, so a stored -56 reads back as 200; with
                    // zeroPoint 128 and scale 0.5 that gives 36.0. Ordinal 5 keeps the signed byte
                    // value.
                    val fs: FloatArray = when (w.dataType.ordinal) {
                        4 -> {
                            val bs = (value as Array<ByteArray>)[0]
                            FloatArray(bs.size) { i -> ((bs[i].toInt() and 0xff) - zeroPoint) * scale }
                        }
                        5 -> {
                            val bs = (value as Array<ByteArray>)[0]
                            FloatArray(bs.size) { i -> (bs[i] - zeroPoint) * scale }
                        }
                        6 -> {
                            val ss = (value as Array<ShortArray>)[0]
                            FloatArray(ss.size) { i -> (ss[i] - zeroPoint) * scale }
                        }
                        else -> (value as Array<FloatArray>)[0]
                    }
                    map3[key] = fs
                }
                return map3
            }
            4 -> {
                result.getOrThrow()
                val presenter = b as cz.w_2
                val state = presenter.H
                val listener = c as lz.j_2
                ej.b0_2.y(state, listener)
                return Unit
            }
            // Turns a reaction event into a map for the event sink. IdlePlaying sends only the
            // event name, while ReactionPlaying and ReactionDequeued also send reactionType.
            5 -> {
                val event = b as ReactionEvent
                result.getOrThrow()
                val sink = (c as ReactionStreamHandler).eventSink
                if (sink != null) {
                    val map: Map<*, *>
                    if (event is ReactionEvent.IdlePlaying) {
                        map = Collections.singletonMap("event", "idlePlaying")
                    } else if (event is ReactionEvent.ReactionPlaying) {
                        val reactionType = event.reactionType
                        map = mapOf(*arrayOf(Pair("event", "reactionPlaying"), Pair("reactionType", reactionType)))
                    } else {
                        if (event !is ReactionEvent.ReactionDequeued) {
                            uc.h_2.d()
                            return none
                        }
                        val reactionType = event.reactionType
                        map = mapOf(*arrayOf(Pair("event", "reactionDequeued"), Pair("reactionType", reactionType)))
                    }
                    // Nothing is sent while eventSink is null, yet the branch still returns Unit.
                    sink.success(map)
                }
                none = Unit
                return none
            }
            6 -> {
                result.getOrThrow()
                (b as k1.y0_2<Any?>).value = c as f10.a_2
                return Unit
            }
            7 -> {
                result.getOrThrow()
                (b as k8.c_2).o(ua_2("Unexpected error", 4))
                return Unit
            }
            // Sets state.z from the device's network status. count becomes 1 when the active
            // network has transport 1 or 0. It also becomes 1 when the check cannot be made:
            // permission missing, wrong service type, or an exception.
            8 -> {
                result.getOrThrow()
                val state = (b as zc.b_2).a
                val reporter = c as yb.r_2
                val logger = reporter.c as ld.b_2
                val ctx = reporter.b as Context
                // A result of 0 from checkCallingOrSelfPermission means the permission is granted.
                if (ctx.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0) {
                    try {
                        val systemService = ctx.getSystemService("connectivity")
                        if (systemService is ConnectivityManager) {
                            val activeNetwork: Network? = systemService.activeNetwork
                            if (activeNetwork != null) {
                                val caps: NetworkCapabilities? = systemService.getNetworkCapabilities(activeNetwork)
                                if (caps != null && (caps.hasTransport(1) || caps.hasTransport(0))) {
                                    count = 1
                                }
                            }
                        } else {
                            logger.e("Service is not an instance of ConnectivityManager. Offline mode is not supported")
                            count = 1
                        }
                    } catch (e1: Throwable) {
                        logger.a("Error checking network connectivity: " + e1.message)
                        logger.a(e1.stackTraceToString())
                        count = 1
                    }
                } else {
                    count = 1
                }
                // z is true only when the check ran and found no active network, no capabilities,
                // or neither transport. For example, a missing permission leaves z false.
                state.z = count == 0
                return Unit
            }
            9 -> {
                result.getOrThrow()
                (b as Function1<Any?, Unit>).invoke(c)
                return Unit
            }
            10 -> {
                result.getOrThrow()
                throw NullPointerException()
            }
            // With a non-null list, each name is converted by w5_2.d and passed to target.d. With
            // null, target.b runs and target.a is cleared. An empty list does nothing.
            11 -> {
                val target = b as b6.b_2
                result.getOrThrow()
                val names = c as List<String>?
                if (names != null) {
                    for (s1 in names) {
                        target.d(w5_2.d(s1))
                    }
                } else {
                    target.b()
                    target.a.clear()
                }
                return Unit
            }
            12 -> {
                result.getOrThrow()
                val state: k1.j2_2<*> = c as k1.y0_2<*>
                val width = lz.c0_2.a
                if ((state.value as oz.a_2).d) {
                    f2.n_2.a(b as f2.n_2)
                }
                return Unit
            }
            // The comparison is strict, so a value of exactly 1.0 passes false.
            13 -> {
                result.getOrThrow()
                (b as Function1<Boolean, Unit>).invoke(((c as k1.d1_2).h() > 1.0f))
                return Unit
            }
            // Keeps only items whose a() equals e10.h_2.a, sets each kept item's b.value to
            // e10.g_2.b, then passes that list and the form to s50.d0_2.B. Items that were
            // filtered out are left unchanged.
            14 -> {
                val form = c as m10.n_2
                result.getOrThrow()
                val items = b as ArrayList<Any?>
                val list = ArrayList<Any?>()
                for (item in items) {
                    if ((item as e10.k_2).a() == e10.h_2.a) {
                        list.add(item)
                    }
                }
                val list1 = ArrayList<e10.k_2>(if (list is Collection<*>) list.size else 10)
                for (k in list as ArrayList<e10.k_2>) {
                    k.b.value = e10.g_2.b
                    list1.add(k)
                }
                s50.d0_2.B(w0_2.h(form), form.f, null, m10.l_2(list1, form, null), 2)
                return Unit
            }
            // For each name accepted by mr.l0_2.a.c and not already known to repo.a.z, calls
            // repo.c with priority LOW and counts it.
            15 -> {
                result.getOrThrow()
                val names = b as ArrayList<String>
                val repo = c as mr.r_2
                for (s1 in names) {
                    val pattern = mr.l0_2.a
                    if (mr.l0_2.a.c(s1) && !repo.a.z(s1)) {
                        repo.c(s1, mr.o_2.LOW)
                        count++
                    }
                }
                val verbose = rq.t0_2.VERBOSE
                val logger = cr.y_2.b
                // The message is written only when the configured level is at or below VERBOSE.
                // Its count includes only the names actually passed to repo.c.
                if (cr.o_2.a.compareTo(verbose) <= 0) {
                    logger.c(p6_2.h(verbose, StringBuilder("[Purchases] - ")),
                        "Enqueued $count remote config blob(s) for prefetch.")
                }
                return Unit
            }
            // Returns the result of manager.g.a for c while manager.l is true, and null otherwise.
            16 -> {
                result.getOrThrow()
                val manager = b as mr.g0_2
                return if (manager.l) manager.g.a(c as mr.k0_2) else none
            }
            // The locals a and b shadow the fields. The result pairs b's file first and c's file
            // second, each wrapped with its K value.
            17 -> {
                result.getOrThrow()
                val a = b as File
                val b = c as File
                val pa = pr.b_2(a, ej.j_2.K(a))
                val pb = pr.b_2(b, ej.j_2.K(b))
                return Pair(pa, pb)
            }
            18 -> {
                result.getOrThrow()
                // The salt is the string's bytes in UTF-8, so the same text must be
                // encoded the same way every time.
                val bytes = (b as String).toByteArray(Charsets.UTF_8)
                // PBKDF2 with HMAC-SHA256, 100000 iterations and a 256-bit output, so the encoded
                // key is 32 bytes. The same password characters and salt text always give the same
                // AES key.
                val spec = PBEKeySpec(c as CharArray, bytes, 100000, 256)
                val encoded = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).encoded
                return SecretKeySpec(encoded, "AES")
            }
            // Writes the fields of c2 into editor, one key per field.
            19 -> {
                result.getOrThrow()
                val editor = b as b6.b_2
                val c2 = c as py.a_2
                editor.e(py.h_2.i, c2.a)
                editor.e(py.h_2.j, c2.o)
                editor.e(py.h_2.k, c2.p)
                editor.e(py.h_2.l, c2.v)
                editor.e(py.h_2.m, c2.w)
                // Int and Long fields are boxed as Integer and Long objects before they are passed
                // to e.
                editor.e(py.h_2.r, Integer(c2.b))
                editor.e(py.h_2.s, Integer(c2.c))
                editor.e(py.h_2.t, Integer(c2.h))
                editor.e(py.h_2.u, java.lang.Long(c2.j))
                editor.e(py.h_2.v, java.lang.Long(c2.i))
                editor.e(py.h_2.x, java.lang.Long(c2.k))
                editor.e(py.h_2.w, java.lang.Long(c2.l))
                editor.e(py.h_2.y, c2.g)
                editor.e(py.h_2.B, c2.n)
                editor.e(py.h_2.C, c2.m)
                editor.e(py.h_2.D, c2.q)
                editor.e(py.h_2.E, c2.r)
                editor.e(py.h_2.z, c2.e_3)
                editor.e(py.h_2.A, c2.f)
                editor.e(py.h_2.n, c2.s)
                editor.e(py.h_2.N, c2.t)
                editor.e(py.h_2.O, c2.u)
                editor.e(py.h_2.F, c2.y)
                editor.e(py.h_2.G, c2.z)
                editor.e(py.h_2.H, c2.A)
                editor.e(py.h_2.I, c2.B)
                val gson: Gson = py.h_2.g
                // These two fields are stored as JSON text produced by the shared Gson instance
                // from py.h_2.g.
                editor.e(py.h_2.o, gson.toJson(c2.C))
                editor.e(py.h_2.p, gson.toJson(c2.E))
                editor.e(py.h_2.J, c2.F)
                editor.e(py.h_2.K, c2.x)
                editor.e(py.h_2.M, c2.H)
                return Unit
            }
            // Each of the seven fields passes through x10.h_2.b before it is written under its
            // py.z_2 key.
            20 -> {
                result.getOrThrow()
                val editor = b as b6.b_2
                val c2 = c as py.y_2
                editor.e(py.z_2.f, x10.h_2.b(c2.a))
                editor.e(py.z_2.g, x10.h_2.b(c2.b))
                editor.e(py.z_2.h, x10.h_2.b(c2.c))
                editor.e(py.z_2.i, x10.h_2.b(c2.d))
                editor.e(py.z_2.j, x10.h_2.b(c2.e))
                editor.e(py.z_2.k, x10.h_2.b(c2.f))
                editor.e(py.z_2.l, x10.h_2.b(c2.g))
                return Unit
            }
            // Looks up the worker's key k in cache.a.
            21 -> {
                result.getOrThrow()
                val cache = b as q6.d_2
                val key = (c as SessionWorker).k
                if (cache.a.get(key) != null) {
                    com.google.gson.internal.a_2.b()
                }
                // Both paths of this branch return null, which invoke also returns for variant 21.
                return null
            }
            22 -> {
                result.getOrThrow()
                (c as u00.o_2).invoke(b as py.a_2)
                return Unit
            }
            23 -> {
                result.getOrThrow()
                (c as u00.o_2).invoke(b as OverlayState)
                return Unit
            }
            24 -> {
                result.getOrThrow()
                (c as u00.o_2).invoke(b as Set<*>)
                return Unit
            }
            // Runs block on the current thread, inside the context of the captured scope, and
            // returns its result. s50.d0_2.w, called with that context, supplies the helper's f.
            25 -> {
                result.getOrThrow()
                val context = (b as CoroutineScope).coroutineContext
                val block = c as Function0<Any?>
                try {
                    val blocking = s50.d2_2()
                    blocking.f = s50.d0_2.w(s50.d0_2.t(context), true, blocking)
                    val updater: AtomicIntegerFieldUpdater<s50.d2_2> = s50.d2_2.g
                    // The loop proceeds to the block once the state read through the field updater
                    // is 0 and the compareAndSet succeeds, or once the state is 2 or 3. A failed
                    // compareAndSet re-reads the state.
                    while (true) {
                        val state = updater.get(blocking)
                        if (state != 0) {
                            if (state != 2 && state != 3) {
                                s50.d2_2.l(state)
                                throw NullPointerException()
                            }
                        } else if (!updater.compareAndSet(blocking, state, 0)) {
                            continue
                        }
                        // The finally clause calls blocking.k whether block returns or throws.
                        try {
                            return block.invoke()
                        } finally {
                            blocking.k()
                        }
                    }
                } catch (e1: InterruptedException) {
                    // An interrupt of the blocked thread reaches the caller as a
                    // CancellationException, with the InterruptedException kept as its cause.
                    throw CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e1)
                }
            }
            26 -> {
                result.getOrThrow()
                val registry = (b as s20.f_2).b as jd.g_2
                val tag = c as String
                registry.d.h(tag)
                return Unit
            }
            // toByteArray copies the stream's current contents, so later writes to the stream do
            // not change the bytes sent as success.
            27 -> {
                result.getOrThrow()
                (b as fw.j_2).success((c as ByteArrayOutputStream).toByteArray())
                return Unit
            }
            // The exception's message may be null, and it is then passed on as a null error
            // message.
            28 -> {
                result.getOrThrow()
                (b as fw.j_2).error("PluginError", (c as Exception).message, null)
                return Unit
            }
            else -> {
                // Replaces the worker's shared static field j with a new wv.c_2 built from
                // worker.h. It then builds an x10.o_2 from worker.h's assets, the looked-up path
                // string and the callback information held in c.
                result.getOrThrow()
                val prev = HomeWidgetBackgroundWorker.j
                val worker = b as HomeWidgetBackgroundWorker
                HomeWidgetBackgroundWorker.j = wv.c_2(worker.h)
                val o = x10.o_2(worker.h.assets,
                    ((s20.f_2.y().b as aw.c_2).e_3 as yb.m_2).c as String,
                    c as FlutterCallbackInformation, 5)
                // j is read again after the assignment, and o is passed to its c only when both
                // are non-null. The branch returns Unit in that case and null otherwise.
                val current = HomeWidgetBackgroundWorker.j
                if (current != null) {
                    val c2 = current.c
                    if (c2 != null) {
                        c2.a(o)
                        none = Unit
                    }
                }
                return none
            }
        }
    }
}
