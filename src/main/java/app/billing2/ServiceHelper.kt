/*
 * Acts as a general-purpose holder: three untyped slots (primary, secondary, tertiary) are filled
 * by one of several constructors, and each method casts the slots to the types it expects. The
 * methods fall into independent groups that each rely on a particular slot layout, including
 * timeout bookkeeping, key-event routing, storage migration, an operation recorder and its
 * replayer, upload-job scheduling, mutex-guarded job replacement, event-channel handling and
 * background-message dispatch. Within a group, methods share state only through the slots. For
 * example, recordResult writes the timestamp map that getTimeoutMillis reads, and the recorder
 * overrides append opcodes that executeOperations later consumes. Calling a method on an instance
 * built for another group fails at the first cast.
 */
package app.billing2

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Parcel
import android.os.PersistableBundle
import android.text.Selection
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.KeyEvent
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import app.messaging.RequestError
import io.flutter.embedding.engine.FlutterJNI
import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.Serializable
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.util.AbstractMap
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.Queue
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import java.util.zip.Adler32
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.logging.model.StoreType
import kotlinx.coroutines.flow.asStateFlow
import app.util5.d8_2
import app.util5.e8_2
import app.util5.l6_2

class ServiceHelper : resources.TlvKey, wi.e0_2, ck.b_2, hm.c_2, Continuation<Any?, Any?>, gw.e_2, gw.p_2, h70.a_2, logapi.Logger, ju.x_2, k1.a_2 {
    /**
     * First untyped slot; its type depends on the constructor used, and methods cast it without
     * checking, so a mismatch surfaces as a ClassCastException at the cast.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second untyped slot, cast per method like primary.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Third untyped slot, cast per method like primary.
     */
    @JvmField
    var tertiary: Any? = null

    /**
     * Leaves all three slots null, so every method that casts a slot to a non-null type fails
     * until the slots are assigned.
     */
    constructor()

    /**
     * Stores an IntRange, an optional method array and an optional method in slot order.
     */
    constructor(reflection: kotlin.ranges.IntRange, methods: Array<Method>?, method: Method?) {
        this.primary = reflection
        this.secondary = methods
        this.tertiary = method
    }

    constructor(first: Any?, second: Any?, third: Any?) {
        this.primary = first
        this.secondary = second
        this.tertiary = third
    }

    /**
     * Source in primary, destination in secondary and logger in tertiary, which is the layout
     * migrateIdentity reads.
     */
    constructor(source: l40.g_2, destination: l40.g_2?, logger: ld.b_2) {
        this.primary = source
        this.secondary = destination
        this.tertiary = logger
    }

    /**
     * Arguments are not stored in parameter order: value goes to primary, settings to secondary
     * and config to tertiary, matching the casts in then().
     */
    constructor(config: hn.e_2?, value: String?, settings: gn.c_2?) {
        this.primary = value
        this.secondary = settings
        this.tertiary = config
    }

    /**
     * Same slot layout as the l40 variant, used by migrateEventFiles, migrateKey and
     * runMigrations.
     */
    constructor(source: jd.g_2, destination: jd.g_2?, logger: ld.b_2) {
        this.primary = source
        this.secondary = destination
        this.tertiary = logger
    }

    /**
     * Chooses the slot contents by variant code. Codes 6, 11, 18 and 26 build specific state, and
     * any other value fills all three slots with the same DefaultRequestError instance, the layout
     * used by getByType and snapshot.
     */
    constructor(variant: Int) {
        when (variant) {
            6 -> {
                this.primary = ConcurrentLinkedQueue<Any?>()
            }
            11 -> {
                this.primary = AtomicBoolean(false)
            }
            18 -> {
                // Primary keeps the mutable flow, secondary a read-only view of the same flow, and
                // tertiary starts as an empty list.
                val state = kotlinx.coroutines.flow.MutableStateFlow(iz.a_2.a)
                this.primary = state
                this.secondary = state.asStateFlow()
                this.tertiary = emptyList<Any?>()
            }
            26 -> {
                this.primary = oa.v0_2(8)
            }
            else -> {
                val defaultError = DefaultRequestError.INSTANCE
                this.primary = defaultError
                this.secondary = defaultError
                this.tertiary = defaultError
            }
        }
    }

    /**
     * Variant 22 stores the app label, package name and Resources (tertiary is what getString
     * reads). Any other variant stores a lazily initialised value, a date provider and a backend.
     */
    constructor(context: Context, variant: Int) {
        when (variant) {
            22 -> {
                val applicationContext = context.applicationContext
                // The label is loaded through the application context's package manager, so it
                // reflects the application entry rather than the calling component.
                val label = applicationContext.applicationInfo.loadLabel(applicationContext.packageManager).toString()
                val packageName = context.packageName
                val resources = context.resources
                this.primary = label
                this.secondary = packageName
                this.tertiary = resources
            }
            else -> {
                val initializer = cr.q0_2(context, 5)
                val lazyValue = lazy(initializer)
                val dateProvider = cr.p_2()
                val backend = jr.l_2(context)
                this.primary = lazyValue
                this.secondary = dateProvider
                this.tertiary = backend
            }
        }
    }

