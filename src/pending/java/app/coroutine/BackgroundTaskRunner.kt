/*
 * Runs one small background job chosen by taskId, and each branch reads or changes a shared
 * singleton such as the event logger, the billing reflection helpers, the session tracker, the
 * model store or the paywall profile. Many branches first check ErrorReporter.disabled for the
 * class they work on and skip the job when it is listed. They then wrap the work in runCatching or
 * try, so a failure goes to ErrorReporter.reportError instead of leaving run. The runner keeps no
 * state besides taskId, so a given id always selects the same branch.
 */
package app.coroutine

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.preference.PreferenceManager
import android.util.Log
import app.events2.EventUtils2
import app.events2.FlushTrigger
import app.events2.EventLogger
import app.events2.EventFlushTask
import app.events2.EventLoggerImpl
import app.events2.FlushBehavior
import app.events2.UserDataStore
import app.events.FlushSettings
import app.store.EventBuffer
import app.crashshield.ErrorReporter
import app.internal.FetchedAppSettingsManager
import app.internal.FeatureSettings
import app.internal.FeatureFlags
import app.internal.BillingFeature
import app.internal.FeatureFlagStore
import app.internal.ListenerRegistry
import app.applinks.AppLinkFeature
import app.applinks.AppLinkCache
import app.sdk.BackgroundExecutors
import app.session.SessionTracker
import app.session.info.SessionInfo
import app.source.SourceAppInfo
import app.ml.ModelType
import app.suggestions.ModelDownloader
import app.integrity.FeatureIntegrity
import app.webview.PaywallProfile
import app.webview.PaywallTask
import app.monitor.ActivityHelper
import app.paywall.PaywallWebViewStartup
import billing.BillingServiceHolder
import billing.BillingPurchaseRefresher
import billing.BillingReflection
import app.util5.ListDividerContent
import com.valsaza.webrtc.SurfaceTextureRenderer
import com.datadoghq.flutter.DatadogSdkPlugin
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver
import io.flutter.plugins.firebase.crashlytics.FirebaseCrashlyticsTestCrash
import org.json.JSONException
import org.json.JSONObject
import org.webrtc.EglBase10Impl
import org.webrtc.EglBase14Impl
import java.util.UUID

/** Runs one of several small background jobs, selected by [taskId]. */
class BackgroundTaskRunner(val taskId : Int) : Runnable {

    /** Creates the job that reports the end of the paywall web view startup. */
    constructor(startup: PaywallWebViewStartup) : this(1)

    private fun doNothing(){ }

