/*
 * Bundles many unrelated callbacks into one class: each constructor sets `kind` and puts one
 * matching object in `target`, and every method later casts `target` to the single type it needs.
 * A method called on an instance built by a constructor that stored some other type fails with
 * ClassCastException. The code covers Flutter platform channels and platform-view method calls,
 * Play Billing subscription changes and the proxy billing activity result, WebView messages, a
 * consent-source map, a vector of pending continuations, keyboard and focus handling, measurement
 * logging and backup storage. `target` is the only state the methods share, and only the
 * constructors and toString read `kind`.
 */
package app.purchases.bridge

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.ResultReceiver
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.widget.EditText
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import backup.StoreBytesRequest
import backupclient.BackupClient
import callbacks.UpdateCallback
import changes.ProductChangeInfo
import io.flutter.plugin.common.MethodChannel.MethodCallHandler as CallHandler
import io.flutter.plugin.common.MethodChannel.Result as CallResult
import channels.JsonCallCodec
import channels.JsonMessageFormat
import io.flutter.plugin.common.MethodCall as MethodCallData
import io.flutter.plugin.common.BinaryMessenger as Messenger
import channels.PlatformChannel
import channels.StandardCallCodec
import checks.ArgumentChecks
import collections.RequestVector
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProxyBillingActivityV2
import com.google.android.gms.measurement.api.AppMeasurementSdk
import com.google.android.gms.tasks.OnSuccessListener
import emoji.EditTextWatcher
import emoji.SpannableEditableFactory
import io.flutter.plugin.common.BinaryMessenger as MessageExecutor
import finders.DataFinder
import focus.FocusRunnable
import forwarding.EventForwarder
import fragments.Fragment
import fragments.FragmentProvider
import handlers.CompositeHandler
import imageload.ImageStateHolder
import imageload.LoadingState
import io.flutter.embedding.engine.FlutterJNI
import io.flutter.plugin.platform.r_2
import java.lang.reflect.InvocationHandler
import java.nio.ByteBuffer
import java.util.Collections
import java.util.EnumMap
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import java.util.concurrent.locks.ReentrantLock
import keys.BindingKey
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import lazyitems.ItemContent
import lazyitems.ItemProvider
import loaded.LoadedFragment
import locking.Lockable
import measurement.ConsentSource
import measurement.ConsentType
import measurement.LogChannel
import measurement.LogForwarder
import measurement.MeasurementRuntime
import measurement.ServiceComponent
import measurementevents.EventListenerHost
import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface
import org.chromium.support_lib_boundary.WebViewStartUpConfigBoundaryInterface
import ownership.OwnershipCallback
import app.events2.EventUtils2
import platformviews.PlatformViewsChannelState
import io.flutter.plugin.common.MethodChannel.Result as MethodReply
import plugin.ViewCreationRequest
import plugin.ViewTouchEvent
import products.PlayProduct
import purchases.EntitlementEntry
import app.logging.model.ProductType2
import app.logging.model.PurchasePackage
import purchases.PurchasesError
import app.logging.model.StoreType
import requests.PendingRequest
import results.ActivityOutcome
import results.ResultCallback
import app.purchases.WidgetSelector
import sessionrestore.RestoreFailureListener
import sessionrestore.RestoreSuccessHandler
import startup.StartUpConfig
import state.FullStateUpdate
import state.StateOwner
import state.StateSnapshot
import state.StateUpdate
import stores.StateStore
import support.EditTextBinding
import support.MessageChannelHandle
import tasks.SuccessCallbackAdapter
import upgrades.ReplacementModes
import webbridge.HandleMessageTask
import webbridge.WebBridgeController
import webkitcompat.BoundaryCasts
import webkitfeatures.ReplyProxy
import webkitfeatures.ReplyProxyFactory
import webkitfeatures.WebkitFeatures
import webmessages.MessageData
import webrouting.MessageRoute