    /**
     * Reads and writes of draw state all go through field a of the j2.b_2 held in tertiary: a is
     * density, b is layout direction, c is canvas and d is size.
     */
    fun getDrawSize(): Long {
        return (this.tertiary as j2.b_2).a.d
    }

    /**
     * Formats via the Resources stored by the variant-22 constructor; format arguments are spread
     * through as varargs.
     */
    fun getString(resId: Int, vararg args: Any?): String {
        return (this.tertiary as Resources).getString(resId, *args)
    }

    // Shorter timeouts are used while a recent timeout of the same key is still remembered.
    fun getTimeoutMillis(
        key: String?,
        keepDefault: Boolean,
        shortTimeout: Boolean,
        ignoreTimeouts: Boolean,
        allowFallback: Boolean
    ): Long {
        // Returns 30000 when keepDefault or ignoreTimeouts is set. Otherwise a key counts as
        // recently timed out when its stored timestamp is under 600000 ms old. That gives 2000 for
        // short and recent, 5000 for short and not recent, 15000 or 5000 with allowFallback
        // depending on recency, and 30000 without it. Example: a timestamp 300000 ms old with
        // shortTimeout gives 2000.
        var timeout = 30000L
        if (!keepDefault && !ignoreTimeouts) {
            var recentlyTimedOut = false
            if (key != null) {
                // This is the same map that recordResult fills, so a prior MAIN_SOURCE_TIMED_OUT
                // for the key shortens later timeouts.
                val timeouts = this.tertiary as ConcurrentHashMap<String, Long>
                val timestamp = timeouts[key]
                if (timestamp != null) {
                    val longValue = timestamp
                    val expired = Date().time - longValue >= 600000L
                    if (expired) {
                        // The two-argument remove deletes only if the entry still holds this exact
                        // timestamp, so a newer timestamp written concurrently by recordResult is
                        // kept.
                        timeouts.remove(key, longValue)
                    }
                    recentlyTimedOut = !expired
                }
            }
            if (shortTimeout && recentlyTimedOut) {
                timeout = 2000L
            } else if (!shortTimeout) {
                if (allowFallback) {
                    if (!recentlyTimedOut) {
                        timeout = 15000L
                    } else {
                        timeout = 5000L
                    }
                }
            } else {
                timeout = 5000L
            }
        }
        return timeout
    }

    /**
     * An event found in the redispatched set was sent back through the view by
     * sendKeyEventToInput. It is removed and answered false, so it is not routed to the responders
     * a second time.
     */
    fun handleKeyEvent(event: KeyEvent): Boolean {
        val responders = this.primary as Array<io.flutter.embedding.android.g0_2>
        val remove = (this.secondary as HashSet<KeyEvent>).remove(event)
        if (remove) {
            return false
        }
        if (responders.isNotEmpty()) {
            // One callback object is shared by all responders and carries the responder count and
            // the event. The method returns true immediately, before any responder has answered.
            val callback = a20.a_2()
            callback.d = this
            callback.a = (this.primary as Array<io.flutter.embedding.android.g0_2>).size
            callback.b = false
            callback.c = event
            for (responder in responders) {
                responder.b(event, ae.x0_2(callback))
            }
            return true
        }
        // With no responders the event goes straight to text input.
        sendKeyEventToInput(event)
        return true
    }

    // Moves the events of every stored file into the destination storage.
    suspend fun migrateEventFiles() {
        // Source and destination are jd.g_2 stores and the logger is in tertiary. Any exception
        // while listing, reading or parsing stops the whole migration, and it is only logged.
        val logger = this.tertiary as ld.b_2
        try {
            (this.primary as jd.g_2).e()
            val files = (this.primary as jd.g_2).b()
            // When there are no files, the two preference entries named by the storage's f and g
            // are passed to f, and the destination step at the end is skipped.
            if (files.isEmpty()) {
                val fileStorage = (this.primary as jd.g_2).d
                val preferences = fileStorage.c
                preferences.f(fileStorage.f)
                preferences.f(fileStorage.g)
                return
            }
            for (file in files) {
                val content = (this.primary as jd.g_2).d.e(file) as String
                // Each file holds a JSON array of events that is converted to a list before
                // moving.
                val events = l6_2.p(JSONArray(content))
                var moved = 0
                for (event in events) {
                    // The counter increases before the move is attempted, so the logged total
                    // counts attempts, including events whose move threw.
                    moved++
                    try {
                        (this.secondary as jd.g_2).g(event as qd.a_2)
                    } catch (e: Exception) {
                        logger.d("can't move event (" + event + ") from file " + file + ": " + e.message)
                    }
                }
                logger.e("Migrated " + moved + "/" + events.size + " events from " + file)
                (this.primary as jd.g_2).d(file)
            }
            val fileStorage = (this.primary as jd.g_2).d
            val preferences = fileStorage.c
            preferences.f(fileStorage.f)
            preferences.f(fileStorage.g)
            (this.secondary as jd.g_2).e()
        } catch (e: Exception) {
            logger.d("can't move event files: " + e.message)
        }
    }

