/*
 * MultiHolder is one class that plays many unrelated roles, chosen by the integer kind, with each
 * role's collaborators kept in the four untyped slots primary, secondary, tertiary and quaternary.
 * Every constructor sets kind and fills the slots in its own layout. Every method then casts the
 * slots to the types its role expects, so a method must only be called on a holder built for that
 * role; on any other layout the casts fail with ClassCastException or NullPointerException. The
 * roles include Block Store backup and restore of an app user id, view model lookup, action mode
 * wrapping, weighted choice among service locations, annotation argument collection, per-dimension
 * animation specs, key and parameter builders, upload scheduling, reply sending, font downloads
 * and event dispatch. Some methods share state through a slot across calls, such as the cached
 * permission checks, the reused animation vectors and the cache of weighted picks.
 */
package app.core

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioTrack
import android.os.Handler
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.util.Pair
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.a1_2
import androidx.lifecycle.d1_2
import androidx.lifecycle.f1_2
import androidx.lifecycle.h1_2
import androidx.lifecycle.i1_2
import androidx.lifecycle.w0_2
import animation.AnimVector
import animation.FloatSpec
import animation.SpecProvider
import animation.VectorizedSpec
import annotationmodel.AnnotationInfo
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass.AnnotationVisitor
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass.AnnotationArgumentVisitor as ArgumentVisitor
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass.AnnotationArrayArgumentVisitor as ArrayArgumentVisitor
import annotations.MemberSignature
import arraymap.ArrayMapCache
import audio.RoutingListener
import authmodel.AuthException
import authmodel.ProfileRequest
import backend.BackendHelper
import backup.UserIdBackupTask
import batching.BatchReader
import blockstore.BlockstoreApiClient
import blockstoredata.RetrieveRequest
import blockstoredata.StoreRequest
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassData as ClassDataBundle
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassDataFinder as ClassDataLookup
import bridge.Components
import bridge.FontDownloader
import bridge.FunctionAdapter
import bridge.SourceLookup
import bridge.TypeProvider
import callbacks.FailureCallback
import callbacks.RestoreUserIdTask
import callbacks.TaggedCallback
import chat.ConversationRefresher
import chat.MessageEvent
import chat.PendingMessages
import checks.Requirements
import collecting.AnnotationArgumentsCollector
import com.google.android.gms.internal.firebase_auth_api.b5_2
import com.google.android.gms.internal.firebase_auth_api.e6_2
import com.google.android.gms.internal.firebase_auth_api.e9_2
import com.google.android.gms.internal.firebase_auth_api.ea_2
import com.google.android.gms.internal.firebase_auth_api.k0_2
import com.google.android.gms.internal.firebase_auth_api.r0_2
import com.google.android.gms.internal.firebase_auth_api.r1_2
import com.google.android.gms.internal.firebase_auth_api.t5_2
import com.google.android.gms.internal.firebase_auth_api.ta_2
import com.google.android.gms.internal.firebase_auth_api.x5
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.play.core.integrity.IntegrityTokenResponse
import com.google.android.recaptcha.RecaptchaAction
import com.google.firebase.auth.FirebaseAuth
import com.google.gson.Gson
import common.AppConfig
import common.DelayPolicy
import common.LogHelper
import app.logging.LogConfig as LogSettings
import common.QueuedOperation
import compacting.ListCompaction
import config.AppSettings
import constants.AnnotationConstant
import constants.ArrayConstant
import kotlin.reflect.jvm.internal.impl.resolve.constants.KClassValue as ClassConstant
import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue as ClassLiteral
import kotlin.reflect.jvm.internal.impl.resolve.constants.KClassValue.Value.NormalClass as ClassRef
import kotlin.reflect.jvm.internal.impl.resolve.constants.EnumValue as EnumConstant
import conversation.ConversationScreenState
import counting.Counter
import dash.Item
import descriptors.ClassDescriptorRef
import descriptorutil.DescriptorLookup
import injection.Injector
import dispatch.CallbackTask
import checks.Failures
import extras.CreationParams
import extras.MutableCreationParams
import faults.Faults
import files.FileStore
import fontsource.RemoteFontSource
import graphics.DrawTarget
import holders.AnnotationCollector
import holders.OperationDispatcher
import holders.QuadHolder
import identity.IdentityManager
import app.avatar.profile.InstanceFactory
import l20.InstanceProvider
import io.intercom.android.sdk.models.Part
import io.intercom.android.sdk.models.ReplyOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import listeners.RetrieveCallback
import listeners.RetrieveFailureCallback
import loading.AnnotationLoader
import markdown.BlockParser
import media.Handlers
import menu.MenuImpl
import menu.MenuItemWrapper
import menu.MenuWrapper
import menucompat.CompatMenuItem
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.TypeAlias as AliasEntry
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Class as ClassEntry
import metadata.PackageFragment
import kotlin.reflect.jvm.internal.impl.name.ClassId as ClassIdentifier
import kotlin.reflect.jvm.internal.impl.name.Name as SimpleName
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.NameResolverUtilKt as NameUtils
import navevents.EventHandler
import navevents.EventInput
import navevents.EventProcessor
import navevents.EventState
import navevents.NavEvent
import navevents.PriorityInput
import result.UploadFailure as ApiError
import result.Success as ApiSuccess
import result.UploadTimeout as ConnectionFailure
import result.UploadCancelled as UnexpectedFailure
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import ordering.ItemComparator
import outlines.Outlines
import output.OutputCallback
import owner.EventOwner
import parsing.ParserOptions
import paywall.FontEntry
import paywall.FontSpec
import app.logging.model.LogLevel
import paywall.LogHandler
import paywall.OfferingsConfig
import providers.SelfProvider
import providers.ValueBox
import recaptcha.RecaptchaClient
import rendering.RenderCallback
import repository.ConversationRepository
import repository.RefreshReason
import resolve.Resolver
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver as StringTable
import scopes.ClassScope
import scopes.ScopeKey
import sending.Uploader
import settings.Options
import shared.FontSources
import shared.UploadScheduling
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement as SourceRef
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement as SourceElementRef
import status.StatusMapper
import storage.LazyValue
import stores.EventStore
import sync.SyncLock
import app.format.LogFormatter
import clock.TimeSource
import transport.UploadOptions
import unnamed.ScopeComputation
import upload.UploadConfig
import upload.UploadRunnable
import upload.UploadTask
import verification.RecaptchaFlow
import verification.TokenResult
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.BinaryVersion as VersionInfo
import java.net.MalformedURLException
import java.net.URL
import java.security.InvalidAlgorithmParameterException
import java.util.ArrayDeque
import java.util.Collections
import java.util.Objects
import java.util.Random
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.ScheduledThreadPoolExecutor
import kotlin.reflect.KClass
import org.json.JSONException
import org.json.JSONObject