/**
 * One instance serves one role at a time. Which interface methods work depends on the constructor
 * that built it, not on the interfaces declared here.
 */
open class PurchaseBridgeAdapter : DrawableTarget, ResultCallback, OnSuccessListener<Any?>, ItemProvider, DataFinder,
    WebMessageListenerBoundaryInterface, WebViewStartUpConfigBoundaryInterface, Lockable, CallHandler {
    /**
     * Set once by each constructor. After construction only toString branches on it, and only the
     * value 4 changes its output.
     */
    @JvmField
    val kind: Int

    /**
     * Holds the object the chosen role works on. The messenger/kind constructor never assigns it,
     * so it stays null there.
     */
    @JvmField
    var target: Any? = null

    /**
     * Installs a call handler on a new PlatformChannel and keeps no reference to the channel. Kind
     * 28 gives the "flutter/scribe" channel with the JSON codec, and kind 29 gives
     * "flutter/spellcheck" with the standard codec. Any other kind gives "flutter/mousecursor".
     * Each handler wraps this adapter with a different second argument.
     */
    constructor(messenger: MessageExecutor, kind: Int) {
        this.kind = kind
        when (kind) {
            28 -> {
                val handler = CompositeHandler(this, 24)
                PlatformChannel(messenger, "flutter/scribe", JsonCallCodec.INSTANCE, null).setCallHandler(handler)
            }
            29 -> {
                val handler = CompositeHandler(this, 25)
                PlatformChannel(messenger, "flutter/spellcheck", StandardCallCodec.INSTANCE, null).setCallHandler(handler)
            }
            else -> {
                val handler = CompositeHandler(this, 22)
                PlatformChannel(messenger, "flutter/mousecursor", StandardCallCodec.INSTANCE, null).setCallHandler(handler)
            }
        }
    }

    /**
     * Sets kind 12 and keeps the holder as `target`.
     */
    constructor(
        holder: com.google.android.gms.common.api.internal.k_2,
        key: com.google.android.gms.common.api.internal.i_2
    ) {
        kind = 12
        target = holder
    }

    /**
     * Lets the caller pair any value with any kind. Later casts in the methods must match that
     * pairing.
     */
    constructor(value: Any?, kind: Int) {
        this.kind = kind
        target = value
    }

    /**
     * Sets kind 2 and takes the handler's own `target`. The cast throws ClassCastException at
     * construction if that target has another type.
     */
    constructor(handler: CompositeHandler) {
        kind = 2
        target = handler.target as com.google.android.gms.internal.play_billing.s_2
    }

    /**
     * Kind 23 starts a RequestVector over an empty 16-slot array, for resumeAll and
     * cancelPendingRequests. Every other kind gets an empty ConsentType map. toString does not
     * encode that map, because it only does so for kind 4.
     */
    constructor(kind: Int) {
        this.kind = kind
        target = when (kind) {
            23 -> RequestVector(arrayOfNulls<PendingRequest>(16))
            else -> EnumMap<ConsentType, ConsentSource>(ConsentType::class.java)
        }
    }

    /**
     * Sets kind 18, keeps the listener host, and hands the SDK an EventForwarder built around this
     * adapter.
     */
    constructor(sdk: AppMeasurementSdk, listenerHost: EventListenerHost) {
        kind = 18
        target = listenerHost
        sdk.a(EventForwarder(this, 1))
    }

    /**
     * Kind 4 is the one kind that toString encodes. The entries are copied into a fresh EnumMap,
     * so setStatus calls change only this copy and never the caller's map.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(map: EnumMap<*, *>) {
        kind = 4
        val copy = EnumMap<ConsentType, ConsentSource>(ConsentType::class.java)
        target = copy
        copy.putAll(map as Map<ConsentType, ConsentSource>)
    }

    /**
     * Sets kind 8 and builds the BackupClient that restoreSession writes to.
     */
    constructor(context: Context) {
        kind = 8
        target = BackupClient(
            context,
            BackupClient.API,
            com.google.android.gms.common.api.b_2.O,
            com.google.android.gms.common.api.g_2.c
        )
    }

    /**
     * Sets kind 7. onSuccess invokes this function with each task result.
     */
    constructor(callback: (Any?) -> Any?) {
        kind = 7
        target = callback
    }

    /**
     * Sets kind 13 and keeps only the ComposeView.
     */
    constructor(layout: ConstraintLayout, composeView: ComposeView) {
        kind = 13
        target = composeView
    }

    /**
     * Sets kind 25 and wraps a "flutter/keyevent" message channel that uses the JSON message
     * format.
     */
    constructor(messenger: Messenger) {
        kind = 25
        target = MessageChannelHandle(messenger, "flutter/keyevent", JsonMessageFormat.INSTANCE, null)
    }

    /**
     * Sets kind 11. unmodifiableList is a read-only view, so later changes to the original list
     * still show through it.
     */
    constructor(list: ArrayList<*>) {
        kind = 11
        target = Collections.unmodifiableList(list)
    }

    /**
     * Sets kind 20, ties a text watcher to the EditText, and installs a process-wide editable
     * factory on it.
     */
    constructor(editText: EditText) {
        kind = 20
        val binding = EditTextBinding()
        binding.editText = editText
        val watcher = EditTextWatcher(editText)
        binding.textWatcher = watcher
        editText.addTextChangedListener(watcher)
        // The outer check skips the lock once the factory exists. The inner check, made under the
        // lock, ensures only the first thread to get there creates it.
        if (SpannableEditableFactory.instance == null) {
            synchronized(SpannableEditableFactory.LOCK) {
                if (SpannableEditableFactory.instance == null) {
                    val factory = SpannableEditableFactory()
                    try {
                        // Passing false loads the class without running its static initializers.
                        SpannableEditableFactory.watcherClass = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher",
                            false,
                            SpannableEditableFactory::class.java.classLoader
                        )
                    } catch (ignored: Throwable) {
                        // Left unset when the class cannot be loaded.
                    }
                    SpannableEditableFactory.instance = factory
                }
            }
        }
        // Every EditText bound this way shares this one factory instance.
        editText.setEditableFactory(SpannableEditableFactory.instance)
        target = binding
    }

    /**
     * Decides whether moving from the entitlement's product to the package's product is an upgrade
     * or a downgrade. It does this by comparing the computed durations of the two products, and
     * returns the matching replacement mode with the old product id. It returns null when the
     * product id does not change.
     */
    suspend fun handleProductChange(
        entitlement: EntitlementEntry,
        purchasePackage: PurchasePackage,
        modes: ReplacementModes
    ): ProductChangeInfo? {
        val oldProductId = entitlement.productId
        val oldPlanId = entitlement.planId
        val product = purchasePackage.product
        // Non-Play product ids are split at the first colon. For example, "monthly:base" gives
        // product "monthly" and plan "base". "monthly" gives plan null, because substringAfter
        // falls back to "". Only the product part is used below.
        val (newProductId, _) = when (product) {
            is PlayProduct -> product.productId to product.basePlanId
            else -> product.id.let { it.substringBefore(":") to it.substringAfter(":", "").takeIf { s -> s.isNotEmpty() } }
        }

        // Only product ids are compared. A move between plans of the same product returns null
        // with no mode chosen.
        if (oldProductId == newProductId) {
            Log.d("[Purchases]", "Same product ($newProductId), Google handles base plan change automatically")
            return null
        }

        // Needs `target` to be a WidgetSelector. If no old product matches, its duration is null
        // and the change is treated as a downgrade.
        val oldProduct = (target as WidgetSelector).findMatchingItem(oldProductId, oldPlanId)
        val isSandbox = entitlement.isSandbox
        val oldDuration = oldProduct?.let { EventUtils2.computeDuration(it, isSandbox) }
        val newDuration = EventUtils2.computeDuration(purchasePackage.product, isSandbox)
        // This is an upgrade only when both durations are known and the new one is strictly
        // longer. For example, old 30 and new 365 gives upgradeMode. Equal durations, a shorter
        // new duration, or any null duration give downgradeMode.
        val isUpgrade = if (oldDuration != null && newDuration != null) newDuration > oldDuration else false

        val changeType = if (isUpgrade) {
            Log.d("[Purchases]", "Detected upgrade: $oldProductId -> $newProductId (old: $oldDuration, new: $newDuration, sandbox: $isSandbox)")
            modes.upgradeMode
        } else {
            Log.d("[Purchases]", "Detected downgrade: $oldProductId -> $newProductId (old: $oldDuration, new: $newDuration, sandbox: $isSandbox)")
            modes.downgradeMode
        }

        return ProductChangeInfo(oldProductId, changeType)
    }

    /**
     * Applies only to subscription products. It uses the first active Play Store entitlement found
     * while iterating the cached or fetched info, and returns null if there is none.
     */
    suspend fun getProductChangeInfo(
        purchasePackage: PurchasePackage,
        modes: ReplacementModes
    ): ProductChangeInfo? {
        if (purchasePackage.product.getType() != ProductType2.SUBS) return null // Ensure we're only handling subscription products
        return try {
            val currentInfo = (target as WidgetSelector).getCachedOrFetchedInfo()
            val firstPackage = currentInfo.all().values.firstOrNull { it.isActive && it.store == StoreType.PLAY_STORE } ?: return null
            handleProductChange(firstPackage, purchasePackage, modes)
        } catch (e: PurchasesError) {
            Log.e("[Purchases]", "Error determining product change info: ${e.message}")
            null
        }
    }

    /**
     * Neither cleared nor failed loads change the holder's state, so the last state set by
     * onLoadStarted remains.
     */
    override fun onLoadCleared(drawable: Drawable?) {
    }

    override fun onLoadFailed(drawable: Drawable?) {
    }

    override fun onLoadStarted(drawable: Drawable?) {
        // The loading state carries a painter made from the placeholder drawable, or null when no
        // placeholder is given.
        val holder = target as ImageStateHolder
        holder.updateState(LoadingState(if (drawable != null) holder.toPainter(drawable) else null))
    }

    /**
     * Cancels every pending continuation with the given cause. After the loop, `check` throws
     * IllegalStateException unless cancelling has emptied the vector, so each cancellation is
     * expected to remove its own request.
     */
    fun cancelPendingRequests(cause: CancellationException) {
        val requests = target as RequestVector
        val count = requests.size
        // Snapshot the continuations before cancelling any of them.
        val continuations = Array(count) { (requests.content[it] as PendingRequest).continuation }
        for (continuation in continuations) {
            continuation.cancel(cause)
        }
        check(requests.size == 0) { "uncancelled requests present" }
    }

    /**
     * Ignores the index and returns the same content for every position.
     */
    override fun get(index: Int): ItemContent {
        return target as ItemContent
    }

    /**
     * Both start-up getters read from a StartUpConfig held in `target`.
     */
    override fun getBackgroundExecutor(): Executor {
        return (target as StartUpConfig).backgroundExecutor
    }

    override fun getProfileNamesToLoad(): Set<String> {
        return (target as StartUpConfig).profileNames
    }

    /**
     * Always reports exactly these two WebView features, whatever the configuration.
     */
    override fun getSupportedFeatures(): Array<String> {
        return arrayOf(
            "WEB_MESSAGE_LISTENER",
            "WEB_MESSAGE_ARRAY_BUFFER"
        )
    }

    // Callback for the ProxyBillingActivityV2 dialog.
    override fun onResult(result: Any?) {
        // Forwards the billing response code and the data intent's extras to the activity's
        // receiver, if it has one. A null intent sends null extras. The activity is finished in
        // every case, including failure.
        val activity = target as ProxyBillingActivityV2
        val outcome = result as ActivityOutcome
        val dataIntent = outcome.data
        val resultCode = com.google.android.gms.internal.play_billing.u_2.e(
            "ProxyBillingActivityV2",
            dataIntent
        ).a
        val receiver: ResultReceiver? = activity.A
        receiver?.send(resultCode, dataIntent?.extras)

        val offerDialogResultCode = outcome.resultCode
        // Logs when either the dialog result is not RESULT_OK or the billing code is not OK.
        // Logging is the only extra step for a failure.
        if (offerDialogResultCode != Activity.RESULT_OK || resultCode != BillingClient.BillingResponseCode.OK) {
            com.google.android.gms.internal.play_billing.u_2.h(
                "ProxyBillingActivityV2",
                "External offer dialog finished with resultCode: $offerDialogResultCode and billing's responseCode: $resultCode"
            )
        }
        activity.finish()
    }

    fun showKeyboard() {
        // A null view makes this a no-op, as in hideKeyboard.
        val view = target as View?
        if (view != null) {
            // Focus is requested first, so the view exists as the focused target when the soft
            // input is shown. The flags are 0.
            view.requestFocus()
            (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(view, 0)
        }
    }

    fun hideKeyboard() {
        // Closes the input method for the view's window token. A null view does nothing.
        val view = target as View?
        if (view != null) {
            (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Gathers the provider's fragments for the key's scope and asks each loaded fragment's finder
     * in collection order. Fragments that are not loaded are skipped. The first non-null result
     * wins, and the method returns null if none matches.
     */
    override fun findFirstMatch(key: BindingKey): FoundData? {
        val provider = target as FragmentProvider
        val lookup = key.scope()
        val collected = ArrayList<Fragment>()
        provider.collectFragments(lookup, collected)
        return collected.firstNotNullOfOrNull {
            (it as? LoadedFragment)?.let { fragment -> fragment.finder.findFirstMatch(key) }
        }
    }

    /**
     * Reaches the store through the owner's handler. Under the store's lock, it records a full
     * update as the last update and then runs the callback on the current and previous snapshots.
     * Other code holding that lock never sees the store between those two steps.
     */
    fun dispatchUpdate(update: StateUpdate) {
        val handler = (target as StateOwner).handler
        val store = handler.target as StateStore
        // Partial updates still reach the callback but never replace lastUpdate.
        val fullUpdate = if (update is FullStateUpdate) update else null
        val callback: (StateSnapshot, StateSnapshot) -> Any? = UpdateCallback(update, 4)
        synchronized(store.lock) {
            if (fullUpdate != null) {
                store.lastUpdate = fullUpdate
            }
            callback.invoke(store.current as StateSnapshot, store.previous as StateSnapshot)
        }
    }

    /**
     * Resumes each continuation in index order with Unit and then empties the vector. The vector
     * is cleared here, whereas cancelPendingRequests only checks that it is empty.
     */
    fun resumeAll() {
        val requests = target as RequestVector
        for (index in 0 until requests.size) {
            (requests.content[index] as PendingRequest).continuation.resume(Unit)
        }
        requests.clear()
    }

    /**
     * `target` must be a ReentrantLock. Each lock must be matched by an unlock on the same thread,
     * or unlock throws IllegalMonitorStateException.
     */
    override fun lock() {
        (target as ReentrantLock).lock()
    }

    /**
     * Picks a view to focus and posts a FocusRunnable to it. A text editor, or any view in edit
     * mode, focuses itself. Otherwise the view already focused in the root is used, and failing
     * that the root's content view. Nothing is posted when there is no such view or its window
     * lacks focus.
     */
    fun focusView() {
        (target as View?)?.let {
            val prev_focus =
                if (it.isInEditMode || it.onCheckIsTextEditor()) {
                    it.requestFocus()
                    it
                } else {
                    it.rootView.findFocus()
                }
            val next_focus = prev_focus ?: it.rootView.findViewById<View>(android.R.id.content)
            if (next_focus != null && next_focus.hasWindowFocus()) {
                next_focus.post(FocusRunnable(next_focus))
            }
        }
    }

    /**
     * Stores the value's UTF-8 bytes under a fixed key, with the backup flag, in the BackupClient.
     * The method returns at once. The reply is completed later by the success or failure listener
     * attached to the task.
     */
    fun restoreSession(value: String, backupEnabled: Boolean, reply: MethodReply) {
        ArgumentChecks.requireNotEmpty("ixtalia_session_restore", "key cannot be null or empty")
        val request = StoreBytesRequest("ixtalia_session_restore", backupEnabled, value.toByteArray(Charsets.UTF_8))
        val task = (target as BackupClient).storeBytes(request)
        val onStored = RestoreSuccessHandler(reply, 0)
        task.addOnSuccessListener(SuccessCallbackAdapter(onStored, 8))
            .addOnFailureListener(RestoreFailureListener(this, reply, 0))
    }

    /**
     * Selects a channel from `level`. Level 1 is verbose, 2 is an error channel, 4 is info, 5 is a
     * warning channel, and every other level, including 3, is debug. For errors and warnings, `z`
     * selects the service channel. Otherwise `z1` false selects the unmonitored channel and true
     * the plain one.
     */
    fun logWithArgs(level: Int, s: String, list: List<*>, z: Boolean, z1: Boolean) {
        val forwarder: ServiceComponent = target as LogForwarder
        val log = (forwarder.runtime as MeasurementRuntime).log
        MeasurementRuntime.checkInitialized(log)
        val subsystem: LogChannel = when (level - 1) {
            0 -> log.verbose
            1 -> if (z) log.serviceError else if (!z1) log.unmonitoredError else log.error
            3 -> log.info
            4 -> if (z) log.serviceWarning else if (!z1) log.unmonitoredWarning else log.warning
            else -> log.debug
        }
        // One to three arguments are passed on, and the three-argument form takes the message
        // first. An empty list, or one with more than three items, logs only the message.
        when (list.size) {
            1 -> subsystem.logWithArg(list[0], s)
            2 -> subsystem.logWithTwoArgs(list[0], list[1], s)
            3 -> subsystem.logWithThreeArgs(s, list[0], list[1], list[2])
            else -> subsystem.log(s)
        }
    }

    /**
     * Runs each platform-view call against the channel state's handler and does nothing when no
     * handler is set. Each branch turns an IllegalStateException into error("error", stack trace).
     * A ClassCastException from malformed arguments is not caught.
     */
    override fun onMethodCall(call: MethodCallData, result: CallResult) {
        val state = target as PlatformViewsChannelState
        if (state.handler != null) {
            val method = call.method
            val arguments = call.arguments
            when (method) {
                "create" -> {
                    val map = arguments as Map<*, *>
                    // "params" is optional. ByteBuffer.wrap shares the byte array rather than
                    // copying it.
                    val buffer = if (map.containsKey("params")) ByteBuffer.wrap(map["params"] as ByteArray) else null
                    try {
                        val id = map["id"] as Int
                        val viewType = map["viewType"] as String
                        val direction = map["direction"] as Int
                        // The four 0.0 values and the 0 are the same for every request built here.
                        // Only id, viewType, direction and params come from the call.
                        val request = ViewCreationRequest(id, viewType, 0.0, 0.0, 0.0, 0.0, direction, 0, buffer)
                        state.handler.c(request)
                        (result as MethodReply).success(null)
                    } catch (e: IllegalStateException) {
                        val stackTraceString = Log.getStackTraceString(e)
                        (result as MethodReply).error("error", stackTraceString, null)
                    }
                }
                "clearFocus" -> {
                    val id = arguments as Int
                    try {
                        state.handler.p(id)
                        (result as MethodReply).success(null)
                    } catch (e: IllegalStateException) {
                        val stackTraceString = Log.getStackTraceString(e)
                        (result as MethodReply).error("error", stackTraceString, null)
                    }
                }
                "touch" -> {
                    // The touch arguments are positional, with 16 items expected. Items 9 and 10
                    // are narrowed from Double to Float, and item 15 becomes a Long. A shorter
                    // list throws IndexOutOfBoundsException before the try block.
                    val list = arguments as List<*>
                    val touch = ViewTouchEvent(
                        list[0] as Int, list[1] as Number, list[2] as Number,
                        list[3] as Int, list[4] as Int, list[5], list[6],
                        list[7] as Int, list[8] as Int,
                        (list[9] as Double).toFloat(),
                        (list[10] as Double).toFloat(), list[11] as Int,
                        list[12] as Int, list[13] as Int, list[14] as Int,
                        (list[15] as Number).toLong()
                    )
                    try {
                        state.handler.h(touch)
                        (result as MethodReply).success(null)
                    } catch (e: IllegalStateException) {
                        val stackTraceString = Log.getStackTraceString(e)
                        (result as MethodReply).error("error", stackTraceString, null)
                    }
                }
                "setDirection" -> {
                    val map = arguments as Map<*, *>
                    val id = map["id"] as Int
                    val direction = map["direction"] as Int
                    try {
                        state.handler.f(id, direction)
                        (result as MethodReply).success(null)
                    } catch (e: IllegalStateException) {
                        val stackTraceString = Log.getStackTraceString(e)
                        (result as MethodReply).error("error", stackTraceString, null)
                    }
                }
                "isSurfaceControlEnabled" -> {
                    // Reports false when no FlutterJNI is available, instead of failing.
                    val flutterJni: FlutterJNI? = (state.handler.b as r_2).e
                    val enabled = if (flutterJni != null) flutterJni.IsSurfaceControlEnabled() else false
                    (result as MethodReply).success(enabled)
                }
                "dispose" -> {
                    // Only the "id" entry of the map is read.
                    val id = (arguments as Map<*, *>)["id"] as Int
                    try {
                        state.handler.r(id)
                        (result as MethodReply).success(null)
                    } catch (e: IllegalStateException) {
                        val stackTraceString = Log.getStackTraceString(e)
                        (result as MethodReply).error("error", stackTraceString, null)
                    }
                }
                else -> (result as MethodReply).notImplemented()
            }
        }
    }

    /**
     * Converts a WebView message into MessageData and routes it by the MessageRoute in `target`.
     * `z` is the main-frame flag of this listener callback.
     */
    override fun onPostMessage(
        view: WebView,
        message: InvocationHandler,
        uri: Uri,
        z: Boolean,
        reply: InvocationHandler
    ) {
        val msgBoundaryIface = BoundaryCasts.castTo(
            WebMessageBoundaryInterface::class.java,
            message
        ) as WebMessageBoundaryInterface
        val ports = msgBoundaryIface.ports
        val portImpls = arrayOfNulls<WidgetSelector>(ports.size)
        // Each message port gets its own WidgetSelector that holds the port's boundary interface.
        for (i in ports.indices) {
            val port = ports[i]
            val portImpl = WidgetSelector(15, false)
            val portBoundaryIface: WebMessagePortBoundaryInterface =
                BoundaryCasts.castTo(
                    WebMessagePortBoundaryInterface::class.java,
                    port
                ) as WebMessagePortBoundaryInterface
            portImpl.containerWidgetKey = portBoundaryIface
            portImpls[i] = portImpl
        }

        // With payload support, string payloads keep their text and array-buffer payloads become a
        // type-1 MessageData with no text. Any other payload type gives null, and the message is
        // dropped. Without payload support, the legacy data string is used.
        val payload: MessageData?
        if (WebkitFeatures.messagePayload.isSupported()) {
            val payloadIface = BoundaryCasts.castTo(
                WebMessagePayloadBoundaryInterface::class.java,
                msgBoundaryIface.messagePayload
            ) as WebMessagePayloadBoundaryInterface
            when (payloadIface.type) {
                0 -> payload = MessageData(payloadIface.asString)
                1 -> {
                    val arrayBuffer = payloadIface.asArrayBuffer
                    val data = MessageData()
                    // A missing array buffer throws NullPointerException here, although its bytes
                    // are not kept.
                    Objects.requireNonNull(arrayBuffer)
                    // Array buffer messages carry no text.
                    data.text = null
                    data.type = 1
                    payload = data
                }
                else -> payload = null
            }
        } else {
            payload = MessageData(msgBoundaryIface.data)
        }
        if (payload != null) {
            val proxyIface: IsomorphicObjectBoundaryInterface =
                BoundaryCasts.castTo(
                    JsReplyProxyBoundaryInterface::class.java,
                    reply
                ) as JsReplyProxyBoundaryInterface
            // Reuses the proxy's existing peer, or creates one with the factory.
            val replyProxy = proxyIface.getOrCreatePeer(ReplyProxyFactory(proxyIface, 0)) as ReplyProxy

            val route = target as MessageRoute
            when (route.routeKind) {
                // Route kind 1 reports ownership only for main-frame messages. It passes true
                // exactly when the text is "own", so a textless array-buffer message reports
                // false.
                1 -> {
                    val callback = route.receiver as OwnershipCallback
                    if (z) {
                        callback.invoke(payload.readText() == "own")
                    }
                }
                else -> {
                    val controller = route.receiver as WebBridgeController
                    // Messages with no text are dropped. Otherwise handling is launched in the
                    // controller's scope, so it runs after this callback returns.
                    val text = payload.readText() ?: return
                    controller.scope.launch(block = HandleMessageTask(controller, text, uri, z, null))
                }
            }
        }
    }

    /**
     * Uses the function from the kind-7 constructor and discards its return value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(result: Any?) {
        (target as (Any?) -> Any?).invoke(result)
    }

    /**
     * Maps a numeric code to a source. Both -20 and 0 give API, and 30 gives INITIALIZATION. Any
     * code not listed gives UNSET.
     */
    @Suppress("UNCHECKED_CAST")
    fun setStatusForCode(type: ConsentType, code: Int) {
        val status = when (code) {
            -30 -> ConsentSource.TCF
            -20 -> ConsentSource.API
            -10 -> ConsentSource.MANIFEST
            0 -> ConsentSource.API
            30 -> ConsentSource.INITIALIZATION
            else -> ConsentSource.UNSET
        }
        (target as EnumMap<ConsentType, ConsentSource>)[type] = status
    }

    /**
     * Overwrites any earlier source for that type.
     */
    @Suppress("UNCHECKED_CAST")
    fun setStatus(type: ConsentType, source: ConsentSource) {
        (target as EnumMap<ConsentType, ConsentSource>)[type] = source
    }

    /**
     * Always true.
     */
    override fun shouldRunUiThreadStartUpTasks(): Boolean {
        return true
    }

    /**
     * For kind 4, appends each type's source code to a leading "1", in ConsentType declaration
     * order. A type with no entry contributes the UNSET code, so the string always has one
     * character after "1" per type. Every other kind uses the default Object string.
     */
    override fun toString(): String {
        return when (kind) {
            4 -> {
                // A leading "1", then one source code per consent type.
                val builder = StringBuilder("1")
                for (type in ConsentType.values()) {
                    val source = (target as EnumMap<*, *>)[type] as ConsentSource? ?: ConsentSource.UNSET
                    builder.append(source.code)
                }
                builder.toString()
            }
            else -> super.toString()
        }
    }

    /**
     * Must be called by the thread that called lock.
     */
    override fun unlock() {
        (target as ReentrantLock).unlock()
    }
}