    /**
     * Copies one key from source to destination only when the destination has no value, so
     * existing destination values are never overwritten.
     */
    suspend fun migrateKey(key: od.g_2) {
        val destination = this.secondary as jd.g_2
        val logger = this.tertiary as ld.b_2
        try {
            // A missing source value means nothing is copied or removed.
            val value = (this.primary as jd.g_2).a(key) ?: return
            if (destination.a(key) == null) {
                try {
                    logger.e("Migrating " + key + " with value " + value)
                    destination.f(key, value)
                } catch (e: Exception) {
                    logger.d("can't write destination " + key + ": " + e.message)
                    // Returning here keeps the source entry, so a later run can retry the copy.
                    return
                }
            }
            // The source entry is removed whether the value was copied now or the destination
            // already held one.
            val editor = (this.primary as jd.g_2).b.edit()
            editor.remove(key.a)
            editor.apply()
        } catch (e: Exception) {
            logger.d("can't move " + key + ": " + e.message)
        }
    }

    /**
     * Migrates seven keys one at a time; each migrateKey catches its own failures, so one failing
     * key does not stop the rest.
     */
    suspend fun migratePreferences() {
        migrateKey(od.g_2.PREVIOUS_SESSION_ID)
        migrateKey(od.g_2.LAST_EVENT_TIME)
        migrateKey(od.g_2.LAST_EVENT_ID)
        migrateKey(od.g_2.OPT_OUT)
        migrateKey(od.g_2.Events)
        migrateKey(od.g_2.APP_VERSION)
        migrateKey(od.g_2.APP_BUILD)
    }

    /**
     * Clears the stored job only if it is the identical instance passed in. This keeps a job that
     * replaceJob stored later from being cleared when an older job finishes.
     */
    suspend fun releaseJob(job: kotlinx.coroutines.Job) {
        val mutex = this.secondary as kotlinx.coroutines.sync.Mutex
        mutex.lock()
        try {
            if (job === this.tertiary as kotlinx.coroutines.Job?) {
                this.tertiary = null
            }
        } finally {
            // In finally, so unlock(null) runs even when the identity check throws.
            mutex.unlock(null)
        }
    }

    /**
     * Tries the focused text input first and otherwise re-dispatches the event through the root
     * view. The event is marked in the shared set so handleKeyEvent recognises it and returns
     * false instead of looping.
     */
    fun sendKeyEventToInput(event: KeyEvent) {
        val redispatched = this.secondary as HashSet<KeyEvent>
        val view = this.tertiary as io.flutter.embedding.android.h0_2?
        if (view != null) {
            val textInput = (view as io.flutter.embedding.android.a0_2).l
            val acceptingText = textInput.b.isAcceptingText()
            var handled = false
            if (acceptingText) {
                val connection = textInput.j
                if (connection != null) {
                    // Only the c_2 connection gets the custom handling below; any other connection
                    // receives the raw event through sendKeyEvent.
                    if (connection is io.flutter.plugin.editing.c_2) {
                        val editable = connection.d
                        // Only action 0 is handled here. Key codes 21 and 22 call d and codes 19
                        // and 20 call e, with a direction flag and the shift state.
                        if (event.action == 0) {
                            if (event.keyCode == 21) {
                                handled = connection.d(true, event.isShiftPressed)
                            } else if (event.keyCode == 22) {
                                handled = connection.d(false, event.isShiftPressed)
                            } else if (event.keyCode == 19) {
                                handled = connection.e(true, event.isShiftPressed)
                            } else if (event.keyCode == 20) {
                                handled = connection.e(false, event.isShiftPressed)
                            } else if ((event.keyCode == 66 || event.keyCode == 160) &&
                                (connection.e.inputType and 0x20000) == 0
                            ) {
                                connection.performEditorAction(connection.e.imeOptions and 0xff)
                                handled = true
                            } else {
                                val selectionStart = Selection.getSelectionStart(editable)
                                val selectionEnd = Selection.getSelectionEnd(editable)
                                val unicodeChar = event.unicodeChar
                                // Inserts the key's character in place of the selection. Example:
                                // a selection from 5 to 2 deletes 2..5, inserts at 2 and puts the
                                // cursor at 3. A negative selection bound or a unicodeChar of 0
                                // leaves the event unhandled.
                                if (selectionStart >= 0 && selectionEnd >= 0 && unicodeChar != 0) {
                                    val min = Math.min(selectionStart, selectionEnd)
                                    val max = Math.max(selectionStart, selectionEnd)
                                    // The batch edit groups the delete, insert and selection
                                    // change into one update.
                                    connection.beginBatchEdit()
                                    if (min != max) {
                                        editable.delete(min, max)
                                    }
                                    editable.insert(min, unicodeChar.toChar().toString())
                                    val cursor = min + 1
                                    connection.setSelection(cursor, cursor)
                                    connection.endBatchEdit()
                                    handled = true
                                }
                            }
                        }
                    } else {
                        handled = connection.sendKeyEvent(event)
                    }
                }
            }
            if (!handled) {
                // The event is added to the set before dispatch; if it is still in the set
                // afterwards, handleKeyEvent never saw it, which triggers the warning.
                redispatched.add(event)
                (view as io.flutter.embedding.android.a0_2).rootView.dispatchKeyEvent(event)
                if (redispatched.remove(event)) {
                    Log.w("KeyboardManager", "A redispatched key event was consumed before reaching KeyboardManager")
                }
            }
        }
    }