/** Shared holder whose four slots are used differently depending on [kind]. */
class MultiHolder : ClassDataLookup, VectorizedSpec, r0_2, InstanceFactory, AnnotationVisitor,
    ArrayArgumentVisitor, OnCompleteListener<Any?>, Continuation<Any?, Any?>, UploadTask {
    /**
     * Role selector set by every constructor; among the methods, only visitEnd branches on it (18
     * versus any other value).
     */
    @JvmField
    var kind: Int = 0
    /**
     * What each slot holds depends on kind; methods cast slots without checking kind, so the
     * layout set by the constructor is the contract.
     */
    @JvmField
    var primary: Any? = null
    @JvmField
    var secondary: Any? = null
    @JvmField
    var tertiary: Any? = null
    @JvmField
    var quaternary: Any? = null

    /**
     * Kind 11 gets four empty HashMaps and kind 23 four CopyOnWriteArrayLists. Kind 28 gets the
     * layout pickWeighted and filterValid read: excluded locations, excluded priorities, the pick
     * cache and a Random. Any other kind leaves three slots null and only gets an ArrayDeque.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            11 -> {
                primary = HashMap<Any?, Any?>()
                secondary = HashMap<Any?, Any?>()
                tertiary = HashMap<Any?, Any?>()
                quaternary = HashMap<Any?, Any?>()
            }
            23 -> {
                primary = CopyOnWriteArrayList<Any?>()
                secondary = CopyOnWriteArrayList<Any?>()
                tertiary = CopyOnWriteArrayList<Any?>()
                quaternary = CopyOnWriteArrayList<Any?>()
            }
            28 -> {
                val random = Random()
                tertiary = HashMap<Any?, Any?>()
                quaternary = random
                primary = HashMap<Any?, Any?>()
                secondary = HashMap<Any?, Any?>()
            }
            else -> {
                // Explicit nulls, so only quaternary is usable for these kinds.
                primary = null
                secondary = null
                tertiary = null
                quaternary = ArrayDeque<Any?>()
            }
        }
    }

    companion object {
        @JvmField
        var instance: MultiHolder? = null

        /**
         * Walks offerings[i].packages[j].platform_product_identifier and gathers the values into a
         * LinkedHashSet, so duplicates collapse and first-seen order is kept. For example, two
         * offerings that both list "monthly" give a set of one. getJSONArray throws JSONException
         * if "offerings" or any offering's "packages" is missing.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun collectProductIdentifiers(json: JSONObject): LinkedHashSet<String> {
            val offerings = json.getJSONArray("offerings")
            val identifiers = LinkedHashSet<String>()
            val offeringCount = offerings.length()
            for (i in 0 until offeringCount) {
                val packages = offerings.getJSONObject(i).getJSONArray("packages")
                val packageCount = packages.length()
                for (j in 0 until packageCount) {
                    // optString yields an empty string when the key is absent, so missing and
                    // blank identifiers are both skipped by the next check.
                    val raw = packages.getJSONObject(j).optString("platform_product_identifier")
                    // isBlank also treats whitespace-only values as absent.
                    val identifier = if (raw.isBlank()) null else raw
                    if (identifier != null) {
                        identifiers.add(identifier)
                    }
                }
            }
            return identifiers
        }

        /**
         * Synchronized on the companion, so concurrent first calls create a single kind-0 holder;
         * that holder has only an ArrayDeque in quaternary.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(): MultiHolder {
            if (instance == null) {
                instance = MultiHolder(0)
            }
            return instance!!
        }

        /**
         * Values are expiry times as Long on the same clock as now. Entries expiring at or before
         * now are dropped: with now = 1000 and {a: 900, b: 1000, c: 1500}, a and b go and c stays.
         * A non-Long value throws ClassCastException.
         */
        @JvmStatic
        fun removeExpired(now: Long, cache: HashMap<Any?, Any?>) {
            // Keys are gathered first and removed afterwards, because removing from a HashMap
            // while iterating it throws ConcurrentModificationException.
            val expired = ArrayList<Any?>()
            for ((key, value) in cache) {
                if ((value as Long) <= now) {
                    expired.add(key)
                }
            }
            for (i in expired.indices) {
                cache.remove(expired[i])
            }
        }

        /**
         * Kind-4 layout. A null client in secondary (Block Store missing at runtime) yields an
         * empty map without suspending. Otherwise it suspends until RetrieveCallback or
         * RetrieveFailureCallback resumes the continuation, and returns whatever they resume with.
         */
        @JvmStatic
        suspend fun retrieveBlockStoreData(holder: MultiHolder): Any? {
            val client = holder.secondary as BlockstoreApiClient? ?: return emptyMap<String, Any?>()
            val keys = ArrayList<String>()
            // The request carries an empty key list.
            val request = RetrieveRequest(keys, true)
            return suspendCancellableCoroutine<Any?> { continuation ->
                val task = client.retrieveBytes(request)
                val onRetrieved = RetrieveCallback(continuation, 0)
                task.addOnSuccessListener(FunctionAdapter(onRetrieved))
                    .addOnFailureListener(RetrieveFailureCallback(continuation))
            }
        }

        /**
         * There are three outcomes. If the app user id key is already present, it logs and skips.
         * If the map has fewer than 16 entries, it stores appUserId. If it has 16 or more, it logs
         * that the store is full. Logs are written only when the configured level is DEBUG or
         * lower.
         */
        @JvmStatic
        suspend fun storeUserId(holder: MultiHolder, stored: Map<String, *>, appUserId: String) {
            val client = holder.secondary as BlockstoreApiClient? ?: return
            val level: LogLevel
            val handler: LogHandler
            val builder: StringBuilder
            val message: String
            // Presence of the app user id key in the map read earlier decides the first outcome.
            if (stored["com.revenuecat.purchases.app_user_id"] != null) {
                level = LogLevel.DEBUG
                handler = LogHelper.handler
                // A configured level above DEBUG ends the call silently; nothing would be stored
                // on this path anyway.
                if (LogSettings.level.compareTo(level) > 0) {
                    return
                }
                builder = StringBuilder("[Purchases] - ")
                message = "Block store: Not storing user id since there is one already present."
            } else {
                // Example: a map with 15 entries and no user id key takes the store path, while
                // one with 16 entries falls through to the "already full" message.
                if (stored.size < 16) {
                    val debugLevel = LogLevel.DEBUG
                    val debugHandler = LogHelper.handler
                    if (LogSettings.level.compareTo(debugLevel) <= 0) {
                        debugHandler.debug(
                            LogFormatter.appendLevel(debugLevel, StringBuilder("[Purchases] - ")),
                            "Block store: Storing UserID: $appUserId in Block store."
                        )
                    }
                    // Kotlin's toByteArray encodes with UTF-8.
                    val bytes = appUserId.toByteArray()
                    Requirements.requireNotEmpty("com.revenuecat.purchases.app_user_id", "key cannot be null or empty")
                    val data = StoreRequest("com.revenuecat.purchases.app_user_id", true, bytes)
                    // Suspends until TaggedCallback or FailureCallback resumes the continuation
                    // with the store result.
                    suspendCancellableCoroutine<Any?> { continuation ->
                        val task = client.storeBytes(data)
                        val onStored = TaggedCallback(8, continuation, appUserId)
                        task.addOnSuccessListener(FunctionAdapter(onStored))
                            .addOnFailureListener(FailureCallback(continuation, 6))
                    }
                    // Returning here keeps the shared log call at the end from running after a
                    // store.
                    return
                }
                level = LogLevel.DEBUG
                handler = LogHelper.handler
                if (LogSettings.level.compareTo(level) > 0) {
                    return
                }
                builder = StringBuilder("[Purchases] - ")
                message = "Block store: Not storing user id since block store is already full."
            }
            // One log call serves both skip paths, using the level, builder and message chosen in
            // the branch taken.
            Outlines.logAtLevel(level, builder, handler, message)
        }

        /**
         * Kind-7 layout: tertiary is the set of registered handlers and secondary the
         * EventProcessor. A handler already in the set is ignored because add returns false. A new
         * handler without an owner is put at the front of the processor's handler deque, owned by
         * this holder, and the processor is refreshed. A handler that already has an owner goes to
         * Failures.failWith.
         */
        @JvmStatic
        fun registerHandler(holder: MultiHolder, handler: EventHandler) {
            if ((holder.tertiary as LinkedHashSet<Any?>).add(handler)) {
                val processor = holder.secondary as EventProcessor
                if (handler.owner == null) {
                    // addFirst puts the most recently registered handler ahead of earlier ones.
                    processor.handlers.addFirst(handler)
                    handler.owner = holder
                    processor.refresh()
                    return
                }
                Failures.failWith(handler, "' is already registered with a dispatcher", "Handler '")
            }
        }

        /**
         * Launches a CallbackTask wrapping callback on the scope in quaternary; for the kind-4
         * holder that scope uses Dispatchers.Main.
         */
        @JvmStatic
        fun invokeCallback(holder: MultiHolder, callback: () -> Unit) {
            (holder.quaternary as CoroutineScope).launch(block = CallbackTask(callback, null))
        }

        /**
         * Checks isShutdown while holding the executor's monitor. If the executor is shut down,
         * the operation is dropped with an error log. Otherwise it is handed to the dispatcher
         * together with the delay policy.
         */
        @JvmStatic
        fun enqueue(operation: QueuedOperation?, dispatcher: OperationDispatcher, delay: DelayPolicy) {
            val shutdown = synchronized(dispatcher.executor as ExecutorService) {
                (dispatcher.executor as ExecutorService).isShutdown
            }
            if (shutdown) {
                LogHelper.handler.error("[Purchases] - ERROR", "Enqueuing operation in closed dispatcher.", null)
                return
            }
            dispatcher.enqueue(operation, delay)
        }
    }

    /**
     * Kind-3 layout. Looks for an existing wrapper whose b is this exact mode (reference
     * equality). If none exists, it creates one with the context in secondary and caches it in
     * tertiary, so repeated callbacks for one mode share a wrapper.
     */
    fun getActionModeFor(mode: androidx.appcompat.view.a_2): androidx.appcompat.view.e_2 {
        val wrappers = tertiary as ArrayList<Any?>
        for (index in wrappers.indices) {
            val holder = wrappers[index] as androidx.appcompat.view.e_2?
            if (holder != null && holder.b === mode) {
                return holder
            }
        }
        val holder = androidx.appcompat.view.e_2(secondary as Context, mode)
        wrappers.add(holder)
        return holder
    }

    /**
     * Kind-2 layout: store map, factory, creation extras and a per-holder lock. Under the lock, a
     * stored model of the requested class is reused. Any other case, including a missing key,
     * creates a new model, stores it under key and clears any model that key held before.
     */
    fun getViewModel(modelClass: KClass<*>, key: String): d1_2 {
        var viewModel: d1_2?
        synchronized(quaternary as SyncLock) {
            val store = primary as i1_2
            viewModel = store.a.get(key) as d1_2?
            if (modelClass.isInstance(viewModel)) {
                val factory = secondary as f1_2
                if (factory is a1_2) {
                    val lifecycle = factory.d
                    if (lifecycle != null) {
                        // The model is non-null here because isInstance passed; factory.e must be
                        // non-null whenever d is, or !! throws.
                        w0_2.a(viewModel!!, factory.e!!, lifecycle)
                    }
                }
            } else {
                // The extras are copied before the key is added under h1_2.b, so the shared extras
                // in tertiary are not changed by each lookup.
                val extras = MutableCreationParams(tertiary as CreationParams)
                extras.map.put(h1_2.b, key)
                val factory = secondary as f1_2
                // Tries factory.c first, then b, then a. AbstractMethodError is what the JVM
                // throws when the factory's class does not implement the method being called, so
                // each failure falls back to the next one.
                viewModel = try {
                    factory.c(modelClass, extras)
                } catch (e: AbstractMethodError) {
                    try {
                        factory.b(modelClass.java, extras)
                    } catch (e2: AbstractMethodError) {
                        factory.a(modelClass.java)
                    }
                }
                // put returns the model previously stored under key, for example one of a
                // different class, and that model is cleared once it is replaced.
                val previous = (primary as i1_2).a.put(key, viewModel!!) as d1_2?
                previous?.clear()
            }
        }
        return viewModel!!
    }

    /**
     * The permission check runs once and its Boolean result is cached in tertiary. While the
     * permission is missing, the debug message is logged on every call if the "FirebaseMessaging"
     * tag allows DEBUG. tertiary must be null or a Boolean.
     */
    fun hasNetworkStatePermission(context: Context): Boolean {
        if (tertiary == null) {
            tertiary = (context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE)
                    == PackageManager.PERMISSION_GRANTED)
        }
        if (!(tertiary as Boolean) && Log.isLoggable(
                "FirebaseMessaging", Log.DEBUG
            )
        ) {
            Log.d(
                "FirebaseMessaging", "Missing Permission: " + Manifest.permission.ACCESS_NETWORK_STATE
                        + " this should normally be included by the manifest merger, but may needed "
                        + "to be manually added to your manifest"
            )
        }
        return (tertiary as Boolean)
    }

    /**
     * Same pattern as the network-state check, but the cached Boolean is kept in secondary.
     */
    fun hasWakeLockPermission(context: Context): Boolean {
        if (secondary == null) {
            secondary = (context.checkCallingOrSelfPermission(Manifest.permission.WAKE_LOCK)
                    == PackageManager.PERMISSION_GRANTED)
        }
        if (!(secondary as Boolean) && Log.isLoggable(
                "FirebaseMessaging", Log.DEBUG
            )
        ) {
            Log.d(
                "FirebaseMessaging", "Missing Permission: " + Manifest.permission.WAKE_LOCK
                        + " this should normally be included by the manifest merger, but may needed "
                        + "to be manually added to your manifest"
            )
        }
        return (secondary as Boolean)
    }

    /**
     * Kind-26 layout. The reply is added to the pending messages under a fresh client uuid before
     * any network call, so it shows at once. On any failure result it is removed by that uuid and
     * a failure is tracked. On success a sent event is tracked and the conversation is refreshed.
     */
    suspend fun sendReplyOption(state: MutableStateFlow<*>, option: ReplyOption, part: Part) {
        val clientAssignedUuid = UUID.randomUUID().toString()
        PendingMessages.add(
            state,
            BlockParser(ParserOptions()).parse(option.text.trim().toString()),
            clientAssignedUuid,
            quaternary as AppSettings
        )
        val conversation = (state.value as ConversationScreenState).conversation
        // An initial message contributes no part id; the empty string makes the length check below
        // omit quick_reply_part_id.
        val partId = if (!part.isInitialMessage) part.id else ""
        // Without a loaded conversation nothing is sent.
        if (conversation == null) {
            return
        }
        val repository = primary as ConversationRepository
        val optionUuid = option.uuid
        val conversationId = conversation.id
        val replyParams = mutableMapOf(
            "reply_option_uuid" to optionUuid,
            "client_assigned_uuid" to clientAssignedUuid
        )
        if (partId.length > 0) {
            replyParams["quick_reply_part_id"] = partId
        }
        val injector = Injector.get()
        val params = injector.appSettings.baseParams()
        injector.userIdentityProvider.get().addIdentifiers(params)
        // The reply keys are added last, so they override any base parameter with the same name.
        params.putAll(replyParams)
        val json = Gson().toJson(params)
        val body = json.toRequestBody("application/json; charset=utf-8".toMediaType())
        // The when is a statement, so a result type not listed here does nothing.
        when (repository.api.replyToOption(conversationId, body)) {
            is ApiError, is ConnectionFailure, is UnexpectedFailure, is result.Failure -> {
                (tertiary as Resolver).track(MessageEvent.MESSAGE_FAILED)
                PendingMessages.remove(state, clientAssignedUuid)
            }
            is ApiSuccess -> {
                (tertiary as Resolver).track(MessageEvent.MESSAGE_SENT)
                (secondary as ConversationRefresher).refresh(state, RefreshReason.NEW_COMMENT)
            }
        }
    }

    /**
     * Returns true if this holder's key in secondary equals key or if any ancestor reached through
     * primary has it. With a chain C → B → A, where A holds the key, C and B fail their checks and
     * the recursion reaches A, which matches. The recursion depth equals the chain length.
     */
    fun isInChain(key: ScopeKey): Boolean {
        if ((secondary as ScopeKey) != key) {
            val parent = primary as MultiHolder?
            if (parent == null || !parent.isInChain(key)) {
                return false
            }
        }
        return true
    }

    /**
     * Kind-3 layout; the mode goes through the cached wrapper, while a new MenuItemWrapper is made
     * on every click.
     */
    fun onActionItemClicked(mode: androidx.appcompat.view.a_2, item: MenuItem): Boolean {
        return (primary as ActionMode.Callback).onActionItemClicked(
            getActionModeFor(mode),
            MenuItemWrapper(secondary as Context, item as CompatMenuItem)
        )
    }

    /**
     * Menu wrappers are cached in quaternary by menu, so the same framework menu always maps to
     * one wrapper.
     */
    fun onCreateActionMode(mode: androidx.appcompat.view.a_2, menu: Menu): Boolean {
        val callback = primary as ActionMode.Callback
        val wrapper = getActionModeFor(mode)
        val menus = quaternary as ArrayMapCache
        var wrapped = menus.get(menu) as Menu?
        if (wrapped == null) {
            wrapped = MenuWrapper(secondary as Context, menu as MenuImpl)
            menus.put(menu, wrapped)
        }
        return callback.onCreateActionMode(wrapper, wrapped)
    }

    /**
     * Kind-24 layout. It keeps FontSpec entries with a remote source and drops those already
     * available. A font counts as available if it is a system family, a font resource of that name
     * or a .ttf file in one of the asset directories. Entries whose URL fails to parse are dropped
     * with a log, and the rest are passed to the downloader.
     */
    fun downloadFonts(fonts: Collection<FontEntry>) {
        val context = primary as Context
        val systemFontFamilies = quaternary as Set<*>
        val assetDirectories = tertiary as List<*>
        val downloader = secondary as FontDownloader

        fonts.map { it.font }
            .filterIsInstance<FontSpec>()
            .filter { FontSources.sourceOf(it) is RemoteFontSource }
            .filterNot { font ->
                var family = font.family
                // An empty family returns false from filterNot, so the font is kept and still
                // reaches the URL check and download.
                if (family.isEmpty()) {
                    return@filterNot false
                }
                // getIdentifier returns 0 when no font resource of that name exists. For example,
                // "Inter" is checked as a resource and then as "Inter.ttf" in the assets.
                if (systemFontFamilies.contains(family)
                    || context.resources.getIdentifier(family, "font", context.packageName) != 0
                ) {
                    return@filterNot true
                }
                if (!family.endsWith(".ttf")) {
                    family = family + ".ttf"
                }
                // A font bundled in one of the asset directories needs no download.
                assetDirectories.any { directory ->
                    context.resources.assets.list(directory as String)?.contains(family) == true
                }
            }
            .filter { font ->
                return@filter try {
                    // The URL is built only to validate the string; the object is discarded.
                    URL(font.url)
                    true
                } catch (e: MalformedURLException) {
                    LogHelper.handler.error(
                        "[Purchases] - ERROR",
                        "Malformed URL for font: ${font.family}. Skipping download.", e
                    )
                    false
                }
            }
            .forEach { downloader.download(it) }
    }

    /**
     * Kind-28 layout. It filters out excluded items and returns the only item or null when fewer
     * than two remain. It then sorts and takes the leading run sharing validList[0]'s priority. If
     * that run has one item, it is returned directly. Otherwise a weighted random pick is made and
     * cached per candidate set, so the same set keeps returning the same item.
     */
    fun pickWeighted(list: List<*>): Item? {
        val weightedCache = tertiary as HashMap<Any?, Any?>
        val validList = filterValid(list)
        if (validList.size < 2) {
            return validList.firstOrNull()
        }
        Collections.sort(validList, ItemComparator(21))
        val keys = ArrayList<Pair<Any?, Int>>()
        val topPriority = validList[0].priority
        for (k in validList.indices) {
            val item = validList[k]
            if (topPriority != item.priority) {
                // The second item already differs in priority, so only one candidate exists.
                if (keys.size == 1) {
                    return validList[0]
                }
                break
            }
            // The cache key is a list of (location, weight) pairs. android.util.Pair and ArrayList
            // compare by content, so an equal candidate set hits the same cache entry.
            keys.add(Pair(item.serviceLocation, item.weight))
        }
        var result = weightedCache[keys] as Item?
        if (result == null) {
            val cand = validList.subList(0, keys.size)
            val sum = cand.sumOf { it.weight }
            // nextInt(sum) returns a value from 0 to sum - 1 and throws IllegalArgumentException
            // if sum is not positive. With weights 3 and 1, values 0 to 2 pick the first candidate
            // and 3 picks the second.
            val pickVal = (quaternary as Random).nextInt(sum)
            var gross = 0
            for (p in cand.indices) {
                gross += cand[p].weight
                if (pickVal < gross) {
                    result = cand[p]
                    break
                }
            }
            // If the cumulative walk picks nothing, the last candidate is used.
            if (result == null) {
                result = cand.last()
            }
            weightedCache[keys] = result
        }
        return result
    }

    /**
     * Kind-4 layout. A backup is launched on the IO scope only when a Block Store client exists,
     * the current app user id is anonymous and the config's identifier set is non-empty.
     */
    fun backupUserIdIfNeeded(config: OfferingsConfig) {
        if (secondary as BlockstoreApiClient? != null) {
            val userId = (primary as IdentityManager).currentAppUserId()
            if (IdentityManager.isAnonymous(userId) && !(config.identifiers.value as Set<*>).isEmpty()) {
                (tertiary as CoroutineScope).launch(block = UserIdBackupTask(this, userId, null, 6))
            }
        }
    }

    /**
     * Builds a signature of the form "<signature>@<index>", so "f(I)V" with index 0 becomes
     * "f(I)V@0". The annotation list under that signature is fetched or created, and a visitor
     * that loads the annotation into that list is returned.
     */
    fun resolveInstance(index: Int, classId: ClassIdentifier, source: SourceElementRef): AnnotationArgumentsCollector {
        val baseSignature = primary as MemberSignature
        val indexedSignature = MemberSignature(baseSignature.signature + "@" + index)
        val collector = quaternary as AnnotationCollector
        val annotations = collector.annotations as HashMap<Any?, Any?>
        var list = annotations[indexedSignature] as MutableList<Any?>?
        if (list == null) {
            list = ArrayList()
            annotations[indexedSignature] = list
        }
        return (collector.loader as AnnotationLoader).loadAnnotation(classId, source, list)
    }

    /**
     * All four of parameters, both keys and the optional id must be present and consistent. Each
     * failed check calls Failures.fail or Faults.raise and returns null. On success the prefix
     * chosen by the variant is passed to t5_2 along with the slots.
     */
    fun buildKey(): t5_2? {
        val parameters = primary as x5?
        if (parameters != null) {
            val aesKey = secondary as e9_2?
            if (aesKey != null) {
                val hmacKey = tertiary as e9_2?
                if (hmacKey != null) {
                    // Both key lengths must equal the sizes recorded in the parameters; the AES
                    // key is compared first, then the HMAC key.
                    if (parameters.aesKeySize == (aesKey.b as com.google.android.gms.internal.firebase_auth_api.e_2).a().size) {
                        if (parameters.hmacKeySize == (hmacKey.b as com.google.android.gms.internal.firebase_auth_api.e_2).a().size) {
                            // When parameters.a() is true, an id in quaternary is required; when
                            // it is false, the id must be null.
                            if (parameters.a() && quaternary as Int? == null) {
                                Failures.fail("Cannot create key without ID requirement with parameters with ID requirement")
                                return null
                            }
                            if (!(primary as x5).a() && quaternary as Int? != null) {
                                Failures.fail("Cannot create key with ID requirement with parameters without ID requirement")
                                return null
                            }
                            val variant = (primary as x5).variant
                            val prefix: com.google.android.gms.internal.firebase_auth_api.e_2
                            // Variant m uses the fixed ea_2.a, while l and k derive the prefix
                            // from the id through ea_2.a and ea_2.b; any other variant is
                            // rejected.
                            if (variant === b5_2.m) {
                                prefix = ea_2.a
                            } else if (variant === b5_2.l) {
                                prefix = ea_2.a(quaternary as Int?)
                            } else {
                                if (variant !== b5_2.k) {
                                    Faults.raise("Unknown AesCtrHmacAeadParameters.Variant: " + variant)
                                    return null
                                }
                                prefix = ea_2.b(quaternary as Int?)
                            }
                            return t5_2(primary as x5, secondary as e9_2, tertiary as e9_2, prefix, quaternary as Int?)
                        }
                        Failures.fail("HMAC key size mismatch")
                        return null
                    }
                    Failures.fail("AES key size mismatch")
                    return null
                }
            }
            // Reached when either key is missing.
            Failures.fail("Cannot build without key material")
        } else {
            Failures.fail("Cannot build without parameters")
        }
        return null
    }

    /**
     * Checks run in this order: key size (primary), variant (quaternary), IV size (secondary) and
     * tag size (tertiary). The first one missing is reported, and all must be set before an e6_2
     * is built.
     */
    fun buildParameters(): e6_2? {
        val keySize = primary as Int?
        if (keySize != null) {
            if (quaternary as b5_2? != null) {
                if (secondary as Int? != null) {
                    if (tertiary as Int? != null) {
                        return e6_2(keySize, secondary as Int?, tertiary as Int?, quaternary as b5_2?)
                    }
                    Failures.fail("Tag size is not set")
                } else {
                    Failures.fail("IV size is not set")
                }
            } else {
                Failures.fail("Variant is not set")
            }
        } else {
            Failures.fail("Key size is not set")
        }
        return null
    }

    /**
     * Sets the IV size read by buildParameters to 12.
     */
    fun setDefaultIvSize() {
        secondary = 12
    }

    /**
     * Accepts only 16, 24 or 32. Any other size, such as 20, throws and leaves primary unchanged.
     */
    @Throws(InvalidAlgorithmParameterException::class)
    fun setKeySize(sizeWires: Int) {
        if (sizeWires != 16 && sizeWires != 24 && sizeWires != 32) {
            throw InvalidAlgorithmParameterException(
                String.format(
                    "Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys " +
                            "are supported", sizeWires
                )
            )
        }
        primary = sizeWires
    }

    /**
     * Sets the tag size read by buildParameters to 16.
     */
    fun setDefaultTagSize() {
        tertiary = 16
    }

    /**
     * Kind 18 publishes the collected annotations under its signature, and only if at least one
     * was collected. Any other kind is the array-argument visitor. It stores its elements as an
     * ArrayConstant when the annotation class has a value parameter of that name. It unwraps
     * nested annotations into the results when the class is a repeatable container and the name is
     * "value". Otherwise the elements are dropped.
     */
    override fun visitEnd() {
        when (kind) {
            18 -> {
                val collected = secondary as ArrayList<*>
                if (!collected.isEmpty()) {
                    ((tertiary as AnnotationCollector).annotations as HashMap<Any?, Any?>)
                        .put(primary as MemberSignature, collected)
                }
            }
            else -> {
                val visitor = quaternary as AnnotationArgumentsCollector
                val name = tertiary as SimpleName
                val elements = primary as ArrayList<*>
                val parameter = DescriptorLookup.findValueParameter(name, visitor.annotationClass as ClassDescriptorRef)
                if (parameter != null) {
                    val arguments = visitor.arguments as HashMap<Any?, Any?>
                    val values = ListCompaction.compact(elements)
                    val type = parameter.type
                    // The compacted values are typed by the parameter's declared type.
                    arguments[name] = ArrayConstant(TypeProvider(1, type), values)
                } else if ((visitor.loader as AnnotationLoader).isRepeatableContainer(visitor.classId as ClassIdentifier)
                    && name.asString() == "value"
                ) {
                    val annotations = ArrayList<AnnotationConstant>()
                    // Elements that are not AnnotationConstant are skipped.
                    for (element in elements) {
                        if (element is AnnotationConstant) {
                            annotations.add(element)
                        }
                    }
                    val results = visitor.results as MutableList<Any?>
                    for (annotation in annotations) {
                        results.add(annotation.annotation as AnnotationInfo)
                    }
                }
            }
        }
    }

    /**
     * Returns the longest duration over all dimensions; for a zero-size vector the result is 0.
     * Dimensions taking 300 ms and 500 ms give 500 ms in nanoseconds.
     */
    override fun durationNanos(initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): Long {
        var duration = 0L
        for (i in 0 until initialValue.size()) {
            duration = maxOf(
                duration,
                (primary as SpecProvider).get(i)
                    .durationNanos(initialValue.getValue(i), targetValue.getValue(i), initialVelocity.getValue(i))
            )
        }
        return duration
    }

    /**
     * Nested annotation inside an array. It loads the annotation into a fresh list and returns a
     * QuadHolder that carries the nested visitor, this array visitor and that list.
     */
    override fun visitAnnotation(classId: ClassIdentifier): ArgumentVisitor {
        val elements = ArrayList<Any?>()
        val visitor = (secondary as AnnotationLoader).loadNested(classId, SourceRef.NO_SOURCE, elements)
        val wrapper = QuadHolder()
        wrapper.second = visitor
        wrapper.third = this
        wrapper.fourth = elements
        wrapper.first = visitor
        return wrapper
    }

    /**
     * Adds one element built by the loader from value under the parameter name in tertiary;
     * visitEnd consumes these elements.
     */
    override fun visit(value: Any?) {
        (primary as ArrayList<Any?>).add(
            AnnotationLoader.createConstant(secondary as AnnotationLoader, tertiary as SimpleName, value)
        )
    }

    /**
     * Kind 18: loads the annotation into the list in secondary, which visitEnd later stores under
     * the signature.
     */
    override fun visitAnnotation(classId: ClassIdentifier, source: SourceElementRef): ArgumentVisitor {
        return ((tertiary as AnnotationCollector).loader as AnnotationLoader)
            .loadAnnotation(classId, source, secondary as ArrayList<Any?>)
    }

    override fun visitClassLiteral(literal: ClassLiteral) {
        (primary as ArrayList<Any?>).add(ClassConstant(ClassRef(literal)))
    }

    /**
     * Every call pulls fresh values from the four providers, in the order executor, store, self
     * provider, second store.
     */
    override fun get(): Any {
        val executor = (primary as InstanceProvider).get() as Executor
        val eventStore = (secondary as InstanceProvider).get() as EventStore
        val selfProvider = (tertiary as SelfProvider).get() as SelfProvider
        val secondStore = (quaternary as InstanceProvider).get() as EventStore
        return QuadHolder(executor, eventStore, selfProvider, secondStore)
    }

    override fun visitEnum(classId: ClassIdentifier, name: SimpleName) {
        (primary as ArrayList<Any?>).add(EnumConstant(classId, name))
    }

    /**
     * The result vector is allocated once from initialVelocity and then overwritten on every call,
     * so callers must copy it before calling again. valueAt and velocityAt use separate buffers in
     * other slots, so the three results do not overwrite each other.
     */
    override fun endVelocity(initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector {
        if (quaternary as AnimVector? == null) {
            quaternary = initialVelocity.newVector()
        }
        val vector = quaternary as AnimVector?
            ?: throw UninitializedPropertyAccessException("lateinit property endVelocityVector has not been initialized")
        for (i in 0 until vector.size()) {
            vector.setValue(
                (primary as SpecProvider).get(i)
                    .endVelocity(initialValue.getValue(i), targetValue.getValue(i), initialVelocity.getValue(i)),
                i
            )
        }
        return vector
    }

    /**
     * Kind-1 layout: the lookup goes through the ClassId map built in the constructor. An unknown
     * id returns null, and a found entry is bundled with the resolver, version and its source
     * element.
     */
    override fun findClassData(classId: ClassIdentifier): ClassDataBundle? {
        val entry = (quaternary as LinkedHashMap<Any?, Any?>)[classId] as ClassEntry? ?: return null
        return ClassDataBundle(
            primary as Resolver,
            entry,
            secondary as VersionInfo,
            (tertiary as SourceLookup).invoke(classId) as SourceRef
        )
    }

    override fun valueAt(
        playTimeNanos: Long,
        initialValue: AnimVector,
        targetValue: AnimVector,
        initialVelocity: AnimVector
    ): AnimVector {
        if (secondary as AnimVector? == null) {
            secondary = initialValue.newVector()
        }
        val vector = secondary as AnimVector?
            ?: throw UninitializedPropertyAccessException("lateinit property valueVector has not been initialized")
        for (i in 0 until vector.size()) {
            vector.setValue(
                (primary as SpecProvider).get(i).valueAt(
                    playTimeNanos, initialValue.getValue(i), targetValue.getValue(i), initialVelocity.getValue(i)
                ),
                i
            )
        }
        return vector
    }

    /**
     * Kind-8 layout: builds the request from the profile request, response.b and the identifier,
     * then hands it to the client with the stored callback.
     */
    override fun l(result: k0_2) {
        val response = result as r1_2
        val request = com.google.android.gms.internal.firebase_auth_api.f1_2(
            secondary as ProfileRequest,
            response.b,
            primary as String
        )
        (quaternary as e9_2).A(request, tertiary as com.google.android.gms.internal.firebase_auth_api.d0_2)
    }

    /**
     * Kind-29 layout: schedules the runnable built in the constructor under the name "<name>: data
     * upload".
     */
    override fun start() {
        UploadScheduling.schedule(
            secondary as ScheduledThreadPoolExecutor,
            (primary as String) + ": data upload",
            tertiary as UploadOptions,
            quaternary as UploadRunnable
        )
    }

    /**
     * A successful task with a non-empty token completes source directly. Any failure or empty
     * token is logged, with the exception message or "" when there is none, and the reCAPTCHA flow
     * takes over with the same source to complete.
     */
    override fun onComplete(task: Task<Any?>) {
        val recaptchaFlow = primary as RecaptchaFlow
        val source = secondary as TaskCompletionSource<Any?>
        val auth = tertiary as FirebaseAuth
        val activity = quaternary as Activity
        if (task.isSuccessful && task.result != null
            && !TextUtils.isEmpty((task.result as IntegrityTokenResponse).token())
        ) {
            val token = (task.result as IntegrityTokenResponse).token()
            source.setResult(TokenResult(null, token, null))
            return
        }
        Outlines.logFailure(
            "Play Integrity Token fetch failed, falling back to Recaptcha",
            if (task.exception == null) "" else task.exception!!.message,
            "b"
        )
        recaptchaFlow.startRecaptcha(auth, activity, source)
    }

    /**
     * The set in quaternary keeps an input from being registered twice; plain inputs are
     * registered with priority -1.
     */
    fun addInput(input: EventInput) {
        if ((quaternary as LinkedHashSet<Any?>).add(input)) {
            (secondary as EventProcessor).register(this, input, -1)
        }
    }

    /**
     * Removes the same runnable instance that start scheduled.
     */
    override fun stop() {
        (secondary as ScheduledThreadPoolExecutor).remove(quaternary as UploadRunnable)
    }

    /**
     * Only priorities 0 and 1 are accepted; any other value goes to Faults.reject and the input is
     * not added.
     */
    fun addPrioritizedInput(input: PriorityInput, priority: Int) {
        if (priority != 1 && priority != 0) {
            Faults.reject("Unsupported priority value: $priority")
            return
        }
        if ((quaternary as LinkedHashSet<Any?>).add(input)) {
            (secondary as EventProcessor).register(this, input, priority)
        }
    }

    /**
     * Kind-4 layout. A non-anonymous user needs no recovery, so the callback runs on the main
     * scope at once. Otherwise a restore task that carries the callback is launched on the IO
     * scope.
     */
    fun recoverUserIdIfNeeded(callback: () -> Unit) {
        val userId = (primary as IdentityManager).currentAppUserId()
        if (!IdentityManager.isAnonymous(userId)) {
            invokeCallback(this, callback)
            return
        }
        (tertiary as CoroutineScope).launch(block = RestoreUserIdTask(this, userId, callback, null))
    }

    /**
     * A successful task is returned unchanged, and so is any failure other than an AuthException
     * whose code ends with INVALID_RECAPTCHA_TOKEN. That one case fetches a new token for the
     * tenant and chains the reCAPTCHA flow onto it, returning the new task.
     */
    override fun then(task: Task<Any?>): Any? {
        var result: Any? = task
        val tenantId = primary as String?
        if (!task.isSuccessful) {
            val exception = task.exception
            Requirements.requireNotNull(exception)
            if (if (exception is AuthException) exception.errorCode.endsWith("INVALID_RECAPTCHA_TOKEN") else false) {
                // The value 4 is Log.INFO.
                if (Log.isLoggable("RecaptchaCallWrapper", 4)) {
                    Log.i(
                        "RecaptchaCallWrapper",
                        "Invalid token - Refreshing Recaptcha Enterprise config and fetching new token for tenant "
                                + tenantId
                    )
                }
                result = (secondary as RecaptchaClient).fetchToken(tenantId, true, tertiary as RecaptchaAction)
                    .continueWithTask(quaternary as RecaptchaFlow)
            }
        }
        return result
    }

    /**
     * elapsedRealtime is a clock that counts from boot and never goes back. The exclusion maps
     * must hold expiry times on that clock. Expired exclusions are pruned first, so an item
     * excluded until 1000 is valid again at 1000.
     */
    fun filterValid(list: List<*>): ArrayList<Item> {
        val currentTime = SystemClock.elapsedRealtime()
        val excludedLocations = primary as HashMap<Any?, Any?>
        removeExpired(currentTime, excludedLocations)
        val excludedPriorities = secondary as HashMap<Any?, Any?>
        removeExpired(currentTime, excludedPriorities)
        val valid = ArrayList<Item>()
        for (i in list.indices) {
            val item = list[i] as Item
            if (!excludedLocations.containsKey(item.serviceLocation) && !excludedPriorities.containsKey(item.priority)) {
                valid.add(item)
            }
        }
        return valid
    }

    /**
     * Runs only while the processor's state is 0; any other state ignores the call. It marks the
     * processor active with the handler found for -1 and this input. Only with a non-null event
     * does it notify that handler and publish the event state.
     */
    fun startDispatch(input: EventInput, event: NavEvent?) {
        val processor = secondary as EventProcessor
        if (processor.state == 0) {
            val handler = processor.findHandler(-1)
            processor.activeHandler = handler
            processor.state = -1
            processor.activeInput = input
            if (event != null) {
                handler?.onStarted(event)
                val stateFlow = processor.stateFlow as MutableStateFlow<Any?>
                stateFlow.value = EventState(event)
            }
        }
    }

    /**
     * Same pattern as endVelocity, but the reused buffer is kept in tertiary.
     */
    override fun velocityAt(
        playTimeNanos: Long,
        initialValue: AnimVector,
        targetValue: AnimVector,
        initialVelocity: AnimVector
    ): AnimVector {
        if (tertiary as AnimVector? == null) {
            tertiary = initialVelocity.newVector()
        }
        val vector = tertiary as AnimVector?
            ?: throw UninitializedPropertyAccessException("lateinit property velocityVector has not been initialized")
        for (i in 0 until vector.size()) {
            vector.setValue(
                (primary as SpecProvider).get(i).velocityAt(
                    playTimeNanos, initialValue.getValue(i), targetValue.getValue(i), initialVelocity.getValue(i)
                ),
                i
            )
        }
        return vector
    }

    /**
     * Converts the message to a status and passes it to the callback in tertiary, as set by the
     * kind-8 constructor.
     */
    override fun zza_2(message: String) {
        val status = StatusMapper.fromMessage(message)
        (tertiary as com.google.android.gms.internal.firebase_auth_api.d0_2).a(status)
    }

    /**
     * Takes any layout as given, without checks.
     */
    constructor(primary: Any?, secondary: Any?, tertiary: Any?, quaternary: Any?, kind: Int) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
        this.quaternary = quaternary
    }

    /**
     * Kind 4 is the Block Store backup role. NoClassDefFoundError means the Block Store classes
     * are missing at runtime. The client is then null, so retrieve returns an empty map and store
     * and backup do nothing.
     */
    constructor(application: Application, identityManager: IdentityManager?) {
        kind = 4
        var client: BlockstoreApiClient?
        try {
            client = BlockstoreApiClient(
                application, BlockstoreApiClient.API, com.google.android.gms.common.api.b_2.O,
                com.google.android.gms.common.api.g_2.c
            )
        } catch (e: NoClassDefFoundError) {
            LogHelper.handler.error("[Purchases] - ERROR", "Cannot find Blockstore at runtime. Disabling automatic backups.", e)
            client = null
        }
        // limitedParallelism(1) lets at most one coroutine run on this scope at a time.
        // SupervisorJob keeps one failed task from cancelling the others.
        val ioScope = CoroutineScope(SupervisorJob() + Dispatchers.IO.limitedParallelism(1))
        val mainScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        primary = identityManager
        secondary = client
        tertiary = ioScope
        quaternary = mainScope
    }

    constructor(
        client: e9_2,
        request: ProfileRequest?,
        identifier: String?,
        callback: com.google.android.gms.internal.firebase_auth_api.d0_2?
    ) {
        kind = 8
        secondary = request
        primary = identifier
        tertiary = callback
        Objects.requireNonNull(client)
        quaternary = client
    }

    constructor(apiKey: String, dispatcher: OperationDispatcher?, config: AppConfig?, helper: BackendHelper?) {
        kind = 12
        primary = dispatcher
        secondary = config
        tertiary = helper
        // An immutable one-entry header map of the form "Authorization: Bearer <apiKey>".
        quaternary = Collections.singletonMap("Authorization", "Bearer " + apiKey)
    }

    constructor(options: UploadOptions, callback: RenderCallback?, target: DrawTarget?, handler: Handler?) {
        kind = 22
        primary = options
        secondary = callback
        tertiary = target
        quaternary = handler
    }

    constructor(context: Context?, downloader: FontDownloader?) {
        kind = 24
        primary = context
        secondary = downloader
        // Directories searched for bundled .ttf files and system family names, both read by
        // downloadFonts.
        tertiary = listOf("fonts", "public/assets")
        quaternary = setOf("sans-serif", "serif", "monospace")
    }

    constructor(
        code: Int,
        options: UploadOptions,
        fileStore: FileStore,
        name: String,
        executor: ScheduledThreadPoolExecutor?,
        resolver: Resolver?,
        timeSource: TimeSource,
        config: UploadConfig,
        batchReader: BatchReader,
        uploader: Uploader
    ) {
        kind = 29
        primary = name
        secondary = executor
        tertiary = options
        // The runnable is built once here, so start and stop refer to the same instance.
        quaternary = UploadRunnable(code, options, fileStore, name, executor, resolver, timeSource, config, batchReader, uploader)
    }

    constructor(repository: ConversationRepository?, refresher: ConversationRefresher?, resolver: Resolver?) {
        kind = 26
        // Settings are taken once, when the holder is built, and used by sendReplyOption.
        val settings = Injector.get().appSettings
        primary = repository
        secondary = refresher
        tertiary = resolver
        quaternary = settings
    }

    constructor(fragment: PackageFragment, resolver: Resolver?, version: VersionInfo?, sourceLookup: SourceLookup?) {
        kind = 1
        primary = resolver
        secondary = version
        tertiary = sourceLookup
        val classes = fragment.classes as Iterable<ClassEntry>
        // Indexes classes by ClassId; when two entries share an id, associateBy keeps the last
        // one.
        quaternary = classes.associateBy { NameUtils.getClassId(primary as Resolver, it.fqName) }
    }

    constructor(store: i1_2, factory: f1_2, extras: CreationParams) {
        kind = 2
        primary = store
        secondary = factory
        tertiary = extras
        // Each holder has its own lock, so getViewModel calls are serialized per holder only.
        quaternary = SyncLock()
    }

    constructor(registry: ta_2) {
        kind = 11
        // The HashMap copy constructor makes shallow copies, so changes to the holder's maps do
        // not reach the registry.
        primary = HashMap(registry.a)
        secondary = HashMap(registry.b)
        tertiary = HashMap(registry.c)
        quaternary = HashMap(registry.d)
    }

    constructor(owner: EventOwner?) {
        kind = 7
        primary = owner
        secondary = EventProcessor()
        LinkedHashSet<Any?>()
        // tertiary holds registered handlers and quaternary registered inputs, each deduplicating
        // its own kind.
        tertiary = LinkedHashSet<Any?>()
        quaternary = LinkedHashSet<Any?>()
    }

    constructor(options: Options?) {
        kind = 15
        primary = ValueBox()
        secondary = ValueBox()
        quaternary = Counter(0)
    }

    constructor(collector: AnnotationCollector?, signature: MemberSignature?) {
        kind = 18
        quaternary = collector
        kind = 18
        tertiary = collector
        primary = signature
        // Collects annotations loaded by visitAnnotation until visitEnd stores them.
        secondary = ArrayList<Any?>()
    }

    constructor(kind: Int, flag: Boolean) {
        // All four slots stay null.
        this.kind = kind
    }

    constructor(context: Context?, callback: ActionMode.Callback?) {
        kind = 3
        this.secondary = context
        this.primary = callback

        this.tertiary = ArrayList<Any?>()
        // tertiary caches action mode wrappers, and quaternary caches menu wrappers keyed by menu.
        this.quaternary = ArrayMapCache(0)
    }

    constructor(loader: AnnotationLoader?, name: SimpleName?, visitor: AnnotationArgumentsCollector?) {
        kind = 19
        secondary = loader
        tertiary = name
        quaternary = visitor
        // Receives the elements from visit, visitEnum and visitClassLiteral until visitEnd turns
        // them into one argument.
        primary = ArrayList<Any?>()
    }

    constructor(scope: ClassScope) {
        kind = 6
        // quaternary is assigned first because the following lines read the scope back from it.
        quaternary = scope
        val aliases = scope.proto.aliasList as Iterable<AliasEntry>
        // Type aliases are indexed by name as resolved through the scope's name table.
        primary = aliases.associateBy { NameUtils.getName(scope.context.nameTable as StringTable, it.name) }
        val currentScope = quaternary as ClassScope
        secondary = (currentScope.context.components as Components).storage.memoize(TaggedCallback(17, this, currentScope))
        val storage = ((quaternary as ClassScope).context.components as Components).storage
        val computation = ScopeComputation(this, 15)
        tertiary = LazyValue(storage, computation)
    }

    constructor(audioTrack: AudioTrack, callback: OutputCallback?) {
        kind = 27
        primary = audioTrack
        secondary = callback
        val handler = Handlers.create(null)
        tertiary = handler
        val listener = RoutingListener(this)
        quaternary = listener
        // The listener holds this holder and is called on the handler from Handlers.create.
        audioTrack.addOnRoutingChangedListener(listener, handler)
    }

    constructor(specs: SpecProvider?) {
        kind = 5
        // Per-dimension spec source read by durationNanos, valueAt, velocityAt and endVelocity.
        primary = specs
    }

    /**
     * Adapts the single FloatSpec through FunctionAdapter and delegates to the SpecProvider
     * constructor, giving kind 5.
     */
    constructor(spec: FloatSpec) : this(FunctionAdapter(spec, 9) as SpecProvider)
}
