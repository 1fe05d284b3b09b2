/*
 * Runs one small deferred action chosen by an int kind, using a target and an argument object that
 * are cast to the types that kind expects. The actions include replying on a Flutter method
 * channel, reading the active RUM view id, queueing and flushing app events, refreshing the stored
 * session token, probing which SDK classes are present, classifying the network type, releasing a
 * wake lock, applying thread priority, and completing futures. Whoever creates an instance must
 * pair the kind with matching object types, or run() fails with ClassCastException. Kind 22
 * creates and starts a kind 23 instance on its own thread, and any kind without its own case falls
 * to the player-snapshot branch.
 */
package app.audio;

import android.app.Activity;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.os.StrictMode;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;

import com.datadog.android.rum.internal.monitor.DatadogRumMonitor;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService;

import app.events2.AppEvent;
import app.events2.AppEventQueue;
import appevents.AppEventQueueManager;
import appevents.AppIdKey;
import appevents.EventLogger;
import app.events2.EventUtils2;
import appevents.FlushMode;
import app.events2.FlushTrigger;

import bus.EventHandler;
import bus.PublishedEvent;

import cache.ListenerRegistry;
import cache.ListenerSlot;
import cache.SingleMessageQueue;

import callbacks.ResultCallback;

import dispatch.EventDispatcher;
import dispatch.QueuedEvent;

import dispatchers.SnapshotDispatcher;

import futures.ResultFuture;

import inputs.TextInputWatcher;

import keys.CacheKey;

import lifecycle.ObserverHost;

import listeners.EventCallback;

import logging.Logger2;

import io.flutter.plugin.common.MethodChannel;

import metrics.MetricLevel;

import app.activity.IntercomRouter;
import notifications.NotificationProcessor;

import playback.Api31NetworkHelper;
import playback.CompletionSignal;
import playback.HandlerWrapper;
import playback.NetworkTypeObserver;
import playback.PlatformInfo;
import playback.StateUpdateTask;

import providers.DeferredProvider;
import providers.LazySet;

import queues.QueueUtils;

import receivers.ConnectivityReceiver;

import app.actions.EventWriter;

import rum.RumContextInfo;

import safety.ErrorReporter;

import app.intercom.screens.ScreenLifecycleObserver;

import snapshots.PlayerEvent;
import snapshots.PlayerSnapshot;
import snapshots.StateTransform;

import state.StateHolder;

import storage.EventStore;

import suppliers.DeferredHandler;
import suppliers.ValueProvider;

import app.bridge3.TelemetryConfig;

import threading.ListenableTask;
import threading.PriorityThreadFactory;

import tokens.RefreshBatch;
import tokens.RefreshResult;
import tokens.ResponseCallback;
import tokens.ServerResponse;
import tokens.SessionToken;
import tokens.TokenRefreshState;
import tokens.TokenStore;

import tracking.ActivityMetrics;

import app.paywall2.PaywallUtils;

import views.ViewHandler;

import wakelock.WakeLockController;