    // Replays the recorded operations on the applier and clears them afterwards.
    fun executeOperations(applier: a50.x_2, state: yb.p_2) {
        // Each opcode is followed by its int operands, and objects are consumed in order: 0, 4 and
        // 8 take none; 1 takes one object; 2 takes two ints; 3 takes three ints; 5 and 6 take an
        // int and an object; 7 takes a block then a value. Example: g(2, 5, 1) recorded 3, 2, 5,
        // 1, which replays as applier.g(2, 5, 1). Unknown opcodes consume no operands.
        val operations = this.primary as y.u_2
        val size = operations.b
        val objects = this.secondary as y.c0_2
        val removedNodes = y.c0_2()
        try {
            var index = 0
            var objectIndex = 0
            try {
                while (index < size) {
                    when (operations.c(index++)) {
                        0 -> applier.j()
                        1 -> applier.e(objects.f(objectIndex++))
                        // Kotlin evaluates arguments left to right, so the index increments read
                        // operands in their recorded order.
                        2 -> applier.h(operations.c(index++), operations.c(index++))
                        3 -> applier.g(operations.c(index++), operations.c(index++), operations.c(index++))
                        4 -> applier.b()
                        5 -> applier.d(operations.c(index++), objects.f(objectIndex++))
                        6 -> applier.m(operations.c(index++), objects.f(objectIndex++))
                        7 -> {
                            // q() stores the block before the value, so the block must be read
                            // first here.
                            val block = objects.f(objectIndex++) as (Any?, Any?) -> Unit
                            applier.q(objects.f(objectIndex++), block)
                        }
                        8 -> {
                            // Opcode 8 records the applier's current node in removedNodes before
                            // f() runs, so a failure report can include it. A k1.f_2 node whose
                            // membership test in state.f passes first has e() called.
                            val current = applier.d
                            if (current is k1.f_2) {
                                if ((state.f as l1.e_2).k(current)) {
                                    current.e()
                                }
                            }
                            removedNodes.a(current)
                            applier.f()
                        }
                        else -> {}
                    }
                }
                // Every recorded object should have been consumed. Any leftover or shortfall is
                // reported through k1.k_2.a.
                if (objectIndex != objects.b) {
                    k1.k_2.a("Applier operation size mismatch")
                }
                // Both buffers are cleared only after a full successful pass; on failure they are
                // kept and handed to the thrown k1.h_2.
                objects.d()
                operations.b = 0
            } catch (e: Exception) {
                // index has already advanced past the failing read, so index - 1 is the position
                // of the last int consumed.
                throw k1.h_2(objects, removedNodes, operations, index - 1, e)
            }
        } finally {
            // n() runs on both success and failure.
            applier.n()
        }
    }

    /**
     * Queues a Bucket with the secondary logger as schema and the given arguments as values onto
     * the queue in tertiary.
     */
    fun recordEvent(arguments: Array<Any?>?) {
        val event = app.holder.Bucket()
        System.currentTimeMillis()
        event.schema = this.secondary as logging.fallback.DelegatingLogger
        event.values = arguments
        Thread.currentThread().name
        (this.tertiary as Queue<Any?>).add(event)
    }

    /**
     * A null key or any other result leaves the map unchanged. Success on the main backend forgets
     * the key, and a main-source timeout stores the current time that getTimeoutMillis compares
     * against.
     */
    fun recordResult(key: String?, result: jr.f0_2) {
        val timeouts = this.tertiary as ConcurrentHashMap<String, Long>
        if (key != null) {
            when (result) {
                jr.f0_2.SUCCESS_ON_MAIN_BACKEND -> {
                    timeouts.remove(key)
                    return
                }
                jr.f0_2.MAIN_SOURCE_TIMED_OUT -> {
                    timeouts[key] = Date().time
                    return
                }
                else -> {}
            }
        }
    }