    override fun run() {
        when(taskId){
            0 -> {
                // Holding the ViewSet monitor keeps content and size consistent with any code that
                // changes the set under the same lock. Both loops stop at size, so only the first
                // size entries of content are read.
                synchronized(AndroidComposeView.ViewSet) {
                    val views = AndroidComposeView.ViewSet.content
                    // Below API 30 each view re-reads the layout-bounds flag and posts
                    // ViewPostTask 2 only when the value changed, so an unchanged flag posts
                    // nothing. From API 30 on, every view gets ViewPostTask 3 posted
                    // unconditionally.
                    if (Build.VERSION.SDK_INT < 30) {
                        for (i in 0..<AndroidComposeView.ViewSet.size) {
                            (views[i] as AndroidComposeView).run {
                                val oldShowLayoutBounds = showLayoutBounds
                                showLayoutBounds = LayoutBoundsFlag.isShowingLayoutBounds()

                                if (oldShowLayoutBounds != showLayoutBounds) {
                                    post(ViewPostTask(this, 2))
                                }
                            }
                        }
                    } else {
                        for (i in 0..<AndroidComposeView.ViewSet.size) {
                            (views[i] as AndroidComposeView).run {
                                post(ViewPostTask(this, 3))
                            }
                        }
                    }
                }
            }

            1 -> {
                Log.d("[Purchases]", "Paywalls V2 WebView startup complete (UI thread time: not reported).")
            }

            2 -> {
                SurfaceTextureRenderer.o()
            }

            3 -> {
                // Throws a test crash exception. Nothing in run catches it, so it propagates to
                // whatever thread executes this runner.
                throw FirebaseCrashlyticsTestCrash()
            }

            4 -> {
                AlarmManagerSchedulerBroadcastReceiver.a
            }

            5 -> {
                EventFlushTask.execute()
            }

            6 -> {
                if (ErrorReporter.disabled.contains(EventLogger::class.java)) {
                    return
                } //else
                runCatching {
                    EventLogger.scheduledFlush = null
                    val loggerTag = EventLoggerImpl.tag
                    // scheduledFlush is cleared on every run, but the timer flush is skipped when
                    // the configured flush behavior is EXPLICIT_ONLY.
                    if (FlushSettings.getFlushBehavior() != FlushBehavior.EXPLICIT_ONLY) {
                        EventLogger.flush(FlushTrigger.TIMER)
                    }
                }.onFailure {
                    ErrorReporter.reportError(EventLogger::class.java, it)
                }
            }
            7 -> {
                if (ErrorReporter.disabled.contains(EventLogger::class.java)) {
                    return
                } //else
                runCatching {
                    // Events are recorded before the buffer is replaced. If recordAllEvents
                    // throws, runCatching stops before the assignment, so the old buffer and its
                    // events are kept.
                    EventUtils2.recordAllEvents(EventLogger.eventBuffer)
                    EventLogger.eventBuffer = EventBuffer(1)
                }.onFailure {
                    ErrorReporter.reportError(EventLogger::class.java, it)
                }
            }
            8 -> {
                // The HashSet collapses duplicate app ids. For example, keys for apps A, A and B
                // lead to two settings queries, one for A and one for B.
                val appIds = HashSet<String>()
                val eventWrapper = EventLogger.eventBuffer
                val keys = when(ErrorReporter.disabled.contains(EventLogger::class.java)) {
                    true -> null
                    else -> runCatching {
                        EventLogger.eventBuffer.keys()
                    }.onFailure {
                        ErrorReporter.reportError(EventLogger::class.java, it)
                    }.getOrNull()
                }
                // keys is null when the logger is disabled or when keys() failed, and the elvis
                // return then ends run before any settings query.
                for (e in keys ?: return) {
                    appIds.add(e.appId)
                }

                for (appId in appIds) {
                    FetchedAppSettingsManager.querySettings(appId, true)
                }
            }
            9 -> {
                if (ErrorReporter.disabled.contains(UserDataStore::class.java)) {
                    return
                } //else
                runCatching {
                    // An uninitialized store is initialized first, after a warning, so the clear
                    // below acts on a loaded store.
                    if (!UserDataStore.initialized.get()) {
                        Log.w("v", "initStore should have been called before calling setUserData")
                        UserDataStore.initStore()
                    }
                    UserDataStore.userData.clear()

                    // Putting null for a key in a SharedPreferences editor removes that key, so
                    // the persisted user data goes too. apply writes to disk asynchronously.
                    UserDataStore.sharedPreferences.edit()
                        .putString("com.facebook.appevents.UserDataStore.userData", null)
                        .apply()
                }.onFailure {
                    ErrorReporter.reportError(UserDataStore::class.java, it)
                }
            }
            10 -> {
                if (ErrorReporter.disabled.contains(AppLinkFeature::class.java)) {
                    return
                } //else
                runCatching {
                    val settings = FeatureSettings.getSettings(BackgroundExecutors.applicationContext())
                    // runCatching is inline, so this return and the ones below leave run itself,
                    // not just the lambda. AppLinkFeature.enabled therefore stays unchanged when
                    // the user opted out.
                    if (settings?.optedOut == true) {
                        return
                    } //else
                    // This check uses the AppLinkFeature object rather than its class. When the
                    // object is listed, the feature is enabled without loading any settings.
                    if (ErrorReporter.disabled.contains(AppLinkFeature)) {
                        AppLinkFeature.enabled = true
                        return
                    } //else
                    runCatching {
                        val settings = FetchedAppSettingsManager.querySettings(BackgroundExecutors.applicationId(), false)
                            ?: return@runCatching
                        settings.jsonConfig?.let<String, Unit> {
                            try {
                                // The cache is cleared before parsing, so a config that is not
                                // valid JSON leaves the cache empty, and the JSONException is
                                // dropped.
                                AppLinkCache.items().clear()
                                val jsonObject = JSONObject(it)
                                ListDividerContent.parse(jsonObject)
                            } catch (ignored: JSONException) { }
                        }
                    }.onFailure {
                        // Inner failures are reported against the object. Enabling still happens
                        // afterwards, because this runCatching does not rethrow.
                        ErrorReporter.reportError(AppLinkFeature, it)
                    }
                    AppLinkFeature.enabled = true
                }.onFailure {
                    ErrorReporter.reportError(AppLinkFeature::class.java, it)
                }
            }
            11 -> {
                val context = BackgroundExecutors.applicationContext()
                val inAppPurchases = BillingReflection.getPurchases(context, BillingServiceHolder.billingService)
                // Falls back to the purchase history when no current purchases are found.
                val purchases = if (inAppPurchases.isEmpty()) {
                    val service = BillingServiceHolder.billingService
                    var history: ArrayList<String>? = null
                    // When BillingReflection is disabled, or the lookup throws, history stays
                    // null, and that null is what reaches logPurchases.
                    if (!ErrorReporter.disabled.contains(BillingReflection::class.java)) {
                        try {
                            // Without a service, or when reflection cannot find the billing
                            // interface class or its getPurchaseHistory method, the history is an
                            // empty list rather than null.
                            history = if (service != null) {
                                val billingClass = BillingReflection.loadClass(
                                    context,
                                    "com.android.vending.billing.IInAppBillingService"
                                )
                                if (billingClass != null &&
                                    BillingReflection.getMethod(billingClass, "getPurchaseHistory") != null
                                ) {
                                    BillingReflection.filterPurchases(
                                        BillingReflection.queryPurchaseHistory(context, service)
                                    )
                                } else {
                                    ArrayList()
                                }
                            } else {
                                ArrayList()
                            }
                        } catch (e: Throwable) {
                            ErrorReporter.reportError(BillingReflection::class.java, e)
                        }
                    }
                    history
                } else {
                    inAppPurchases
                }
                // This uses the same false flag that task 12 uses for its in-app list; only the
                // "subs" list there is logged with true.
                BillingServiceHolder.logPurchases(context, purchases, false)
            }
            12 -> {
                val context = BackgroundExecutors.applicationContext()

                val inAppPurchases = BillingReflection.getPurchases(context, BillingServiceHolder.billingService)
                // In-app purchases are logged before subscriptions are queried, so a failure in
                // the subscription query cannot stop them from being logged.
                BillingServiceHolder.logPurchases(context, inAppPurchases, false)

                val service = BillingServiceHolder.billingService
                var subscriptionPurchases: ArrayList<String>? = null
                if (!ErrorReporter.disabled.contains(BillingReflection::class.java)) {
                    try {
                        // A disabled BillingReflection or a thrown error leaves the subscription
                        // list null, which is still passed on with the flag set to true.
                        subscriptionPurchases = BillingReflection.filterPurchases(
                            BillingReflection.queryPurchases(context, service, "subs")
                        )
                    } catch (e: Throwable) {
                        ErrorReporter.reportError(BillingReflection::class.java, e)
                    }
                }
                BillingServiceHolder.logPurchases(context, subscriptionPurchases, true)
            }

            13 -> {
                // Tasks 13 and 14 run the same guarded refresh.
                if (ErrorReporter.disabled.contains(BillingPurchaseRefresher::class.java)) {
                    return
                } //else
                runCatching {
                    BillingPurchaseRefresher.refresh()
                }.onFailure {
                    ErrorReporter.reportError(BillingPurchaseRefresher::class.java, it)
                }
            }

            14 -> {
                if (ErrorReporter.disabled.contains(BillingPurchaseRefresher::class.java)) {
                    return
                } //else
                runCatching {
                    BillingPurchaseRefresher.refresh()
                }.onFailure {
                    ErrorReporter.reportError(BillingPurchaseRefresher::class.java, it)
                }
            }
            15 -> {
                EglBase10Impl.EglConnection.a()
            }

            16 -> {
                EglBase14Impl.EglConnection.b()
            }

            17 -> {
                // A session is restored only when none is loaded, so an existing currentSession is
                // never overwritten.
                if (SessionTracker.currentSession == null) {
                    val preferences = PreferenceManager.getDefaultSharedPreferences(BackgroundExecutors.applicationContext())
                    val sessionStartTime = preferences.getLong("com.facebook.appevents.SessionInfo.sessionStartTime", 0)
                    val sessionEndTime = preferences.getLong("com.facebook.appevents.SessionInfo.sessionEndTime", 0)
                    val sessionId = preferences.getString("com.facebook.appevents.SessionInfo.sessionId", null)

                    SessionTracker.currentSession =
                        if (sessionStartTime == 0L || sessionEndTime == 0L || sessionId == null) {
                            null
                        } else {
                            SessionInfo(sessionStartTime, sessionEndTime).apply {
                                interruptionCount = preferences.getInt("com.facebook.appevents.SessionInfo.interruptionCount", 0)
                                sourceApplicationInfo = run {
                                    val sourcePreferences =
                                        PreferenceManager.getDefaultSharedPreferences(BackgroundExecutors.applicationContext())
                                    // Source application info is built only when the
                                    // calling-package key exists, and openedByApplink defaults to
                                    // false.
                                    if (sourcePreferences.contains("com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage")) {
                                        SourceAppInfo(
                                            1,
                                            sourcePreferences.getString(
                                                "com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage",
                                                null
                                            ),
                                            sourcePreferences.getBoolean(
                                                "com.facebook.appevents.SourceApplicationInfo.openedByApplink",
                                                false
                                            )
                                        )
                                    } else {
                                        null
                                    }
                                }
                                // restoreTime is the moment of this restore, not a stored value,
                                // and sessionUuid is parsed from the stored id string.
                                restoreTime = System.currentTimeMillis()
                                sessionUuid = UUID.fromString(sessionId)
                            }
                        }
                }
                return
            }

            18 -> {
                if (ErrorReporter.disabled.contains(ModelType::class.java)) {
                    return
                } //else
                try {
                    val pref = BackgroundExecutors.applicationContext()!!
                        .getSharedPreferences("com.facebook.internal.MODEL_STORE", Context.MODE_PRIVATE)

                    val modelInfo: JSONObject = run {
                        val modelString = pref.getString("models", null)
                        if (modelString.isNullOrEmpty()) {
                            JSONObject()
                        } else {
                            JSONObject(modelString)
                        }
                    }
                    val lastTimestamp = pref.getLong("model_request_timestamp", 0)
                    // Stored models are reused for three days after the last request.
                    val cacheIsFresh = (FeatureFlags.isEnabled(BillingFeature.ModelRequest)
                        && modelInfo.length() != 0
                        && ErrorReporter.disabled.contains(ModelType).not()
                        && lastTimestamp != 0L
                        && runCatching {
                            // Example: a request two days ago gives an age of 172800000 ms, which
                            // is under the limit, so the stored models are reused. Four days gives
                            // 345600000 ms, which triggers a new request.
                            System.currentTimeMillis() - lastTimestamp < 259200000L
                        }.onFailure { exception ->
                            ErrorReporter.reportError(ModelType, exception)
                        }.getOrDefault(false))

                    val models = if (cacheIsFresh) {
                        modelInfo
                    } else {
                        // A null response ends run without writing prefs or loading anything, so
                        // the stored models and timestamp stay as they were.
                        val newModelInfo = ModelType.requestModels() ?: return

                        // The new models and the request time are saved together, so the next run
                        // measures freshness from this request.
                        pref.edit()
                            .putString("models", newModelInfo.toString())
                            .putLong("model_request_timestamp", System.currentTimeMillis())
                            .apply()
                        newModelInfo
                    }

                    ModelType.loadModels(models)
                    ModelType.enableModels()
                } catch (ignored: Exception) {
                } catch (exception: Throwable) {
                    // Exception subclasses are caught first and dropped, for example a
                    // JSONException from a malformed stored string or the exception from !! on a
                    // null context. Only other Throwables reach the reporter.
                    ErrorReporter.reportError(ModelType::class.java, exception)
                }
            }

            19 -> {
                if (ErrorReporter.disabled.contains(ModelType::class.java)) {
                    return
                } //else
                kotlin.runCatching {
                    ModelDownloader.enable()
                }.onFailure {
                    ErrorReporter.reportError(ModelType::class.java, it)
                }
            }

            20 -> {
                if (ErrorReporter.disabled.contains(ModelType::class.java)) {
                    return
                } //else
                runCatching {
                    // With FeatureIntegrity disabled, this return leaves run and the feature's
                    // fields are not touched.
                    if (ErrorReporter.disabled.contains(FeatureIntegrity::class.java)) {
                        return
                    } //else
                    runCatching {
                        FeatureIntegrity.enabled = true

                        // The sample flag is read for the current application id and defaults to
                        // false.
                        FeatureIntegrity.sampleEnabled = FeatureFlagStore.getBoolean(
                            "FBSDKFeatureIntegritySample", BackgroundExecutors.applicationId(), false
                        )
                    }.onFailure {
                        ErrorReporter.reportError(FeatureIntegrity::class.java, it)
                    }
                }.onFailure {
                    ErrorReporter.reportError(ModelType::class.java, it)
                }
            }

            21 -> {
                // Example: with order [b, c] and stored keys a, b, c, d, the keys missing from
                // order are a and d, so order becomes [a, d, b, c]. Restored keys keep the
                // storage's iteration order and go in front.
                PaywallProfile.shared.run {
                    cache.clear()
                    val restoredKeys = storage.keys.filterNot(
                        order::contains
                    )
                    order.addAll(0, restoredKeys)
                    // The profile is saved before PaywallTask 2 is posted to its handler.
                    save()

                    handler.post(PaywallTask(this, 2))

                    Log.d(
                        "[Purchases]",
                        "Cleared the paywall web_view profile's browsing data."
                    )
                }
            }

            22 -> {
                if (ErrorReporter.disabled.contains(ModelDownloader::class.java)) {
                    return
                } //else
                runCatching {
                    val started = ModelDownloader.started
                    // The flag is set before initialize runs, so if initialize throws, later runs
                    // of this task do not retry it.
                    if (!started.get()) {
                        started.set(true)
                        ModelDownloader.initialize()
                    }
                }.onFailure {
                    ErrorReporter.reportError(ModelDownloader::class.java, it)
                }
            }

            23 -> {}
            24 -> {
                DatadogSdkPlugin.b()
            }

            25 -> {
                val notifying = ListenerRegistry.notifying
                if (!ErrorReporter.disabled.contains(ListenerRegistry::class.java)) {
                    try {
                        try {
                            // Every listener is told true. The finally clears the notifying flag
                            // even when a listener throws, and that throwable is then reported.
                            for (listener in ListenerRegistry.listeners) {
                                listener.onUpdate(true)
                            }
                        } finally {
                            notifying.set(false)
                        }
                    } catch (e: Throwable) {
                        ErrorReporter.reportError(ListenerRegistry::class.java, e)
                    }
                }
            }
            else -> {

                // Any taskId not matched above, including negative values, lands here and passes
                // the system ActivityManager to ActivityHelper.inspect.
                if (ErrorReporter.disabled.contains(ActivityHelper::class.java)) {
                    return
                } //else
                try {
                    // A null application context makes the !! throw an exception, which the first
                    // catch drops silently. Only Throwables that are not Exceptions are reported.
                    BackgroundExecutors.applicationContext()!!
                        .getSystemService(Context.ACTIVITY_SERVICE)
                        .let { it as ActivityManager }
                        .let(ActivityHelper::inspect)
                } catch (ignored: Exception) {
                } catch (e: Throwable) {
                    ErrorReporter.reportError(ActivityHelper::class.java, e)
                }
            }
        }
    }
}
