/*
 * Bundles many unrelated roles into one class with two untyped slots, primary and secondary, plus
 * an integer kind. Each constructor stores the objects one role needs, and that role's methods
 * cast the slots back to those types. An instance therefore supports only the methods of the role
 * it was built for; most other methods fail with a ClassCastException, or with a
 * NullPointerException where a null slot is force-unwrapped. The roles include a property-file
 * identity store, a messenger wrapper, receipt caching, sampling, view bounds checks, work-token
 * bookkeeping, protobuf extension writing, transport-stream table parsing, paywall callback
 * forwarding and task continuations. Only then() branches on kind, and the companion functions
 * serve dispatch and the point constructor.
 */
package app.multi

import android.content.Context
import app.conversation4.MessageStatus
import app.sound.SoundPlayer
import android.content.SharedPreferences
import android.content.res.XmlResourceParser
import android.os.IBinder
import android.os.Messenger
import android.os.Parcel
import android.os.RemoteException
import android.util.Log
import android.util.SparseArray
import android.util.Xml
import android.view.View


import auth.ApiMetadataFactory
import auth.AuthClient
import auth.AuthService
import auth.ParcelHelper
import auth.SignInApi
import auth.StatusCallback

import billing.BillingWrapper
import app.logging.LogCategory
import billing.LogMessageBuilder
import billing.log

import cache.LocalCache
import callbacks.ResultCallback
import io.flutter.plugin.common.MethodChannel.Result as ResultSink
import checks.Failures
import collection.NodeVector
import common.TripleHolder
import config.SettingsController

import com.adjust.sdk.AdjustEventFailure
import com.adjust.sdk.AdjustThirdPartySharingResult
import com.adjust.sdk.OnEventTrackingFailedListener
import com.adjust.sdk.OnThirdPartySharingSettingsReadListener
import com.adjust.sdk.flutter.AdjustSdk
import com.google.android.gms.auth.api.identity.ClearTokenRequest
import com.google.android.gms.common.api.e_2
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.internal.measurement.m5_2
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallActivity

import constraints.ConstraintEntry
import constraints.ConstraintGroup
import constraints.CustomAttributeParser

import crash.CloseUtils
import crash.CrashController
import crypto.FieldMath
import crypto.PartialPoint
import defaults.DefaultValueFactory
import app.avatar.profile.AppGraph
import app.avatar.profile.InstanceHolder
import disk.CacheFile
import experiment.StorageConfig
import experiment.StorageLogger
import experiment.UserIdentity
import extract.OutputSink
import feedback.FeedbackEvent
import feedback.FeedbackPlayer
import fetch.SettingsFetcher
import files.FileProducer
import filters.Candidate
import gate.ResumeSignal
import gms.BaseClient
import hashing.IdHasher
import inject.DependencyProvider
import inject.ValueProvider
import ipc.MessengerCompat

import java.io.File
import java.io.FileInputStream
import java.io.FileWriter
import java.io.IOException
import java.lang.reflect.Type
import java.util.Arrays
import java.util.LinkedList
import java.util.Locale
import java.util.Objects
import java.util.Properties
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicReference

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

import loaders.SettingsLoader
import logging.LogTarget
import logs.SdkLoggers
import media.BitReader
import media.ByteReader
import media.TimeAdjuster
import metadata.NameEntry
import metadata.NameTable
import metadata.StringPool
import retrofit2.Call as ApiCall
import retrofit2.CallAdapter as ResponseAdapter
import net.WrappedCall
import node.DelegatingNode
import node.DepthOrder
import node.NodeState
import node.NodeUtils
import node.PositionAwareNode
import node.UiNode

import org.json.JSONObject
import org.xmlpull.v1.XmlPullParserException

import outcome.CancelledOutcome
import outcome.ErrorOutcome
import outcome.PaywallOutcome
import outcome.PurchasedOutcome
import outcome.RestoredOutcome
import parsing.SettingsParser
import paywall.PaywallCallbacks
import paywall.PaywallEvent
import pmt.ProgramMapReader
import prefs.FeedbackSettings
import proto.ExtendableProto
import proto.ExtensionDescriptor
import proto.ExtensionFields
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite as ProtoMessage
import kotlin.reflect.jvm.internal.impl.protobuf.WireFormat.FieldType as WireFieldType
import purchases.CacheKeyInitializer
import purchases.CustomerRecord
import purchases.OfferingsData
import purchases.ProductsCallback
import app.logging.model.PurchaseError
import app.logging.model.PurchaseErrorType
import purchases.PurchaseSource
import purchases.StorePackage
import recycler.BoundsCallback
import reports.FileCleaner
import reports.FileStore
import results.ResultStore
import results.ResultSupplier
import results.SuppliedResult
import resume.ResumeHandle
import sampling.RateValue
import sampling.Sampler
import serial.SettingsSerializer
import sources.CacheSource
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler as CorruptionHandler
import store.StoreFactory
import support.BoundsFlags
import support.CursorStream
import text.BoundaryFinder
import tracks.TrackIdSource
import transactions.PurchaseRecord
import app.store2.SectionReader
import app.store2.SectionReaderAdapter
import app.store2.TsDemuxer
import ui.ChainNode
import uploads.UploadContinuation
import util.DirectoryUtils
import util.JsonMaps
import utilities.LoggerCalls as LogDefaults
import work.RunToken
import work.WorkKey