    // Schedules an upload job whose id is derived from the package and transport context.
    fun schedule(transportContext: ak.j_2, attemptNumber: Int, force: Boolean) {
        // Slots hold the context, the schema store and the scheduling config, the layout that
        // get() builds.
        val config = this.tertiary as gk.a_2
        val context = this.primary as Context
        val serviceComponent = ComponentName(context, JobInfoSchedulerService::class.java)
        val jobScheduler = context.getSystemService("jobscheduler") as JobScheduler
        // The job id is an Adler32 checksum over the package name, backend name, the 4-byte
        // big-endian priority value and any extras, truncated to Int. The same transport context
        // therefore always yields the same id, so rescheduling targets one job.
        val checksum = Adler32()
        checksum.update(context.packageName.toByteArray(Charset.forName("UTF-8")))
        val backendName = transportContext.a
        checksum.update(backendName.toByteArray(Charset.forName("UTF-8")))
        val buffer = ByteBuffer.allocate(4)
        val priority = transportContext.c
        checksum.update(buffer.putInt(kk.a_2.a(priority)).array())
        val extras = transportContext.b
        if (extras != null) {
            checksum.update(extras)
        }
        val jobId = checksum.value.toInt()
        // Unless forced, an already pending job with the same id and an attempt number at least as
        // high makes this call a no-op. The first pending job with the id decides, and a lower
        // attempt falls through to reschedule.
        if (!force) {
            for (info in jobScheduler.allPendingJobs) {
                val attempt = info.extras.getInt("attemptNumber")
                if (info.id == jobId) {
                    if (attempt >= attemptNumber) {
                        vl.u_2.d("JobInfoScheduler", "Upload for context %s is already scheduled. Returning...", transportContext)
                        return
                    }
                    break
                }
            }
        }
        val cursor = (this.secondary as hk.SchemaSetup).a()
            .rawQuery(
                "SELECT next_request_ms FROM transport_contexts WHERE backend_name = ? and priority = ?",
                arrayOf(backendName, kk.a_2.a(priority).toString())
            )
        // With no row for this backend and priority, the next request time is taken as 0. The
        // cursor is closed in finally whether or not reading succeeds.
        val nextRequestMs: Long = try {
            if (cursor.moveToNext()) {
                cursor.getLong(0)
            } else {
                0L
            }
        } finally {
            cursor.close()
        }
        val builder = JobInfo.Builder(jobId, serviceComponent)
        // The delay comes from the config using priority, the backend's next request time and the
        // attempt number; the same call is repeated for the log message.
        builder.setMinimumLatency(config.a(priority, nextRequestMs, attemptNumber))
        // Network type 2 is requested when the priority's flags include NETWORK_UNMETERED,
        // otherwise type 1; charging and idle are added only when flagged.
        val flags = (config.b.get(priority) as gk.b_2).c
        if (flags.contains(gk.c_2.NETWORK_UNMETERED)) {
            builder.setRequiredNetworkType(2)
        } else {
            builder.setRequiredNetworkType(1)
        }
        if (flags.contains(gk.c_2.DEVICE_CHARGING)) {
            builder.setRequiresCharging(true)
        }
        if (flags.contains(gk.c_2.DEVICE_IDLE)) {
            builder.setRequiresDeviceIdle(true)
        }
        // The stored attemptNumber is what the pending-job check above reads back; extras are kept
        // as a Base64 string because the bundle holds no raw bytes here.
        val bundle = PersistableBundle()
        bundle.putInt("attemptNumber", attemptNumber)
        bundle.putString("backendName", backendName)
        bundle.putInt("priority", kk.a_2.a(priority))
        if (extras != null) {
            bundle.putString("extras", Base64.encodeToString(extras, 0))
        }
        builder.setExtras(bundle)
        val args = arrayOf<Any?>(
            transportContext,
            jobId,
            config.a(priority, nextRequestMs, attemptNumber),
            nextRequestMs,
            attemptNumber
        )
        val tag = "TRuntime." + "JobInfoScheduler"
        // The message is formatted only when debug logging (level 3) is enabled for the tag.
        if (Log.isLoggable(tag, 3)) {
            Log.d(
                tag,
                String.format(
                    "Scheduling upload for context %s with jobId=%d in %dms(Backend next call timestamp %d). Attempt %d",
                    *args
                )
            )
        }
        jobScheduler.schedule(builder.build())
    }

    /**
     * Posts work to the Handler in primary, so it runs on that handler's thread rather than the
     * caller's.
     */
    fun postMessage(message: String) {
        (this.primary as Handler).post(k8.g0_2(15, this, message))
    }

    /**
     * Copies the three error slots from the given RequestErrors.
     */
    fun copyFrom(errors: RequestErrors) {
        this.primary = errors.primary
        this.tertiary = errors.tertiary
        this.secondary = errors.secondary
    }

    /**
     * Ordinals 0, 1 and 2 map to primary, secondary and tertiary; any other ordinal calls
     * uc.h_2.d() and stores nothing.
     */
    fun setByType(state: SessionState, error: RequestError?) {
        when (state.ordinal) {
            0 -> {
                this.primary = error
            }
            1 -> {
                this.secondary = error
            }
            2 -> {
                this.tertiary = error
            }
            else -> {
                uc.h_2.d()
            }
        }
    }

    fun setDrawCanvas(canvas: h2.t_2) {
        (this.tertiary as j2.b_2).a.c = canvas
    }

    fun setDrawDensity(density: x3.c_2) {
        (this.tertiary as j2.b_2).a.a = density
    }

    fun setDrawLayoutDirection(layoutDirection: x3.m_2) {
        (this.tertiary as j2.b_2).a.b = layoutDirection
    }

    fun setDrawSize(size: Long) {
        (this.tertiary as j2.b_2).a.d = size
    }

    /**
     * Builds a new RequestErrors from the current slots, so later setByType calls do not change
     * it.
     */
    fun snapshot(): RequestErrors {
        return RequestErrors(
            this.primary as RequestError?,
            this.secondary as RequestError?,
            this.tertiary as RequestError?
        )
    }