import app.sntp.TaggedWrapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run(). Values 0 to 28 have their own cases and every other value takes
     * the default branch.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Every branch returns as soon as its action is done, so only one action runs per call.
        switch (this.kind) {
            case 0:
                ((MethodChannel.Result) this.target).error("stopLocalRecording", ((Throwable) this.argument).getMessage(), null);
                // Reports a failure with the code "stopLocalRecording", the throwable's message,
                // and no details.
                return;
            case 1:
                DatadogRumMonitor monitor = (DatadogRumMonitor) this.target;
                ResultCallback callback = (ResultCallback) this.argument;
                // Asks the monitor for its active view scope, which may be null.
                com.datadog.android.rum.internal.domain.scope.d_2 activeView = monitor.g.e();
                String viewId = null;
                if (activeView != null) {
                    RumContextInfo viewInfo = activeView.d();
                    viewId = viewInfo.viewId;
                    // The callback gets null when there is no active view, when the session state
                    // is 1, or when the id equals the fixed constant. Otherwise it gets the view
                    // id.
                    if (viewInfo.sessionState == 1 || viewId.equals("00000000-0000-0000-0000-000000000000")) {
                        viewId = null;
                    }
                }
                callback.invoke(viewId);
                return;
            case 2:
                EventDispatcher wakeLockEventListener = (EventDispatcher) this.target;
                QueuedEvent wakeLockEvent = (QueuedEvent) this.argument;
                // The event is always queued, but it is drained only when position is
                // non-negative. Otherwise it waits for a later drain.
                wakeLockEventListener.queue.add(wakeLockEvent);
                if (wakeLockEventListener.position >= 0) wakeLockEventListener.drain();
                return;
            case 3:
                ((EventCallback) this.target).invoke(this.argument);
                return;
            case 4:
                ((EventCallback) this.target).invoke((Map) this.argument);
                return;
            case 5:
                ((MethodChannel.Result) this.target).success(Collections.singletonMap("token", (String) this.argument));
                return;
            case 6:
                JobService jobService = (JobInfoSchedulerService) this.target;
                JobParameters jobParameters = (JobParameters) this.argument;
                int schedulerConstant = JobInfoSchedulerService.a;
                // Passing false tells the scheduler not to reschedule the job.
                jobService.jobFinished(jobParameters, false);
                return;
            case 7:
                FlutterFirebaseMessagingBackgroundService.i.w((Intent) this.target, (CountDownLatch) this.argument);
                return;
            case 8:
                // The AudioManager is stored in the static field before the signal is sent, so
                // whoever waits on the signal sees the field already set.
                PaywallUtils.audioManager = (AudioManager) ((Context) this.target).getSystemService("audio");
                ((CompletionSignal) this.argument).signal();
                return;
            case 9:
                ArrayList list = (ArrayList) this.target;
                RefreshBatch eventStorage = (RefreshBatch) this.argument;
                Iterator listenersIter = list.iterator();
                // The first pass delivers each queued (callback, response) pair.
                // response.getClass() throws on a null response before its callback runs.
                while (listenersIter.hasNext()) {
                    Pair pair = (Pair) listenersIter.next();
                    ResponseCallback service = (ResponseCallback) pair.first;
                    Object response = pair.second;
                    response.getClass();
                    service.onResponse((ServerResponse) response);
                }
                // The second pass applies each token refresh result to the stored token.
                Iterator updateIter = eventStorage.refreshes.iterator();
                while (updateIter.hasNext()) {
                    TokenRefreshState update = (TokenRefreshState) updateIter.next();
                    RefreshResult key = update.result;
                    SessionToken current = update.token;
                    AtomicBoolean overwrite = update.permissionsUpdated;
                    Set messageTypes = update.permissions;
                    Set triggers = update.declinedPermissions;
                    Set fields = update.expiredPermissions;
                    // This flag is cleared in the finally block, so a refresh is marked as done
                    // even when nothing is written or an exception escapes.
                    AtomicBoolean finished = update.manager.refreshInProgress;
                    String newId = (String) key.tokenString;
                    int newSeconds = key.expiresAt;
                    Long newValid = (Long) key.dataAccessExpiration;
                    String newTag = (String) key.domain;
                    try {
                        EventWriter tokenManager = TokenStore.instance;
                        if (tokenManager.current().currentToken != null) {
                            SessionToken stored = tokenManager.current().currentToken;
                            // The stored token is replaced only if one exists and its userId
                            // matches. In addition, the permissions must have been refreshed, a
                            // new token string must have arrived, or expiresAt must be non-zero.
                            if (Objects.equals(stored == null ? null : stored.userId, current.userId) && (overwrite.get() || newId != null || newSeconds != 0)) {
                                Date newDate = current.expires;
                                // An absolute expiresAt in seconds is used first. For example,
                                // expiresIn 3600 with expiresAt 0 gives now plus 3,600,000 ms. If
                                // both are 0, the old expiry is kept.
                                if (key.expiresAt != 0) {
                                    newDate = new Date(key.expiresAt * 1000L);
                                } else if (key.expiresIn != 0) {
                                    newDate = new Date(new Date().getTime() + key.expiresIn * 1000L);
                                }
                                // New values replace old ones only when present. The permission
                                // sets are swapped only when the overwrite flag is set, the
                                // refresh time is now, and dataAccessExpiration seconds are scaled
                                // by 1000.
                                SessionToken updated = new SessionToken(
                                        newId == null ? current.token : newId,
                                        current.appId,
                                        current.userId,
                                        (Collection) (!overwrite.get() ? current.permissions : messageTypes),
                                        (Collection) (!overwrite.get() ? current.declinedPermissions : triggers),
                                        (Collection) (!overwrite.get() ? current.expiredPermissions : fields),
                                        current.source,
                                        newDate,
                                        new Date(),
                                        newValid != null ? new Date(newValid * 1000L) : current.dataAccessExpiration,
                                        newTag == null ? current.domain : newTag);
                                // The updated token becomes the current one, with true passed as
                                // the second argument.
                                tokenManager.current().setCurrentToken(updated, true);
                            }
                        }
                    } finally {
                        finished.set(false);
                    }
                }
                return;
            case 10:
                ObserverHost intercomNotificationProcessor = (NotificationProcessor) this.target;
                IntercomRouter router = (IntercomRouter) this.argument;
                // The router is not called here. A ScreenLifecycleObserver is posted to the
                // processor's dispatcher, so the work runs there later.
                intercomNotificationProcessor.dispatcher.post(new ScreenLifecycleObserver(intercomNotificationProcessor, 1, router));
                return;
            case 11:
                ((ViewHandler) this.target).handleView((View) this.argument);
                return;
            case 12:
                final AppIdKey appEventsLogger = (AppIdKey) this.target;
                final AppEvent event = (AppEvent) this.argument;
                // Nothing happens while AppEventQueueManager is disabled. Any throwable is handed
                // to ErrorReporter instead of propagating.
                if (ErrorReporter.disabledTargets.contains(AppEventQueueManager.class)) return;
                try {
                    EventStore holder = AppEventQueueManager.eventStore;
                    // The queue lookup and the add share the store's lock. If there is no queue
                    // for this key, the event is dropped.
                    synchronized (holder) {
                        AppEventQueue queue = (AppEventQueue) holder.getQueue(appEventsLogger);
                        if (queue != null) queue.addEvent(event);
                    }
                    String appIdString = EventLogger.logTag;
                    // Flushes at once when more than 100 events are stored (for example 101) and
                    // flushing is not explicit-only. Otherwise it schedules one flush 15 seconds
                    // later, unless a flush is already scheduled.
                    if (EventWriter.flushBehavior() != FlushMode.EXPLICIT_ONLY && AppEventQueueManager.eventStore.eventCount() > 100) {
                        AppEventQueueManager.flush(FlushTrigger.EVENT_THRESHOLD);
                    } else if (AppEventQueueManager.scheduledFlush == null) {
                        AppEventQueueManager.scheduledFlush = AppEventQueueManager.scheduler.schedule(AppEventQueueManager.flushRunnable, 15L, TimeUnit.SECONDS);
                    }
                    return;
                } catch (Throwable th) {
                    ErrorReporter.handleThrowable(AppEventQueueManager.class, th);
                    return;
                }
            case 13:
                AppIdKey logger = (AppIdKey) this.target;
                AppEventQueue events = (AppEventQueue) this.argument;
                // Same disabled check and error handling as case 12, here around recording a whole
                // queue.
                if (ErrorReporter.disabledTargets.contains(AppEventQueueManager.class)) return;
                try {
                    EventUtils2.recordEvent(logger, events);
                    return;
                } catch (Throwable th2) {
                    ErrorReporter.handleThrowable(AppEventQueueManager.class, th2);
                    return;
                }
            case 14:
                Context applicationContext = (Context) this.target;
                EventLogger loggerRef = (EventLogger) this.argument;
                Bundle parameters = new Bundle();
                // kits[i] and parameterNames[i] are paired by index. Both arrays have 11 entries,
                // and the loop's bound of 10 depends on that.
                String[] kits = new String[]{
                        "com.facebook.core.Core",
                        "com.facebook.login.Login",
                        "com.facebook.share.Share",
                        "com.facebook.places.Places",
                        "com.facebook.messenger.Messenger",
                        "com.facebook.applinks.AppLinks",
                        "com.facebook.marketing.Marketing",
                        "com.facebook.gamingservices.GamingServices",
                        "com.facebook.all.All",
                        "com.android.billingclient.api.BillingClient",
                        "com.android.vending.billing.IInAppBillingService"
                };
                String[] parameterNames = new String[]{
                        "core_lib_included",
                        "login_lib_included",
                        "share_lib_included",
                        "places_lib_included",
                        "messenger_lib_included",
                        "applinks_lib_included",
                        "marketing_lib_included",
                        "gamingservices_lib_included",
                        "all_lib_included",
                        "billing_client_lib_included",
                        "billing_service_lib_included"
                };
                int nextBit = 0;
                int foundKitsBitmask = 0;
                // Bit i is set, and parameter i is put as 1, when kits[i] loads. For example, if
                // only entries 0 and 9 load, the mask is 1 | 512 = 513.
                do {
                    int ptr = nextBit + 1;
                    String kitName = kits[nextBit];
                    String parameterName = parameterNames[nextBit];
                    try {
                        Class.forName(kitName);
                        parameters.putInt(parameterName, 1);
                        foundKitsBitmask |= 1 << nextBit;
                    } catch (ClassNotFoundException e) {
                    }
                    nextBit = ptr;
                } while (nextBit <= 10);
                SharedPreferences preferences = applicationContext.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0);
                int previousKitsBitmask = preferences.getInt("kitsBitmask", 0);
                // The event is logged only when the mask differs from the stored one (default 0),
                // so it fires once per change. If no kit is found on a first run, the mask is 0,
                // equal to the default, and nothing is logged.
                if (previousKitsBitmask != foundKitsBitmask) {
                    preferences.edit().putInt("kitsBitmask", foundKitsBitmask).apply();
                    loggerRef.logEvent("fb_sdk_initialize", parameters);
                    return;
                }
                return;
            case 15:
                Activity activity = (Activity) this.target;
                MetricLevel metricLevel = (MetricLevel) this.argument;
                ActivityMetrics.record(activity, metricLevel);
                return;
            case 16:
                DeferredProvider interestDeferredProxy = (DeferredProvider) this.target;
                ValueProvider supplier = (ValueProvider) this.argument;
                // Only the first call is accepted. It swaps out the handler and stores the
                // supplier under the lock, then calls the handler outside the lock. Later calls
                // only report an error.
                if (interestDeferredProxy.delegate == DeferredProvider.NOT_PROVIDED) {
                    DeferredHandler deferredSupplier;
                    synchronized (interestDeferredProxy) {
                        deferredSupplier = interestDeferredProxy.handler;
                        interestDeferredProxy.handler = null;
                        interestDeferredProxy.delegate = supplier;
                    }
                    deferredSupplier.handle(supplier);
                    return;
                }
                Logger2.report("provide() can be called only once.");
                return;
            case 17:
                LazySet interestSupplier = (LazySet) this.target;
                ValueProvider supplierResult = (ValueProvider) this.argument;
                synchronized (interestSupplier) {
                    // While values is still null, the provider is kept for later. Once values
                    // exists, the provider is resolved at once and its value is added.
                    if (interestSupplier.values == null) {
                        interestSupplier.pendingProviders.add(supplierResult);
                    } else {
                        interestSupplier.values.add(supplierResult.get());
                    }
                }
                return;
            case 18:
                Map.Entry entry = (Map.Entry) this.target;
                PublishedEvent cachedData = (PublishedEvent) this.argument;
                ((EventHandler) entry.getKey()).handle(cachedData);
                return;
            case 19:
                StateHolder publicState = (StateHolder) this.target;
                // The transform runs on the current thread and the new value is stored right away.
                // The update task is posted only if the handler's looper thread is still alive, so
                // a dead thread gets no notification.
                Object newValue = ((StateTransform) this.argument).apply(publicState.value);
                publicState.value = newValue;
                HandlerWrapper frameworkMessage = (HandlerWrapper) publicState.handler;
                StateUpdateTask task = new StateUpdateTask(publicState, newValue, 1);
                if (frameworkMessage.handler.getLooper().getThread().isAlive()) frameworkMessage.post(task);
                return;
            case 20:
                NetworkTypeObserver connectivityManager = (NetworkTypeObserver) this.target;
                Context context = (Context) this.argument;
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                // Registers a receiver for connectivity-change broadcasts that reports to this
                // observer.
                context.registerReceiver(new ConnectivityReceiver(connectivityManager, false, 6), intentFilter);
                return;
            case 21:
                ConnectivityReceiver connectivityReceiver = (ConnectivityReceiver) this.target;
                Context receiverContext = (Context) this.argument;
                NetworkTypeObserver typeObserver = (NetworkTypeObserver) connectivityReceiver.listener;
                // netType stays 0 when there is no connectivity service or when reading the active
                // network throws SecurityException.
                int netType = 0;
                ConnectivityManager connectivityManager2 = (ConnectivityManager) receiverContext.getSystemService("connectivity");
                NetworkInfo networkInfo = null;
                boolean networkInfoRead = false;
                if (connectivityManager2 != null) {
                    try {
                        networkInfo = connectivityManager2.getActiveNetworkInfo();
                        networkInfoRead = true;
                    } catch (SecurityException e) {
                        // without the permission the network type stays unknown
                    }
                }
                if (networkInfoRead) {
                    // A missing or disconnected network gives 1.
                    if (networkInfo == null || !networkInfo.isConnected()) {
                        netType = 1;
                    } else {
                        // Network types 0, 4 and 5 are split further by subtype. For example, type
                        // 0 with subtype 13 gives 5, and subtype 2 gives 3.
                        switch (networkInfo.getType()) {
                            case 0:
                            case 4:
                            case 5:
                                switch (networkInfo.getSubtype()) {
                                    case 1:
                                    case 2:
                                        netType = 3;
                                        break;
                                    case 3:
                                    case 4:
                                    case 5:
                                    case 6:
                                    case 7:
                                    case 8:
                                    case 9:
                                    case 10:
                                    case 11:
                                    case 12:
                                    case 14:
                                    case 15:
                                    case 17:
                                        netType = 4;
                                        break;
                                    case 13:
                                        netType = 5;
                                        break;
                                    case 18:
                                        netType = 2;
                                        break;
                                    case 20:
                                        // Subtype 20 gives 9 only on SDK 29 and above. Below that,
                                        // netType stays 0.
                                        if (Build.VERSION.SDK_INT < 29) break;
                                        netType = 9;
                                        break;
                                    default:
                                        netType = 6;
                                        break;
                                }
                                break;
                            case 1:
                                netType = 2;
                                break;
                            case 6:
                                netType = 5;
                                break;
                            case 9:
                                netType = 7;
                                break;
                            default:
                                netType = 8;
                                break;
                        }
                    }
                }
                // On SDK 31 and above, a result of 5 is not reported directly. Api31NetworkHelper
                // is registered instead, and updateNetworkType is not called here.
                if (Build.VERSION.SDK_INT >= 31 && netType == 5) {
                    Api31NetworkHelper.register(receiverContext, typeObserver);
                    return;
                } else {
                    typeObserver.updateNetworkType(netType);
                    return;
                }
            case 22:
                WakeLockController forcedDirtySegmentObserver = (WakeLockController) this.target;
                AtomicBoolean acquireWakeLock = (AtomicBoolean) this.argument;
                // getClass() fails fast with NullPointerException if telemetryConfig is null.
                forcedDirtySegmentObserver.telemetryConfig.getClass();
                // The release happens on a new named thread through a kind 23 runnable, and only
                // while the flag is set.
                if (acquireWakeLock.get()) new Thread((Runnable) new DispatchRunnable(23, forcedDirtySegmentObserver.telemetryConfig, acquireWakeLock), "ExoPlayer:WakeLockManager").start();
                return;
            case 23:
                TelemetryConfig telemetryConfig = (TelemetryConfig) this.target;
                AtomicBoolean enable = (AtomicBoolean) this.argument;
                // The flag is checked again under the config's lock, so a flag cleared after
                // scheduling stops the release.
                synchronized (telemetryConfig) {
                    if (enable.get()) {
                        PowerManager.WakeLock wakeLock = (PowerManager.WakeLock) telemetryConfig.wakeLock;
                        if (wakeLock != null) wakeLock.release();
                    }
                }
                return;
            case 24:
                View view = (View) this.target;
                TextInputWatcher impressionListener = (TextInputWatcher) this.argument;
                if (ErrorReporter.disabledTargets.contains(TextInputWatcher.class)) return;
                try {
                    // Only EditText views are tracked. Other views are ignored, and throwables go
                    // to ErrorReporter.
                    if (view instanceof EditText) impressionListener.track(view);
                    return;
                } catch (Throwable th3) {
                    ErrorReporter.handleThrowable(TextInputWatcher.class, th3);
                    return;
                }
            case 25:
                PriorityThreadFactory threadFactoryAwareRunnable = (PriorityThreadFactory) this.target;
                Runnable cancellableLatch = (Runnable) this.argument;
                // The priority and the optional StrictMode policy apply to whatever thread runs
                // this, and they are set before the wrapped runnable starts.
                android.os.Process.setThreadPriority(threadFactoryAwareRunnable.priority);
                StrictMode.ThreadPolicy threadPolicy = threadFactoryAwareRunnable.threadPolicy;
                if (threadPolicy != null) StrictMode.setThreadPolicy(threadPolicy);
                cancellableLatch.run();
                return;
            case 26:
                Callable callable = (Callable) this.target;
                ResultFuture taggedCompleter = (ListenableTask) ((TaggedWrapper) this.argument).getPayload();
                try {
                    // The callable's result completes the future and any Exception fails it.
                    // Errors are not caught and propagate.
                    taggedCompleter.complete(callable.call());
                    return;
                } catch (Exception exception) {
                    taggedCompleter.fail(exception);
                    return;
                }
            case 27:
                ListenerSlot owner = (ListenerSlot) this.target;
                CacheKey cacheKey = (CacheKey) this.argument;
                ((ListenerRegistry) owner.owner).listeners.dispatch(cacheKey);
                return;
            case 28:
                SingleMessageQueue singleMessageQueue = (SingleMessageQueue) this.target;
                CacheKey queuedKey = (CacheKey) this.argument;
                singleMessageQueue.enqueue(queuedKey);
                return;
            default:
                SnapshotDispatcher playerSnapshotChangeDispatcher = (SnapshotDispatcher) this.target;
                PlayerEvent a11yEventQueue = (PlayerEvent) this.argument;
                // Any kind not matched above ends here and appends the player event to the
                // snapshot player's event queue.
                PlayerSnapshot snapshot = (PlayerSnapshot) playerSnapshotChangeDispatcher.snapshot;
                String str = PlatformInfo.summary;
                QueueUtils.enqueue(snapshot.player.eventQueue, a11yEventQueue);
                return;
        }
    }
}