open class SharedHelper : NameLookup, RemoteCall<Any?, Any?>, BoundaryFinder, Sampler<Any?>,
    ResponseAdapter<Any?, Any?>, SuccessContinuation<Any?, Any?>, ResultCallback, SectionReader,
    DependencyProvider<Any?>, OnThirdPartySharingSettingsReadListener, OnEventTrackingFailedListener,
    ResultSupplier, PaywallCallbacks {

    /**
     * Every constructor sets this, but only then() reads it: 8 selects the crash-report branch and
     * any other value selects the settings branch.
     */
    @JvmField
    var kind: Int = 0

    /**
     * Holds a different type per constructor, for example a StorageConfig for kind 28 or a
     * Messenger (or null) for kind 21. For the work-token role it is also the lock object, so it
     * must not be null there.
     */
    @JvmField
    var primary: Any? = null

    /**
     * For several roles this slot is mutable state that the methods replace as they run. Examples
     * are the reusable node array in dispatch and the next unwritten map entry in writeUntil.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Loads the property file from the configured directory, recreating it empty when it is
     * missing or unreadable, then stores the api key. loadIdentity later reads the ids from the
     * same Properties.
     */
    constructor(config: StorageConfig) {
        kind = 28
        primary = config
        val directory = config.storageDirectory
        DirectoryUtils.prepare(directory)
        val storage = TripleHolder(directory, config.instanceName, config.logger)
        secondary = storage
        // The holder is used with the file as first, the logger as second and the loaded
        // Properties as third.
        val file = storage.first as File
        var loaded = false
        if (file.exists()) {
            try {
                // use closes the stream even when load throws, so the catch below can delete the
                // file.
                FileInputStream(file).use { (storage.third as Properties).load(it) }
                loaded = true
            } catch (e: Throwable) {
                // An unreadable property file is discarded and recreated empty.
                file.delete()
                (storage.second as StorageLogger?)?.error(
                    "Failed to load property file with path " + file.absolutePath + ", error stacktrace: "
                            + e.stackTraceToString()
                )
            }
        }
        // Reached when the file never existed or was just deleted, so an empty file always exists
        // afterwards.
        if (!loaded) {
            file.parentFile.mkdirs()
            file.createNewFile()
        }
        val properties = secondary as TripleHolder
        val apiKey = (primary as StorageConfig).apiKey
        val storedKey = (properties.third as Properties).getProperty("api_key", null)
        // No stored key, as on first use, skips the clearing. Only a stored key that differs from
        // the configured one removes both ids and both keys, so loadIdentity then returns nulls
        // until new ids are stored.
        if (storedKey != null && storedKey != apiKey) {
            // A different api key invalidates the stored identity.
            val keys = listOf("user_id", "device_id", "api_key", "experiment_api_key")
            for (key in keys) {
                (properties.third as Properties).remove(key)
            }
            // Persists the removals before the new key is written below.
            properties.save()
        }
        // Runs on every construction, so the configured key is written even when it is unchanged.
        properties.storeProperty("api_key", apiKey)
    }

    /**
     * Sets only kind; both slots stay null.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Note the parameter order: second goes into secondary and first into primary.
     */
    constructor(second: Any?, first: Any?, flag: Boolean, kind: Int) {
        this.kind = kind
        secondary = second
        primary = first
    }

    /**
     * Wraps the binder according to its interface descriptor. Afterwards exactly one slot is
     * non-null: primary holds the platform Messenger, or secondary holds the MessengerCompat.
     */
    @Throws(android.os.RemoteException::class)
    constructor(binder: IBinder) {
        kind = 21
        val interfaceDescriptor = binder.interfaceDescriptor
        if (Objects.equals(interfaceDescriptor, "android.os.IMessenger")) {
            primary = Messenger(binder)
            secondary = null
        } else {
            // Any descriptor other than the two accepted ones is logged and rejected with
            // RemoteException, so no half-built wrapper escapes.
            if (!Objects.equals(interfaceDescriptor, "com.google.android.gms.iid.IMessengerCompat")) {
                Log.w(
                    "MessengerIpcClient",
                    "Invalid interface descriptor: " + interfaceDescriptor.toString()
                )
                throw RemoteException()
            }
            secondary = MessengerCompat(binder)
            primary = null
        }
    }

    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        primary = first
        secondary = second
    }

    /**
     * Call-adapter role: responseType returns primary, and adapt wraps each call together with the
     * mapper in secondary.
     */
    constructor(responseType: Type, mapper: (Any?) -> Any?) {
        kind = 4
        primary = responseType
        secondary = mapper
    }

    /** The message status sounds: dispatchEvent plays the sent or failed sound of player. */
    constructor(player: SoundPlayer) {
        kind = 30
        primary = player
    }

    /**
     * The feedback settings object is fetched once, here. handle then checks its feedbackEnabled
     * flag at every event, so later changes to that same object are seen.
     */
    constructor(player: FeedbackPlayer) {
        kind = 5
        val settings = AppGraph.get().feedbackSettings.get() as FeedbackSettings
        primary = settings
        secondary = player
    }

    /**
     * Receipt-cache role. The lazy value is the cache key, computed on its first use by
     * saveReceiptsToSkus or getReceiptsToSkus.
     */
    constructor(cache: LocalCache) {
        kind = 22
        primary = cache
        val keyInitializer = CacheKeyInitializer(this, 12)
        secondary = lazy(keyInitializer)
    }

    /**
     * Name-table role, used by getString, resolveNameParts and the two class-name methods.
     */
    constructor(strings: StringPool, names: NameTable) {
        kind = 0
        primary = strings
        secondary = names
    }

    constructor(source: CacheSource) {
        kind = 12
        primary = source
        secondary = ConcurrentHashMap<Any, Any>()
    }

    /**
     * Kind 26 prepares a TripleHolder and a ten-element LongArray for applyPartial. Kind 29
     * prepares an empty node vector with a 16-slot array for dispatch. Any other kind gets the
     * lock object and LinkedHashMap used by the work-token methods.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            26 -> {
                primary = TripleHolder(2)
                secondary = LongArray(10)
            }
            29 -> primary = NodeVector(arrayOfNulls<UiNode>(16))
            else -> {
                primary = Any()
                secondary = LinkedHashMap<Any?, Any?>()
            }
        }
    }

    /**
     * Sampling role. The rate is stored as given; getSampleRate clamps it on every call instead of
     * here.
     */
    constructor(hasher: IdHasher, sampleRate: Float) {
        kind = 3
        val rate = RateValue(sampleRate, 0)
        primary = hasher
        secondary = rate
    }

    /**
     * Offerings role: onReceived invokes the first callback and onError the second.
     */
    constructor(onReceived: (OfferingsData) -> Unit, onError: (PurchaseError) -> Unit) {
        kind = 13
        primary = onReceived
        secondary = onError
    }

    /**
     * Bounds role. The flags object starts with no flags set and is rewritten before every test.
     */
    constructor(callback: BoundsCallback) {
        kind = 7
        primary = callback
        val flags = BoundsFlags()
        flags.flags = 0
        secondary = flags
    }

    /**
     * Delegates to the kind-26 constructor so the holder and arrays exist before applyPartial
     * fills them.
     */
    constructor(partial: PartialPoint) : this(26) {
        applyPartial(this, partial)
    }

    /**
     * Extension-writer role: primary keeps the iterator and secondary the first entry. For an
     * empty map secondary stays null, so writeUntil writes nothing.
     */
    constructor(message: ExtendableProto) {
        kind = 9
        val extensions = message.extensions
        val iterator = (extensions.fieldMap.entries as Set<*>).iterator()
        primary = iterator
        if (iterator.hasNext()) {
            secondary = iterator.next() as Map.Entry<*, *>
        }
    }

    /**
     * The BitReader over a four-byte buffer decodes one program entry at a time in consume.
     */
    constructor(demuxer: TsDemuxer) {
        kind = 16
        secondary = demuxer
        primary = BitReader(4, ByteArray(4))
    }

    /**
     * Notifies the optional listener first, then sets the activity result to -1 (RESULT_OK). A
     * cancelled purchase maps to the shared cancelled outcome; every other error code becomes an
     * ErrorOutcome wrapping the error.
     */
    override fun onPurchaseError(error: PurchaseError) {
        val listener = primary as PaywallCallbacks?
        listener?.onPurchaseError(error)
        val outcome: PaywallOutcome =
            if (error.code == PurchaseErrorType.PurchaseCancelledError) CancelledOutcome.instance else ErrorOutcome(error)
        (secondary as PaywallActivity).setResult(-1, PaywallActivity.x(outcome))
    }

    /**
     * Merges the new entries into the stored map and rewrites the whole JSON under the cache key;
     * a new value wins for a repeated receipt. For example, stored {a: x} plus {a: y, b: z} saves
     * {a: y, b: z}. Synchronized with getReceiptsToSkus, so a read-merge-write is not interleaved
     * with another on this instance.
     */
    @Synchronized
    fun saveReceiptsToSkus(receiptsToSkus: Map<String, Any?>) {
        val intent = LogCategory.DEBUG
        log(intent, LogMessageBuilder(intent, receiptsToSkus, 1))
        val merged = getReceiptsToSkus() + receiptsToSkus
        val receipts = JSONObject(merged)
        val wrapper = JSONObject()
        // The stored shape is {"receiptsToSkus": {...}}, which getReceiptsToSkus unwraps.
        wrapper.put("receiptsToSkus", receipts)
        val cache = primary as LocalCache
        val key = (secondary as Lazy<*>).value as String
        val serialized = wrapper.toString()
        cache.putString(key, serialized)
    }

    /**
     * Locks on primary like the other token methods, so the map is never read in the middle of an
     * update.
     */
    fun contains(key: WorkKey): Boolean {
        val containsKey: Boolean
        synchronized(primary!!) {
            containsKey = (secondary as LinkedHashMap<*, *>).containsKey(key)
        }
        return containsKey
    }

    /**
     * Copies the pending nodes into a reusable array and dispatches only those that still need it.
     */
    fun dispatch() {
        val pending = primary as NodeVector
        val items = pending.items
        val size = pending.size
        var index = 0
        // Shallower nodes are dispatched first, the array is walked from the end.
        Arrays.sort(items, 0, size, DepthOrder.comparator)
        var count = pending.size
        var cache = secondary as Array<UiNode?>?
        if (cache == null || cache.size < count) {
            cache = arrayOfNulls<UiNode>(Math.max(16, count))
        }
        // While the loop runs, secondary is null, so a nested call to dispatch allocates its own
        // array rather than overwriting this one.
        secondary = null
        while (index < count) {
            cache[index] = pending.items[index] as UiNode?
            index++
        }
        // Emptied before any node is dispatched, so this call works only from the copied array.
        pending.clear()
        count--
        while (-1 < count) {
            val node = cache[count]!!
            // dispatchHierarchy clears this flag on the node it visits.
            if (node.needsPositionDispatch) {
                dispatchHierarchy(node)
            }
            // Clears each slot after use so the kept array holds no node references between calls.
            cache[count] = null
            count--
        }
        // Puts the now-empty array back for the next call.
        secondary = cache
    }

    /**
     * Scans children from fromIndex toward toIndex, which is excluded, in either direction. It
     * returns the first child matching preferredFlags, otherwise the last child seen matching
     * acceptableFlags, or null. A zero flag set disables that test, and equal indices return null
     * without calling childAt. For example, with children 1 and 2 acceptable and none preferred, 0
     * to 3 returns child 2.
     */
    fun findViewWithinBounds(fromIndex: Int, toIndex: Int, preferredFlags: Int, acceptableFlags: Int): View? {
        val flags = secondary as BoundsFlags
        val callback = primary as BoundsCallback
        val parentStart = callback.parentStart()
        val parentEnd = callback.parentEnd()
        val step = if (toIndex > fromIndex) 1 else -1
        var acceptable: View? = null
        var index = fromIndex
        while (index != toIndex) {
            val child = callback.childAt(index)
            val childStart = callback.childStart(child)
            val childEnd = callback.childEnd(child)
            // The shared flags object is overwritten for each child, so it only ever holds the
            // latest child's edges.
            flags.parentStart = parentStart
            flags.parentEnd = parentEnd
            flags.childStart = childStart
            flags.childEnd = childEnd
            if (preferredFlags != 0) {
                flags.flags = preferredFlags
                if (flags.matches()) {
                    return child
                }
            }
            if (acceptableFlags != 0) {
                flags.flags = acceptableFlags
                if (flags.matches()) {
                    acceptable = child
                }
            }
            index += step
        }
        return acceptable
    }

    /**
     * An absent cache entry yields an empty map rather than null.
     */
    @Synchronized
    fun getReceiptsToSkus(): Map<String, Any?> {
        val cached = (primary as LocalCache).readJson((secondary as Lazy<*>).value as String)
        val receipts: JSONObject?
        if (cached != null) {
            receipts = cached.getJSONObject("receiptsToSkus")
        } else {
            receipts = null
        }
        return if (receipts != null) JsonMaps.toMap(receipts, false) as Map<String, Any?> else emptyMap()
    }

    /**
     * Each clamp is logged with a RateValue carrying the original rate. For example, 150 logs and
     * returns 100, -5 logs and returns 0, and 42.5 is returned unchanged.
     */
    fun getSampleRate(): Float {
        var rate = (secondary as RateValue).rate
        var limit = 0.0f
        val target = LogTarget.USER
        // Out-of-range rates are reported and clamped to [0, 100].
        if (rate < 0.0f) {
            LogDefaults.log(SdkLoggers.unbound, 4, target, RateValue(rate, 1), null, false, 56)
            rate = limit
        } else {
            limit = 100.0f
            if (rate > 100.0f) {
                LogDefaults.log(SdkLoggers.unbound, 4, target, RateValue(rate, 2), null, false, 56)
                rate = limit
            }
        }
        return rate
    }

    /** A sent message plays the sent sound, a failed one the failed sound (once each is loaded). */
    fun dispatchEvent(status: MessageStatus) {
        val player = primary as SoundPlayer
        when (status) {
            MessageStatus.MESSAGE_SENT -> player.play(player.sentSoundId)
            MessageStatus.MESSAGE_FAILED -> player.play(player.failedSoundId)
        }
    }

    /**
     * Does nothing while feedback is disabled. Each of the four event ordinals plays its own
     * effect, and any other ordinal throws NoWhenBranchMatchedException.
     */
    fun handle(event: FeedbackEvent) {
        val player = secondary as FeedbackPlayer
        if ((primary as FeedbackSettings).feedbackEnabled) {
            when (event.ordinal) {
                0 -> {
                    val enabled = player.firstEnabled
                    player.play(player.firstEffect, enabled)
                }
                1 -> {
                    val enabled = player.secondEnabled
                    player.play(player.secondEffect, enabled)
                }
                2 -> {
                    val enabled = player.thirdEnabled
                    player.play(player.thirdEffect, enabled)
                }
                3 -> {
                    val enabled = player.fourthEnabled
                    player.play(player.fourthEffect, enabled)
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

    /**
     * Tests one view against the parent edges with a fixed flag set, unlike findViewWithinBounds,
     * which takes the flag sets from its caller.
     */
    fun isViewWithinBounds(view: View): Boolean {
        val flags = secondary as BoundsFlags
        val callback = primary as BoundsCallback
        val parentStart = callback.parentStart()
        val parentEnd = callback.parentEnd()
        val childStart = callback.childStart(view)
        val childEnd = callback.childEnd(view)
        flags.parentStart = parentStart
        flags.parentEnd = parentEnd
        flags.childStart = childStart
        flags.childEnd = childEnd
        flags.flags = 24579
        return flags.matches()
    }

    /**
     * Either id may be null, for instance after the storage constructor removed both because the
     * api key changed.
     */
    fun loadIdentity(): UserIdentity {
        val storage = secondary as TripleHolder
        val userId = (storage.third as Properties).getProperty("user_id", null)
        val deviceId = (storage.third as Properties).getProperty("device_id", null)
        return UserIdentity(userId, deviceId)
    }

    /**
     * Reads one constraint set: the first attribute named id gives the key. The parser is then
     * walked until the constraintset end tag or the end of the document, and each finished
     * constraint is collected into a new group stored in secondary under that key. Without an id
     * attribute nothing is parsed or stored.
     */
    fun parseConstraintSet(context: Context, parser: XmlResourceParser) {
        val group = ConstraintGroup()
        val attributeCount = parser.attributeCount
        for (i in 0 until attributeCount) {
            val attributeName = parser.getAttributeName(i)
            val attributeValue = parser.getAttributeValue(i)
            if (attributeName != null && attributeValue != null && "id" == attributeName) {
                var identifier: Int
                // A value with a slash is resolved through resources using the text after the
                // first slash; for example, "@+id/title" looks up "title".
                if (attributeValue.contains("/")) {
                    val name = attributeValue.substring(attributeValue.indexOf('/') + 1)
                    identifier = context.resources.getIdentifier(name, "id", context.packageName)
                } else {
                    identifier = -1
                }
                // A value without a slash is parsed as an int from its second character on, so
                // "#12" gives 12. A non-numeric rest throws NumberFormatException, and a
                // one-character value is logged and keeps -1.
                if (identifier == -1) {
                    if (attributeValue.length > 1) {
                        identifier = attributeValue.substring(1).toInt()
                    } else {
                        Log.e("ConstraintLayoutStates", "error in parsing id")
                    }
                }
                try {
                    var eventType = parser.eventType
                    var constraint: ConstraintEntry? = null
                    // Event codes follow XmlPullParser: 1 ends the document, 2 starts a tag and 3
                    // ends one.
                    parsing@ while (eventType != 1) {
                        when (eventType) {
                            0 -> parser.name
                            // Constraint, ConstraintOverride, Guideline and Barrier open a new
                            // current entry. Layout, Motion, PropertySet, Transform and the custom
                            // tags fill the current entry and throw when none is open.
                            2 -> when (parser.name) {
                                "Layout" -> {
                                    val current = constraint ?: throw RuntimeException(
                                        "XML parser error must be within a Constraint " + parser.lineNumber
                                    )
                                    current.layout.fill(context, Xml.asAttributeSet(parser))
                                }
                                "Motion" -> {
                                    val current = constraint ?: throw RuntimeException(
                                        "XML parser error must be within a Constraint " + parser.lineNumber
                                    )
                                    current.motion.fill(context, Xml.asAttributeSet(parser))
                                }
                                "ConstraintOverride" ->
                                    constraint = ConstraintGroup.fromAttributes(context, Xml.asAttributeSet(parser), true)
                                "PropertySet" -> {
                                    val current = constraint ?: throw RuntimeException(
                                        "XML parser error must be within a Constraint " + parser.lineNumber
                                    )
                                    current.propertySet.fill(context, Xml.asAttributeSet(parser))
                                }
                                "Transform" -> {
                                    val current = constraint ?: throw RuntimeException(
                                        "XML parser error must be within a Constraint " + parser.lineNumber
                                    )
                                    current.transform.fill(context, Xml.asAttributeSet(parser))
                                }
                                "Guideline" -> {
                                    constraint = ConstraintGroup.fromAttributes(context, Xml.asAttributeSet(parser), false)
                                    constraint.layout.applied = true
                                }
                                "Barrier" -> {
                                    constraint = ConstraintGroup.fromAttributes(context, Xml.asAttributeSet(parser), false)
                                    constraint.layout.helperType = 1
                                }
                                "Constraint" ->
                                    constraint = ConstraintGroup.fromAttributes(context, Xml.asAttributeSet(parser), false)
                                "CustomMethod", "CustomAttribute" -> {
                                    val current = constraint ?: throw RuntimeException(
                                        "XML parser error must be within a Constraint " + parser.lineNumber
                                    )
                                    CustomAttributeParser.parse(context, parser, current.customAttributes)
                                }
                            }
                            // End tags are compared in lower case. Closing a constraint, guideline
                            // or override stores the entry under its view id, replacing any
                            // earlier entry with that id; closing the constraintset stops the
                            // walk.
                            3 -> when (parser.name.lowercase(Locale.ROOT)) {
                                "constraintset" -> break@parsing
                                "guideline", "constraint", "constraintoverride" -> {
                                    val finished = constraint!!
                                    group.constraints[finished.viewId] = finished
                                    constraint = null
                                }
                            }
                        }
                        eventType = parser.next()
                    }
                } catch (e: XmlPullParserException) {
                    Log.e("ConstraintSet", "Error parsing XML resource", e)
                } catch (e: IOException) {
                    Log.e("ConstraintSet", "Error parsing XML resource", e)
                }
                (secondary as SparseArray<ConstraintGroup>).put(identifier, group)
                return
            }
        }
    }

    /**
     * Queries product details once per transaction, for its product type and its ids with
     * duplicates collapsed by toSet. Both ProductsCallback objects carry the same flags and
     * callbacks, with this and the transaction passed in swapped order. An empty list makes no
     * queries.
     */
    fun postTransactions(
        transactions: List<*>,
        isRestore: Boolean,
        appUserId: String?,
        source: PurchaseSource,
        isObserverMode: Boolean,
        onSuccess: ((Any?, Any?) -> Any?)?,
        onError: ((Any?, Any?) -> Any?)?
    ) {
        for (transaction in transactions as List<PurchaseRecord>) {
            (primary as BillingWrapper)
                .queryProductDetails(
                    transaction.productType, transaction.productIds.toSet(),
                    ProductsCallback(transaction, this, isRestore, appUserId, source, isObserverMode, onSuccess, onError),
                    ProductsCallback(this, transaction, isRestore, appUserId, source, isObserverMode, onSuccess, onError)
                )
        }
    }

    /**
     * Matches are first copied into a separate map, because removing entries from the map while
     * iterating it would throw ConcurrentModificationException. The result keeps insertion order
     * and is empty when nothing matches.
     */
    fun removeAllFor(workSpecId: String): List<RunToken> {
        val list: List<RunToken>
        synchronized(primary!!) {
            val tokens = secondary as LinkedHashMap<WorkKey, RunToken>
            val matching = LinkedHashMap<WorkKey, RunToken>()
            for (entry in tokens.entries) {
                if (entry.key.workSpecId == workSpecId) {
                    matching[entry.key] = entry.value
                }
            }
            for (key in matching.keys) {
                (secondary as LinkedHashMap<WorkKey, RunToken>).remove(key)
            }
            list = matching.values.toList()
        }
        return list
    }

    /**
     * Returns null when the key has no token.
     */
    fun remove(key: WorkKey): RunToken? {
        val token: RunToken?
        synchronized(primary!!) {
            token = (secondary as LinkedHashMap<*, *>).remove(key) as RunToken?
        }
        return token
    }

    /**
     * Creates and stores a token on first request. Repeated calls with an equal key return the
     * same instance until remove or removeAllFor drops it.
     */
    fun tokenFor(key: WorkKey): RunToken {
        val token: RunToken
        synchronized(primary!!) {
            val tokens = secondary as LinkedHashMap<Any?, Any?>
            var existing = tokens[key]
            if (existing == null) {
                existing = RunToken(key)
                tokens[key] = existing
            }
            token = existing as RunToken
        }
        return token
    }

    /**
     * Follows parent links from index until parentIndex is -1, prepending each short name so outer
     * names come first. Kind ordinal 0 adds a class part, 1 a package part, and 2 a class part
     * that also marks the name local. For example, package a, then class B, then class C, starting
     * at C, gives packages [a] and classes [B, C].
     */
    fun resolveNameParts(index: Int): Triple<List<String>, List<String>, Boolean> {
        val packageParts = LinkedList<String>()
        val classParts = LinkedList<String>()
        var local = false
        var current = index
        while (current != -1) {
            val entry = (secondary as NameTable).entries.get(current) as NameEntry
            val strings = primary as StringPool
            val shortNameIndex = entry.shortNameIndex
            val name = strings.strings.get(shortNameIndex) as String
            val entryKind = entry.kind
            when (entryKind.ordinal) {
                0 -> classParts.addFirst(name)
                1 -> packageParts.addFirst(name)
                2 -> {
                    classParts.addFirst(name)
                    local = true
                }
            }
            current = entry.parentIndex
        }
        return Triple(packageParts, classParts, local)
    }

    /**
     * Writes extension entries in iterator order until one has a field number of at least end, and
     * keeps its place between calls because secondary holds the next unwritten entry. For example,
     * with entries 5, 7 and 12, writeUntil(10) writes 5 and 7, and a later writeUntil(20) writes
     * 12. Once the iterator is exhausted, secondary is null and calls return at once.
     */
    fun writeUntil(end: Int, output: CursorStream) {
        val iterator = primary as Iterator<*>
        while (true) {
            val current = secondary as Map.Entry<*, *>?
            if (current == null || (current.key as ExtensionDescriptor).number >= end) {
                return
            }
            val descriptor = (secondary as Map.Entry<*, *>).key as ExtensionDescriptor
            val value = (secondary as Map.Entry<*, *>).value
            val emptyFields = ExtensionFields.empty
            val type = descriptor.fieldType
            val number = descriptor.number
            if (descriptor.repeated) {
                for (element in value as List<*>) {
                    // A group element is framed by start-group and end-group tags (wire types 3
                    // and 4) around the message body. Other types write a tag with the type's own
                    // wire type, then the encoded value.
                    if (type == WireFieldType.GROUP) {
                        val message = element as ProtoMessage
                        output.writeTag(number, 3)
                        message.writeTo(output.out)
                        output.writeTag(number, 4)
                        continue
                    }
                    output.writeTag(number, type.wireType)
                    ExtensionFields.writeElement(output, type, element)
                }
            } else if (type == WireFieldType.GROUP) {
                val message = value as ProtoMessage
                output.writeTag(number, 3)
                message.writeTo(output.out)
                output.writeTag(number, 4)
            } else {
                output.writeTag(number, type.wireType)
                ExtensionFields.writeElement(output, type, value)
            }
            if (iterator.hasNext()) {
                secondary = iterator.next() as Map.Entry<*, *>
                continue
            }
            secondary = null
        }
    }

    /**
     * Delivers the error to the error callback stored by the offerings constructor.
     */
    override fun onError(error: PurchaseError) {
        (secondary as (PurchaseError) -> Unit).invoke(error)
    }

    /**
     * Writes the status callback binder, the clear-token request and the call metadata into one
     * parcel in that order, which the receiving side must read in the same order. The task source
     * goes to the callback rather than being completed here.
     */
    override fun accept(client: Any?, taskSource: TaskCompletionSource<Any?>) {
        val api = primary as SignInApi
        val source = taskSource as TaskCompletionSource<*>
        val gmsClient: BaseClient = client as AuthClient
        val callback = StatusCallback(2, api, source)
        val service: m5_2 = gmsClient.getService() as AuthService
        val request = secondary as ClearTokenRequest
        val metadata: e_2 = ApiMetadataFactory.create()
        val parcel: Parcel = service.G()
        val flag = ParcelHelper.flag
        parcel.writeStrongBinder(callback)
        ParcelHelper.writeTyped(parcel, request)
        ParcelHelper.writeTyped(parcel, metadata)
        service.H(parcel, 4)
    }

    /**
     * Looks up the result for the key held in secondary.
     */
    override fun apply(): SuppliedResult {
        return (primary as ResultStore).resultFor(secondary)
    }

    override fun setup(adjuster: TimeAdjuster, output: OutputSink, trackIds: TrackIdSource) {}

    override fun onPurchaseCancelled() {
        val listener = primary as PaywallCallbacks?
        listener?.onPurchaseCancelled()
    }

    override fun cancel() {}

    /**
     * After the table id and flags byte, skips six header bytes and treats the rest as four-byte
     * entries: a 16-bit program number, 3 reserved bits and a 13-bit PID. Program 0 is skipped.
     * Every other PID without a reader gets a program map reader and increments remainingPrograms,
     * while a PID that already has one is left as is. Unless the demuxer mode is 2, the PID 0
     * reader is then removed, so later packets on PID 0 find no reader.
     */
    override fun consume(data: ByteReader) {
        val demuxer = secondary as TsDemuxer
        val readers = demuxer.payloadReaders
        val bits = primary as BitReader
        // Program association table: table id 0 with the section syntax bit set.
        if (data.readUnsignedByte() == 0 && (data.readUnsignedByte() and 0x80) != 0) {
            data.skipBytes(6)
            val programCount = data.bytesLeft() / 4
            for (i in 0 until programCount) {
                data.readBytes(bits.data, 0, 4)
                bits.setPosition(0)
                val programNumber = bits.readBits(16)
                bits.skipBits(3)
                if (programNumber == 0) {
                    bits.skipBits(13)
                } else {
                    val pid = bits.readBits(13)
                    if (readers.get(pid) == null) {
                        readers.put(pid, SectionReaderAdapter(ProgramMapReader(demuxer, pid)))
                        demuxer.remainingPrograms++
                    }
                }
            }
            if (demuxer.mode != 2) {
                readers.remove(0)
            }
        }
    }

    /**
     * Like the other result callbacks, notifies the listener first and then sets the activity
     * result with a RestoredOutcome.
     */
    override fun onRestoreCompleted(customer: CustomerRecord) {
        val listener = primary as PaywallCallbacks?
        listener?.onRestoreCompleted(customer)
        (secondary as PaywallActivity).setResult(-1, PaywallActivity.x(RestoredOutcome(customer)))
    }

    /**
     * Rates of 100 or more keep every item and rates of 0 or less drop every item, without
     * hashing. Otherwise the item's hash is multiplied by a fixed constant with unsigned
     * wraparound, and the item is kept when the product falls below rate percent of the unsigned
     * range, so a given hash always gets the same decision.
     */
    override fun sample(item: Any?): Boolean {
        val rate = getSampleRate()
        if (rate >= 100.0f) {
            return true
        }
        if (rate <= 0.0f) {
            return false
        }
        val hash = ((primary as IdHasher).invoke(item) as ULong) * 1111111111111111111UL
        // For example, at rate 25 the threshold is about 1.8447e19 × 0.25, which is roughly
        // 4.61e18.
        val threshold = (ULong.MAX_VALUE.toDouble() * rate / 100.0f).toULong()
        if (hash < threshold) {
            return true
        }
        return false
    }

    override fun responseType(): Type {
        return primary as Type
    }

    /**
     * Builds a new data store on every call from the context and the dispatcher's coroutine
     * context. A corrupted file is replaced with the value the default factory produces.
     */
    override fun get(): Any? {
        val context = (primary as InstanceHolder).value as Context
        val dispatcherContext = (secondary as ValueProvider).get() as CoroutineContext
        val corruptionHandler = CorruptionHandler(DefaultValueFactory(11))
        val scope = CoroutineScope(dispatcherContext)
        val fileProducer = FileProducer(context, 11)
        return StoreFactory.create(SettingsSerializer.instance, corruptionHandler, scope, fileProducer)
    }

    override fun getString(index: Int): String {
        return (primary as StringPool).strings.get(index) as String
    }

    /**
     * The outcome carries only the customer record; the transaction goes only to the listener.
     */
    override fun onPurchaseCompleted(transaction: PurchaseRecord, customer: CustomerRecord) {
        val listener = primary as PaywallCallbacks?
        listener?.onPurchaseCompleted(transaction, customer)
        (secondary as PaywallActivity).setResult(-1, PaywallActivity.x(PurchasedOutcome(customer)))
    }

    override fun onRestoreError(error: PurchaseError) {
        val listener = primary as PaywallCallbacks?
        listener?.onRestoreError(error)
        (secondary as PaywallActivity).setResult(-1, PaywallActivity.x(ErrorOutcome(error)))
    }

    /**
     * Package parts are joined with '/' and class parts with '.'. For example, [kotlin,
     * collections] and [Map, Entry] give "kotlin/collections/Map.Entry", and with no package only
     * "Map.Entry" is returned.
     */
    override fun getQualifiedClassName(index: Int): String {
        val parts = resolveNameParts(index)
        val packageParts = parts.first
        val className = parts.second.joinToString(".")
        if (packageParts.isEmpty()) {
            return className
        }
        return packageParts.joinToString("/") + "/" + className
    }

    override fun onAction(name: String) {
        // Notifications like this one only forward to the optional listener. Only the purchase and
        // restore result callbacks also set the activity result.
        val listener = primary as PaywallCallbacks?
        listener?.onAction(name)
    }

    /**
     * Advances through the boundaries reported by secondary until one sits on a non-whitespace
     * character. No boundary, or the end of the text, gives -1. For example, in "ab  cd" from 0,
     * with boundaries 2 and 4, the space at 2 is skipped and 4 is returned.
     */
    override fun nextWordStart(offset: Int): Int {
        val text = primary as CharSequence
        var position = offset
        do {
            position = (secondary as CursorStream).following(position)
            if (position == -1 || position == text.length) {
                return -1
            }
        } while (Character.isWhitespace(text[position]))
        return position
    }

    /**
     * Steps back until the character before the boundary is non-whitespace. Reaching 0 or having
     * no boundary gives -1. For example, in "ab  cd" from 6, boundary 4 follows a space, so 2 is
     * returned.
     */
    override fun previousWordEnd(offset: Int): Int {
        var position = offset
        do {
            position = (secondary as CursorStream).preceding(position)
            if (position == -1 || position == 0) {
                return -1
            }
        } while (Character.isWhitespace((primary as CharSequence)[position - 1]))
        return position
    }

    /**
     * Each call is wrapped together with the mapper from the call-adapter constructor.
     */
    override fun adapt(call: ApiCall<Any?>): Any? {
        return WrappedCall(call, secondary as (Any?) -> Any?)
    }

    override fun onEvent(event: PaywallEvent) {
        val listener = primary as PaywallCallbacks?
        listener?.onEvent(event)
    }

    /**
     * Copies the failure fields into a string map, including jsonResponse only when present, and
     * forwards the map with primary's string as the first argument. Nothing is sent when
     * AdjustSdk.a returns null.
     */
    override fun onEventTrackingFailed(failure: AdjustEventFailure) {
        val adjust = secondary as AdjustSdk
        val map = HashMap<String, String?>()
        map["message"] = failure.message
        map["timestamp"] = failure.timestamp
        map["adid"] = failure.adid
        map["eventToken"] = failure.eventToken
        map["callbackId"] = failure.callbackId
        // Every value in the map is a string, so the boolean is converted here.
        map["willRetry"] = failure.willRetry.toString()
        val jsonResponse = failure.jsonResponse
        if (jsonResponse != null) {
            map["jsonResponse"] = jsonResponse.toString()
        }
        if (AdjustSdk.a(adjust) != null) {
            AdjustSdk.a(adjust).a(primary as String, map, null)
        }
    }

    /**
     * A null result is answered with success(null) rather than converted.
     */
    override fun onThirdPartySharingSettingsRead(result: AdjustThirdPartySharingResult?) {
        val sink = primary as ResultSink
        if (result == null) {
            sink.success(null)
            return
        }
        sink.success(AdjustSdk.c(secondary as AdjustSdk, result))
    }

    override fun accepts(candidate: Candidate): Boolean {
        return true
    }

    /**
     * The character at the boundary itself must be non-whitespace. Unlike previousWordEnd,
     * position 0 is a valid result here.
     */
    override fun previousWordStart(offset: Int): Int {
        var position = offset
        do {
            position = (secondary as CursorStream).preceding(position)
            if (position == -1) {
                return -1
            }
        } while (Character.isWhitespace((primary as CharSequence)[position]))
        return position
    }

    override fun onReceived(offerings: OfferingsData) {
        (primary as (OfferingsData) -> Unit).invoke(offerings)
    }

    /**
     * The character before the boundary must be non-whitespace. Unlike nextWordStart, the text
     * length is a valid result; for example, "ab  cd" from 0 returns 2.
     */
    override fun nextWordEnd(offset: Int): Int {
        var position = offset
        do {
            position = (secondary as CursorStream).following(position)
            if (position == -1) {
                return -1
            }
        } while (Character.isWhitespace((primary as CharSequence)[position - 1]))
        return position
    }

    /**
     * With a listener, the listener decides when to resume; without one, the restore proceeds at
     * once.
     */
    override fun onRestoreInitiated(resume: ResumeHandle) {
        val listener = primary as PaywallCallbacks?
        if (listener != null) {
            listener.onRestoreInitiated(resume)
            return
        }
        resume.resume(true)
    }

    override fun then(result: Any?): Task<Any?> {
        when (kind) {
            8 -> {
                // false deletes the cached crash files and all three report directories, completes
                // reportActionTask and returns a finished task. true releases the permission task
                // and chains the upload after primary's task on the worker executor.
                val send = result as Boolean
                val controller = secondary as CrashController
                val task: Task<Any?>?
                if (!send) {
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null)
                    }
                    val fileStore = controller.fileStore
                    val filter = CrashController.reportFilter
                    for (file in FileStore.toFileList((fileStore.cacheDir as File).listFiles(filter)) as List<File>) {
                        file.delete()
                    }
                    val reportFiles = controller.reportingCoordinator.reportPersistence.fileStore
                    FileCleaner.deleteAll(FileStore.toFileList((reportFiles.reportsDir as File).listFiles()))
                    FileCleaner.deleteAll(FileStore.toFileList((reportFiles.priorityDir as File).listFiles()))
                    FileCleaner.deleteAll(FileStore.toFileList((reportFiles.nativeDir as File).listFiles()))
                    controller.reportActionTask.trySetResult(null)
                    task = Tasks.forResult(null)
                } else {
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null)
                    }
                    val granted: Boolean = send
                    val arbiter = controller.collectionArbiter
                    if (granted) {
                        (arbiter.permissionTask as TaskCompletionSource<Any?>).trySetResult(null)
                        task = (primary as Task<Any?>).onSuccessTask(
                            controller.workers.executor, UploadContinuation(controller, 29)
                        )
                    } else {
                        Failures.fail("An invalid data collection token was used.")
                        task = null
                    }
                }
                // Both paths above assign task, so this unwrap holds unless Failures.fail returns.
                return task!!
            }
            else -> {
                // Blocks on the worker executor until the settings loader finishes. A null result
                // leaves the cache and the references untouched, and a completed task is still
                // returned.
                val controller = secondary as SettingsController
                val settingsJson = (primary as SettingsFetcher).workers.executor
                    .submit(SettingsLoader(primary, 4)).get() as JSONObject?
                var writer: FileWriter? = null
                if (settingsJson != null) {
                    val settings = (controller.parser as SettingsParser).parse(settingsJson)
                    val cacheFile = controller.cacheFile as CacheFile
                    val expiresAt = settings.expiresAt
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", "Writing settings to cache file...", null)
                    }
                    try {
                        // Adds expires_at to the fetched JSON before caching, so the cached copy
                        // carries its own expiry.
                        settingsJson.put("expires_at", expiresAt)
                        writer = FileWriter(cacheFile.file)
                        writer.write(settingsJson.toString())
                        writer.flush()
                    } catch (e: Exception) {
                        Log.e("FirebaseCrashlytics", "Failed to cache settings", e)
                    } finally {
                        // Closes the writer whether or not writing succeeded; a failed write is
                        // only logged and the settings are still applied below.
                        CloseUtils.closeOrLog(writer, "Failed to close settings writer.")
                    }
                    SettingsController.logSettings("Loaded settings: ", settingsJson)
                    val instanceId = controller.request.instanceId
                    val editor: SharedPreferences.Editor = (controller.context as Context)
                        .getSharedPreferences("com.google.firebase.crashlytics", 0).edit()
                    editor.putString("existing_instance_identifier", instanceId)
                    // apply writes the preference asynchronously and does not block this
                    // continuation.
                    editor.apply()
                    (controller.settingsRef as AtomicReference<Any?>).set(settings)
                    ((controller.settingsTaskRef as AtomicReference<*>).get() as TaskCompletionSource<Any?>)
                        .trySetResult(settings)
                }
                return Tasks.forResult(null)
            }
        }
    }

    override fun onRestoreStarted() {
        val listener = primary as PaywallCallbacks?
        listener?.onRestoreStarted()
    }

    override fun isLocalClassName(index: Int): Boolean {
        return resolveNameParts(index).third
    }

    override fun onPurchaseInitiated(storePackage: StorePackage, resume: ResumeSignal) {
        val listener = primary as PaywallCallbacks?
        if (listener != null) {
            listener.onPurchaseInitiated(storePackage, resume)
            return
        }
        // Without a listener the purchase proceeds at once.
        resume.resume(true)
    }

    override fun onPurchaseStarted(storePackage: StorePackage) {
        val listener = primary as PaywallCallbacks?
        listener?.onPurchaseStarted(storePackage)
    }

    override fun isEnabled(): Boolean {
        return true
    }

    override fun onDismissed() {
        val listener = primary as PaywallCallbacks?
        listener?.onDismissed()
    }

    companion object {

        /**
         * Notifies position-aware chain nodes across a subtree. A node with no placements is
         * skipped with its children. Its own chain is walked only when it is idle, has no pending
         * measure or layout, is active and is placed. Its flag is still cleared and its children
         * visited whenever it has been placed.
         */
        @JvmStatic
        fun dispatchHierarchy(node: UiNode) {
            if (node.placementCount > 0) {
                val state = node.layoutDelegate.state
                val idle = NodeState.Idle
                var index = 0
                if (state == idle && !node.hasPendingMeasure() && !node.hasPendingLayout() && !node.isDeactivated && node.isPlaced()) {
                    val head = node.nodes.head as ChainNode
                    // 0x100 marks nodes that want to be told about their position.
                    if ((head.childKindMask and 0x100) != 0) {
                        // Walks the chain through child links and stops as soon as the current
                        // node's childKindMask lacks the bit.
                        var current: ChainNode? = head
                        while (current != null) {
                            if ((current.kindMask and 0x100) != 0) {
                                var candidate: ChainNode? = current
                                var stack: NodeVector? = null
                                while (candidate != null) {
                                    // 256 is the same bit as 0x100. A delegating node is expanded:
                                    // a single matching delegate becomes the next candidate
                                    // directly, while two or more are pushed onto a stack created
                                    // on demand and popped one by one. For example, delegates D1
                                    // and D3 matching with D2 not matching gives a stack [D1, D3].
                                    if (candidate is PositionAwareNode) {
                                        candidate.onPositioned(NodeUtils.requireCoordinator(candidate, 256))
                                    } else if ((candidate.kindMask and 0x100) != 0 && candidate is DelegatingNode) {
                                        var delegate = candidate.firstDelegate
                                        var count = 0
                                        while (delegate != null) {
                                            if ((delegate.kindMask and 0x100) != 0) {
                                                if (++count == 1) {
                                                    candidate = delegate
                                                } else {
                                                    val vector = stack ?: NodeVector(arrayOfNulls<ChainNode>(16)).also { stack = it }
                                                    if (candidate != null) {
                                                        vector.add(candidate)
                                                        candidate = null
                                                    }
                                                    vector.add(delegate)
                                                }
                                            }
                                            delegate = delegate.child
                                        }
                                        if (count == 1) {
                                            continue
                                        }
                                    }
                                    // Takes the next pushed node, ending the inner loop when none
                                    // remain.
                                    candidate = NodeUtils.popNode(stack)
                                }
                            }
                            if ((current.childKindMask and 0x100) == 0) {
                                break
                            }
                            current = current.child
                        }
                    }
                }
                // Cleared after the node's own chain and before its children are visited.
                node.needsPositionDispatch = false
                val children = node.childrenVector()
                val items = children.items
                val size = children.size
                while (index < size) {
                    dispatchHierarchy(items[index] as UiNode)
                    index++
                }
            }
        }

        /**
         * Fills the helper's four arrays with FieldMath.multiply products of the partial point's
         * coordinates. The calls pair target first with source first and t, target second with
         * source second and third, target third with source third and t, and secondary with source
         * first and second.
         */
        @JvmStatic
        fun applyPartial(helper: SharedHelper, partial: PartialPoint) {
            val target = helper.primary as TripleHolder
            val targetX = target.first as LongArray
            val source = partial.point as TripleHolder
            val sourceX = source.first as LongArray
            val t = partial.t as LongArray
            FieldMath.multiply(targetX, sourceX, t)
            val targetY = target.second as LongArray
            val sourceY = source.second as LongArray
            val sourceZ = source.third as LongArray
            FieldMath.multiply(targetY, sourceY, sourceZ)
            FieldMath.multiply(target.third as LongArray, sourceZ, t)
            FieldMath.multiply(helper.secondary as LongArray, source.first as LongArray, source.second as LongArray)
        }
    }
}