    // Cancels the running job, waits for it and stores the new one.
    suspend fun replaceJob(job: kotlinx.coroutines.Job): Boolean {
        // The mutex is held across cancel and join, so other replaceJob or releaseJob calls wait
        // until the old job has finished. Returns true on every path that does not throw.
        val mutex = this.secondary as kotlinx.coroutines.sync.Mutex
        mutex.lock()
        try {
            val current = this.tertiary as kotlinx.coroutines.Job?
            if (current != null) {
                current.isActive
            }
            if (current != null) {
                // The cancellation cause carries the primary value, so the old job can tell it was
                // replaced rather than cancelled another way.
                current.cancel(JobReplacedException(this.primary as a0.w1_2))
            }
            if (current != null) {
                current.join()
            }
            this.tertiary = job
            return true
        } finally {
            mutex.unlock(null)
        }
    }

    /**
     * Records an event with null values.
     */
    override fun a(message: String?) {
        recordEvent(null)
    }

    /**
     * Records an event whose values are a one-element array holding the argument.
     */
    override fun b(argument: Any?, message: String?) {
        recordEvent(arrayOf(argument))
    }

    override fun logMessage(msg: String?) = a(msg)

    override fun logValue(value: Any?, msg: String?) = b(value, msg)

    /**
     * Adds the response's id to the bundle and passes it to the handler. A missing id throws
     * JSONException, which becomes an error result with the text "Caught exception: <message>", or
     * just "Caught exception" when the message is null.
     */
    override fun c(response: JSONObject?) {
        val parameters = this.primary as Bundle
        val handler = this.secondary as ej.r_2
        try {
            parameters.putString("com.facebook.platform.extra.USER_ID", response?.getString("id"))
            handler.m(this.tertiary as ej.v, parameters)
        } catch (e: JSONException) {
            val client = handler.d()
            val request = handler.d().g
            val message = e.message
            val parts = ArrayList<String>()
            parts.add("Caught exception")
            if (message != null) {
                parts.add(message)
            }
            val text = TextUtils.join(": ", parts)
            client.c(ej.x_2(request, ej.w_2.ERROR, null, null, text, null))
        }
    }

    /**
     * Records opcode 5 and the index, plus the node in the object list; executeOperations replays
     * it as applier.d.
     */
    override fun d(index: Int, node: Any?) {
        val operations = this.primary as y.u_2
        operations.a(5)
        operations.a(index)
        (this.secondary as y.c0_2).a(node)
    }

    /**
     * Records opcode 1 with the node as its only object.
     */
    override fun e(node: Any?) {
        (this.primary as y.u_2).a(1)
        (this.secondary as y.c0_2).a(node)
    }

    /**
     * Records opcode 8, which takes no operands.
     */
    override fun f() {
        (this.primary as y.u_2).a(8)
    }

    /**
     * Records opcode 3 followed by from, to and count in that order.
     */
    override fun g(from: Int, to: Int, count: Int) {
        val operations = this.primary as y.u_2
        operations.a(3)
        operations.a(from)
        operations.a(to)
        operations.a(count)
    }

    /**
     * Resolves the three providers and builds a helper whose slots are context, store and config,
     * the layout schedule() expects.
     */
    override fun get(): Any {
        val context = (this.primary as l20.InstanceProvider).get() as Context
        val store = (this.secondary as l20.InstanceProvider).get() as hk.SchemaSetup
        val config = (this.tertiary as l20.InstanceProvider).get() as gk.a_2
        return ServiceHelper(context, store, config)
    }

    /**
     * Returns primary as a String; with the variant-22 constructor that is the app label.
     */
    override fun getName(): String? {
        return this.primary as String?
    }

    /**
     * Records opcode 2 followed by index and count.
     */
    override fun h(index: Int, count: Int) {
        val operations = this.primary as y.u_2
        operations.a(2)
        operations.a(index)
        operations.a(count)
    }

    /**
     * Reports an error result built like the one in c(): "Caught exception" plus the exception's
     * message when one exists.
     */
    override fun i(exception: hi.m_2?) {
        val handler = this.secondary as ej.r_2
        val client = handler.d()
        val request = handler.d().g
        val message: String?
        if (exception == null) {
            message = null
        } else {
            message = exception.message
        }
        val parts = ArrayList<String>()
        parts.add("Caught exception")
        if (message != null) {
            parts.add(message)
        }
        val text = TextUtils.join(": ", parts)
        client.c(ej.x_2(request, ej.w_2.ERROR, null, null, text, null))
    }

    /**
     * Records opcode 0 with no operands.
     */
    override fun j() {
        (this.primary as y.u_2).a(0)
    }

    /**
     * Handles "listen" and "cancel" messages for one stream. The atomic getAndSet makes each sink
     * swap happen once, so two concurrent cancels produce only one onCancel. Any other method gets
     * a null reply.
     */
    override fun k(buffer: ByteBuffer?, reply: xv.g_2) {
        val activeSink = this.secondary as AtomicReference<gw.h_2?>
        val streamHandler = this.primary as gw.j_2
        val channel = this.tertiary as gw.k_2
        val name = channel.b
        val codec = channel.c
        val call = codec.a(buffer)
        val method = call.a
        val arguments = call.b
        if (method == "listen") {
            val sink = gw.i_2(this)
            // A second listen replaces the active sink and first cancels the previous stream; a
            // failure there is only logged.
            if (activeSink.getAndSet(sink) != null) {
                try {
                    streamHandler.onCancel(null)
                } catch (e: RuntimeException) {
                    Log.e("EventChannel#" + name, "Failed to close existing event stream", e)
                }
            }
            try {
                streamHandler.onListen(arguments, sink)
                reply.a(codec.b(null))
            } catch (e: RuntimeException) {
                // When onListen throws, the active sink is cleared so a later cancel reports that
                // there is no active stream.
                activeSink.set(null)
                Log.e("EventChannel#" + name, "Failed to open event stream", e)
                reply.a(codec.d("error", e.message, null))
            }
        } else {
            if (method != "cancel") {
                reply.a(null)
                return
            }
            if (activeSink.getAndSet(null) != null) {
                try {
                    streamHandler.onCancel(arguments)
                    reply.a(codec.b(null))
                } catch (e: RuntimeException) {
                    Log.e("EventChannel#" + name, "Failed to close event stream", e)
                    reply.a(codec.d("error", e.message, null))
                }
            } else {
                reply.a(codec.d("error", "No active stream to cancel", null))
            }
        }
    }

    /**
     * Maps the store type to its subscription-management link; other stores yield JSONObject.NULL,
     * so the result is never Kotlin null.
     */
    fun getManagementUrl(): Any {
        val store = (this.secondary as cr.a_2).d
        var url: Any? = when (store) {
            StoreType.PLAY_STORE -> "https://play.google.com/store/account/subscriptions"
            StoreType.AMAZON -> "amzn://apps/library/subscriptions"
            StoreType.GALAXY -> "samsungapps://SubscriptionList/"
            else -> null
        }
        if (url == null) {
            url = JSONObject.NULL
        }
        return url
    }

    /**
     * Records opcode 6 with the index, plus the node as an object.
     */
    override fun m(index: Int, node: Any?) {
        val operations = this.primary as y.u_2
        operations.a(6)
        operations.a(index)
        (this.secondary as y.c0_2).a(node)
    }

    /**
     * Returns the tertiary slot unchanged.
     */
    override fun o(): Any? {
        return this.tertiary
    }

    /**
     * On the initialised message, sets the flag and then drains the shared pending intent list
     * under its monitor, so the list is emptied under that monitor. Every other method is answered
     * notImplemented.
     */
    override fun onMethodCall(call: gw.o_2, result: gw.q) {
        if (call.a == "MessagingBackground#initialized") {
            (this.primary as AtomicBoolean).set(true)
            Log.i("FLTFireMsgService", "FlutterFirebaseMessagingBackgroundService started!")
            val pending = FlutterFirebaseMessagingBackgroundService.h
            synchronized(pending) {
                for (intent in pending as List<Intent>) {
                    FlutterFirebaseMessagingBackgroundService.i.w(intent, null)
                }
                FlutterFirebaseMessagingBackgroundService.h.clear()
            }
            (result as fw.j_2).success(true)
            return
        }
        (result as fw.j_2).notImplemented()
    }

    /**
     * Forwards the action to the FlutterJNI held in secondary.
     */
    fun dispatchSemanticsAction(virtualViewId: Int, action: io.flutter.view.f_2) {
        (this.secondary as FlutterJNI).dispatchSemanticsAction(virtualViewId, action)
    }

    /**
     * Records opcode 7 and then stores the block before the value, the order executeOperations
     * reads them in.
     */
    override fun q(value: Any?, block: (Any?, Any?) -> Unit) {
        (this.primary as y.u_2).a(7)
        val objects = this.secondary as y.c0_2
        objects.a(block)
        objects.a(value)
    }

    /**
     * Same as the two-argument overload, but passes extra arguments.
     */
    fun dispatchSemanticsAction(virtualViewId: Int, action: io.flutter.view.f_2, args: Serializable?) {
        (this.secondary as FlutterJNI).dispatchSemanticsAction(virtualViewId, action, args)
    }

    /**
     * Looks up an encoder by the value's exact runtime class, so an encoder registered only for a
     * supertype is not found. A null value writes nothing, and an unregistered class throws
     * ao.b_2.
     */
    @Throws(IOException::class)
    fun encode(stream: ByteArrayOutputStream, value: Any?) {
        val encoders = this.primary as HashMap<Any?, Any?>
        val context = eo.f_2(stream, encoders, this.secondary as HashMap<Any?, Any?>, this.tertiary as ao.d_2)
        if (value == null) {
            return
        }
        val encoder: ao.a_2? = encoders.get(value.javaClass) as ao.d_2?
        if (encoder == null) {
            throw ao.b_2("No encoder for " + value.javaClass.toString())
        }
        encoder.a(value, context)
    }

    /**
     * Posts a8.f_2 built from the target, key, value and code 22 on the Handler in primary.
     */
    fun postMessage(target: lw.g0_2, key: String, value: String) {
        (this.primary as Handler).post(a8.f_2(target, key, value, 22))
    }

    /**
     * Continuation step: the task's result must carry a non-empty value and primary must hold a
     * non-null string. Settings default to a fresh instance, copy the auth language code when set,
     * and get i = 7 before the request is submitted. A failed task throws when its result is read.
     */
    override fun then(task: Task<Any?>): Any? {
        val result = task.result as gn.p_2
        val auth = FirebaseAuth.getInstance(config.AuthSettings.of((this.tertiary as hn.e_2).c))
        val resultValue = result.a
        xk.Checks.checkNotEmpty(resultValue)
        val argument = this.primary as String?
        var settings = this.secondary as gn.c_2?
        xk.Checks.checkPresent(resultValue)
        xk.Checks.checkPresent(argument)
        if (settings == null) {
            settings = gn.c_2(gn.b_2())
        }
        val languageCode = auth.i
        if (languageCode != null) {
            settings.h = languageCode
        }
        val api = auth.e_3
        settings.i = 7
        return api.submit(com.google.android.gms.internal.firebase_auth_api.z_2(resultValue, argument, settings))
    }

    /**
     * Migrates event files before the individual preference keys.
     */
    suspend fun runMigrations() {
        migrateEventFiles()
        migratePreferences()
    }

    /**
     * Copies the old identity's user and device ids into the destination store, writing only the
     * ids that are non-null; any failure is logged and swallowed.
     */
    fun migrateIdentity() {
        val identityStore = (this.secondary as l40.g_2).c as x10.o_2
        val logger = this.tertiary as ld.b_2
        try {
            val identity = (this.primary as l40.g_2).L()
            logger.e("Loaded old identity: " + identity)
            val userId = identity.a
            if (userId != null) {
                identityStore.h("user_id", userId)
            }
            val deviceId = identity.b
            if (deviceId != null) {
                identityStore.h("device_id", deviceId)
            }
        } catch (e: Exception) {
            logger.d("Unable to migrate file identity storage: " + e.message)
        }
    }

    /**
     * A null handler in tertiary means no Dart callback is registered, and the message is dropped
     * with a log line. Otherwise the latch is wrapped as the result so a waiting caller can be
     * released when the call completes.
     */
    fun handleBackgroundMessage(intent: Intent, latch: CountDownLatch?) {
        if ((this.tertiary as wv.c_2?) == null) {
            Log.i(
                "FLTFireBGExecutor",
                "A background message could not be handled in Dart as no onBackgroundMessage handler has been registered."
            )
            return
        }
        val result = if (latch != null) aq.b_2(latch, 1) else null
        val bytes = intent.getByteArrayExtra("notification")
        if (bytes != null) {
            val parcel = Parcel.obtain()
            try {
                parcel.unmarshall(bytes, 0, bytes.size)
                // unmarshall leaves the position at the end of the data, so it must be reset to 0
                // before the message is read.
                parcel.setDataPosition(0)
                val message = e8_2.j(qo.s_2.CREATOR.createFromParcel(parcel))
                val channel = this.secondary as gw.r_2
                val arguments: AbstractMap<String, Any?> = gx.a_2()
                arguments.put(
                    "userCallbackHandle",
                    d8_2.a.getSharedPreferences("io.flutter.firebase.messaging.callback", 0)
                        .getLong("user_callback_handle", 0L)
                )
                arguments.put("message", message)
                channel.a("MessagingBackground#onMessage", arguments, result)
            } finally {
                // The parcel is recycled even if parsing or the channel call throws.
                parcel.recycle()
            }
            return
        }
        Log.e("FLTFireBGExecutor", "RemoteMessage byte array not found in Intent.")
    }

    /**
     * Records the vararg arguments as the event values.
     */
    override fun warn(format: String?, vararg arguments: Any?) {
        recordEvent(arguments as Array<Any?>)
    }

    /**
     * Named elements check generators before integers, so a key present in both resolves to the
     * generator's value. Literal elements return their own value, and everything else, including
     * unknown keys, gives 0.0f.
     */
    fun resolveFloat(element: h4.c_2?): Float {
        val integers = this.primary as HashMap<String, Int>
        val generators = this.secondary as HashMap<String, i4.d_2>
        if (element is h4.h_2) {
            val key = element.e()
            if (generators.containsKey(key)) {
                return generators[key]!!.value()
            }
            if (integers.containsKey(key)) {
                return integers[key]!!.toFloat()
            }
        } else if (element is h4.e_2) {
            return element.f()
        }
        return 0.0f
    }

    /**
     * Reverse of setByType. Unexpected ordinals call uc.h_2.d() and return null.
     */
    fun getByType(state: SessionState): RequestError? {
        return when (state.ordinal) {
            0 -> this.primary as RequestError?
            1 -> this.secondary as RequestError?
            2 -> this.tertiary as RequestError?
            else -> {
                uc.h_2.d()
                null
            }
        }
    }

    fun getDrawCanvas(): h2.t_2 {
        return (this.tertiary as j2.b_2).a.c
    }

    /**
     * Combines the zza results of the two slot components with the context reached through
     * tertiary into a gm.e_2.
     */
    override fun zza(): Any {
        val first = (this.primary as hm.c_2).zza()
        val second = (this.secondary as hm.c_2).zza() as gm.c_2
        val context = ((this.tertiary as g0.n_2).a as ad.a_2).a
        return gm.e_2(first as gm.j_2, second, context)
    }
}
