/*
 * Packs many unrelated deferred jobs into one Runnable. The task type fixed at construction picks
 * a branch of run, and that branch casts the target to the type it needs. The branches cover
 * measurement start-up, backgrounding and upload scheduling, Play services connection callbacks, a
 * wake lock timeout, a 25-frames-per-second video frame pump, an auto-scroll step, RecyclerView
 * item animations, queued Firebase messaging work and a time sync across several servers. Types 16
 * and 17 re-post the same instance to repeat, while types 19 and 24 build a fresh one to hand off
 * or repeat. Apart from its two final fields the runnable keeps no state, so all shared state
 * lives in the targets.
 */
package app.dispatch;

import measurement.ActivityTracker;
import measurement.AppConfig;
import measurement.AppContext;
import measurement.AppLogger;
import measurement.AppMeasurementHost;
import measurement.BackgroundEvent;
import measurement.ConfigEntry;
import measurement.ConfigStore;
import measurement.FeatureFlags;
import measurement.FlagValue;
import measurement.MeasurementUploader;
import measurement.Monitor;
import measurement.PacketAssembler;
import measurement.PeriodicTask;
import measurement.RawEventStore;
import measurement.Scheduler;
import measurement.ServiceConnector;
import measurement.ServiceHolder;
import measurement.ServiceTask;
import measurement.SessionManager;
import measurement.SessionRunnable;
import measurement.SessionStore;
import measurement.SessionTimer;
import measurement.StorageHelper;
import measurement.TaskQueue;
import measurement.TriggerManager;
import measurement.UploadBatch;
import measurement.UploadCallback;
import measurement.UploadSettings;
import measurement.UploadTask;

import android.animation.ValueAnimator;
import android.app.job.JobParameters;
import android.app.job.JobWorkItem;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.Choreographer;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.firebase_auth_api.ua_2;
import com.google.androidgamesdk.ChoreographerCallback;

import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import analytics.EventCollector;
import apicommon.ApiClient;
import apicommon.Checks;
import apicommon.ClientImpl;
import async.Launcher;
import avatar.AnalyticsListener;
import avatar.AvatarVideoPlayer;
import avatar.FrameLoop;
import avatar.PlayerListener;
import avatar.RepeatMode;
import avatar.TimedValue;
import bundle.BundleHolder;
import callbacks.ConnectionWrapper;
import collections.ListUtil;
import connection.ConnectionHolder;
import engine.Action;
import engine.ActionConstants;
import engine.ActionHandler;
import engine.ActionQueue;
import engine.ResultHolder;
import engine.TaskDispatcher;
import fmtutil.BuilderFormat;
import fragments.DialogHost;
import fragments.FragmentHost;
import fragments.SheetHost;
import holders.ResponseHolder;
import itemanim.Animation;
import itemanim.AnimatorBase;
import itemanim.ChangeInfo;
import itemanim.DefaultItemAnimator;
import itemanim.DispatchRunnable;
import itemanim.Errors;
import itemanim.ItemHolder;
import itemanim.MoveInfo;
import itemanim.RemoveListener;
import jobs.JobEngineImpl;
import jobs.WorkItemRequest;
import jobs.WorkItemWrapper;
import listeners.ListenerList;
import logging.LogCategory;
import logs.Logger;
import mathutil.Rounding;
import player.MediaPlayerImpl;
import runnables.CallbackRunnable;
import sbutil.BuilderAppender;
import scroll.ScrollAnimator;
import scroll.ScrollState;
import strutil.PairBuilder;
import suppliers.ErrorSupplier;
import sync.DataSource;
import sync.SyncState;
import sync.SyncTask;
import textutil.TextBuilder;
import updates.Refresher;
import util.AppHolder;
import util.ErrorReporter;
import util.NumberUtils;
import wakelock.WakeLock;
import widgets.ScrollableView;

/**
 * Runs one of several small tasks on {@link #target}, chosen by {@link #taskType}.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run. Values 0 to 28 have their own cases, and any other value falls
     * through to the sync branch under default.
     */
    public final int taskType;
    /**
     * Each case casts this to a different type, so a task type paired with the wrong target fails
     * with ClassCastException when run executes, not when the task is built.
     */
    public final Object target;

    /**
     * Runs on whatever thread executes or posts it. The measurement branches call checkOnWorker on
     * their components, while the frame and scroll branches re-post themselves through a Handler
     * or a view.
     */
    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                TouchView touchView = (TouchView) this.target;
                // Removing this view's own pending callbacks first means a re-dispatch scheduled
                // earlier cannot fire a second time after this one.
                touchView.removeCallbacks(this);
                MotionEvent motionEvent = touchView.lastEvent;
                if (motionEvent != null) {
                    int actionMasked = motionEvent.getActionMasked();
                    // Actions 10 and 1 are MotionEvent.ACTION_HOVER_EXIT and ACTION_UP, which end
                    // a gesture, so nothing is replayed for them. The break below is reached
                    // either way.
                    if (actionMasked != 10 && actionMasked != 1) {
                        // The last event is replayed with a synthetic action. Hover enter (9) and
                        // hover move (7) become hover move (7), and every other remaining action,
                        // such as ACTION_DOWN, becomes ACTION_MOVE (2).
                        touchView.dispatchTouch(motionEvent, (actionMasked == 7 || actionMasked == 9) ? 7 : 2, touchView.touchSource, false);
                    }
                    break;
                }
                break;
            case 1:
                ActionHandler actionHandler = (ActionHandler) this.target;
                ActionQueue actionQueue = actionHandler.queue;
                // The reset always comes before the push, and handle receives the same default
                // action object that was pushed under key 24.
                actionQueue.reset(0);
                Action action = ActionConstants.DEFAULT_ACTION;
                actionQueue.push(24, action);
                actionHandler.handle(action);
                break;
            case 2:
                RawEventStore rawEventStore = (RawEventStore) this.target;
                try {
                    SQLiteDatabase openDatabase = rawEventStore.openDatabase();
                    ContentValues contentValues = new ContentValues();
                    // A null where clause makes update touch every row of raw_events, so every
                    // stored event has its elapsed_time set to 0.
                    contentValues.put("elapsed_time", (Long) 0L);
                    openDatabase.update("raw_events", contentValues, null, null);
                    return;
                } catch (SQLiteException e) {
                    AppLogger appLogger = ((AppMeasurementHost) rawEventStore.host).logger;
                    AppMeasurementHost.requireService(appLogger);
                    appLogger.logger.log(e, "Failed to remove elapsed times from raw events table");
                    return;
                }
            case 3:
                // This is the body of the type 3 task built by the TaskDispatcher constructor
                // below. It starts upload processing on the uploader the dispatcher holds.
                TaskDispatcher taskDispatcher = (TaskDispatcher) this.target;
                ((MeasurementUploader) taskDispatcher.uploader).startProcessing();
                return;
            case 4:
                ServiceConnector serviceConnector = ((ServiceHolder) this.target).connector;
                Context context = ((AppMeasurementHost) serviceConnector.host).context;
                // The service is named by a class string and resolved against the host's context,
                // so the component is looked up in that context's package.
                serviceConnector.startService(new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"));
                break;
            case 5:
                ServiceConnector serviceConnector2 = ((ServiceHolder) ((ConnectionHolder) this.target).connector).connector;
                // The ServiceTask is not run here. It is posted to the host's scheduler queue once
                // requireService has checked that queue.
                TaskQueue taskQueue = ((AppMeasurementHost) serviceConnector2.host).scheduler;
                AppMeasurementHost.requireService(taskQueue);
                taskQueue.post(new ServiceTask(serviceConnector2, 0));
                break;
            case 6:
                // Background transition. The app is marked backgrounded in the config store and in
                // the session manager, the session ends unless the config is deferred, a batch
                // goes to the connector unless the version gate blocks it, and an sgtm upload may
                // be scheduled.
                BackgroundEvent backgroundEvent = (BackgroundEvent) this.target;
                SessionManager sessionManager = (SessionManager) backgroundEvent.owner.connector;
                sessionManager.checkOnWorker();
                AppMeasurementHost host2 = (AppMeasurementHost) sessionManager.host;
                AppLogger appLogger2 = host2.logger;
                Context context2 = host2.context;
                AppMeasurementHost.requireService(appLogger2);
                appLogger2.debug.log("Application going to the background");
                ConfigStore configStore = host2.configStore;
                AppMeasurementHost.requireComponent(configStore);
                // Both the stored background flag and the session manager's inBackground field are
                // set, so the persisted state and the in-memory state agree.
                configStore.backgroundFlag.set(true);
                sessionManager.checkOnWorker();
                sessionManager.inBackground = true;
                AppConfig appConfig = host2.config;
                // When the config is deferred, the session is left open and its timer is not
                // cancelled.
                if (!appConfig.isDeferred()) {
                    long elapsedMillis = backgroundEvent.elapsedMillis;
                    SessionStore sessionStore = sessionManager.store;
                    // The session ends at the event's elapsedMillis, not at the moment this
                    // runnable happens to execute.
                    sessionStore.endSession(elapsedMillis, false, false);
                    ((SessionTimer) sessionStore.timer).cancel();
                }
                long timestampMillis = backgroundEvent.timestampMillis;
                AppMeasurementHost.requireService(appLogger2);
                appLogger2.info.log(timestampMillis, "Application backgrounded at: timestamp_millis");
                TriggerManager triggerManager = host2.triggers;
                AppMeasurementHost.requireModule(triggerManager);
                triggerManager.checkOnWorker();
                AppMeasurementHost appMeasurementHost = (AppMeasurementHost) triggerManager.host;
                triggerManager.checkInitialized();
                // The connector is checked on the worker and for initialization before
                // isRemoteService is asked.
                ServiceConnector connector = appMeasurementHost.connector();
                connector.checkOnWorker();
                connector.checkInitialized();
                // A remote service older than 242600 does not take the batch
                boolean sendBatch = true;
                // A connector that is not remote always gets the batch. Only a remote one is gated
                // by the stored service version.
                if (connector.isRemoteService()) {
                    StorageHelper storageHelper = ((AppMeasurementHost) connector.host).storage;
                    AppMeasurementHost.requireComponent(storageHelper);
                    if (storageHelper.serviceVersion() < 242600) {
                        sendBatch = false;
                    }
                }
                if (sendBatch) {
                    // The connector is fetched and checked a second time. buildBatch(true)
                    // produces the batch, which is handed to runWhenConnected inside an UploadTask
                    // of type 2.
                    ServiceConnector batchConnector = appMeasurementHost.connector();
                    batchConnector.checkOnWorker();
                    batchConnector.checkInitialized();
                    UploadBatch uploadBatch = batchConnector.buildBatch(true);
                    batchConnector.runWhenConnected(new UploadTask(batchConnector, uploadBatch, 2));
                }
                if (appConfig.isEnabled(null, FeatureFlags.SGTM_BATCH_UPLOAD)) {
                    StorageHelper storageHelper2 = host2.storage;
                    AppMeasurementHost.requireComponent(storageHelper2);
                    // Latency is 1000 ms when storage matches the package name against appKey, and
                    // otherwise the per-package SGTM_UPLOAD_LATENCY value. For example, a mismatch
                    // with that flag at 5000 schedules the upload with a 5000 ms minimum latency.
                    long latencyMillis = !storageHelper2.matches(context2.getPackageName(), appConfig.appKey) ? appConfig.getLong(context2.getPackageName(), FeatureFlags.SGTM_UPLOAD_LATENCY) : 1000L;
                    AppMeasurementHost.requireService(appLogger2);
                    appLogger2.verbose.log(latencyMillis, "[sgtm] Scheduling batch upload with minimum latency in millis");
                    // requireUploader checks the scheduler before schedule receives the chosen
                    // latency.
                    AppMeasurementHost.requireUploader(host2.uploadScheduler);
                    host2.uploadScheduler.schedule(latencyMillis);
                }
                break;
            case 7:
                // Completes uploader start-up on its worker. Every component is built, initialized
                // and stored before the initialized flag is raised; stale data is then cleaned and
                // processing starts.
                MeasurementUploader measurementUploader = (MeasurementUploader) this.target;
                measurementUploader.worker().checkOnWorker();
                // PacketAssembler is assigned without an initialize call, unlike the components
                // built after it.
                measurementUploader.packetAssembler = new PacketAssembler(measurementUploader);
                RawEventStore newEventStore = new RawEventStore(measurementUploader);
                newEventStore.initialize();
                measurementUploader.eventStore = newEventStore;
                AppContext appContext = measurementUploader.appContext;
                AppConfig uploaderConfig = measurementUploader.config();
                // checkNotNull throws before a null appContext could be written into the config.
                Checks.checkNotNull(appContext);
                uploaderConfig.context = appContext;
                UploadSettings uploadSettings = new UploadSettings(measurementUploader);
                uploadSettings.initialize();
                measurementUploader.settings = uploadSettings;
                ActivityTracker activityTracker = new ActivityTracker(measurementUploader);
                activityTracker.initialize();
                measurementUploader.activityTracker = activityTracker;
                PeriodicTask periodicTask = new PeriodicTask(measurementUploader, 1);
                periodicTask.initialize();
                measurementUploader.periodicTask = periodicTask;
                Monitor monitor = new Monitor(measurementUploader);
                monitor.initialize();
                measurementUploader.monitor = monitor;
                measurementUploader.dispatcher = new TaskDispatcher(measurementUploader);
                // A mismatch between registeredCount and initializedCount is only logged with both
                // numbers. Start-up continues regardless.
                if (measurementUploader.registeredCount != measurementUploader.initializedCount) {
                    measurementUploader.logger().logger.log(measurementUploader.registeredCount, measurementUploader.initializedCount, "Not all upload components initialized");
                }
                // The flag is set only after every component field above has been assigned.
                measurementUploader.initialized.set(true);
                measurementUploader.logger().verbose.log("UploadController is now fully initialized");
                measurementUploader.worker().checkOnWorker();
                RawEventStore eventStore = measurementUploader.eventStore;
                // ensureRegistered is applied to the event store before each use of it here.
                MeasurementUploader.ensureRegistered(eventStore);
                eventStore.cleanUp();
                RawEventStore rawEventStore2 = measurementUploader.eventStore;
                MeasurementUploader.ensureRegistered(rawEventStore2);
                rawEventStore2.checkOnWorker();
                rawEventStore2.checkInitialized();
                // Stale trigger cleanup runs only when the store is ready and TRIGGER_URI_TTL is
                // non-zero. A TTL of 0 keeps every row.
                if (rawEventStore2.isReady()) {
                    FlagValue flagValue = FeatureFlags.TRIGGER_URI_TTL;
                    if (((Long) flagValue.get(null)).longValue() != 0L) {
                        SQLiteDatabase openDatabase2 = rawEventStore2.openDatabase();
                        AppMeasurementHost host4 = (AppMeasurementHost) rawEventStore2.host;
                        // getClass throws NullPointerException if the host clock is null. The time
                        // itself is read from System.currentTimeMillis.
                        host4.clock.getClass();
                        // A row is deleted when its timestamp is more than the TTL away from now
                        // in either direction. With now at 1,000,000 and a TTL of 1,000,
                        // timestamps 998,500 and 1,001,200 are deleted, while 999,500 is kept.
                        int delete = openDatabase2.delete("trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)", new String[]{String.valueOf(System.currentTimeMillis()), String.valueOf(flagValue.get(null))});
                        // Only a positive deleted count is logged.
                        if (delete > 0) {
                            AppLogger appLogger3 = host4.logger;
                            AppMeasurementHost.requireService(appLogger3);
                            appLogger3.verbose.log(Integer.valueOf(delete), "Deleted stale trigger uris. rowsDeleted");
                        }
                    }
                }
                // A stored value of 0 means no timestamp was recorded yet. The first start writes
                // the current wall-clock time, and later starts leave it untouched.
                if (measurementUploader.settings.timestamp.get() == 0) {
                    ConfigEntry configEntry = measurementUploader.settings.timestamp;
                    measurementUploader.clock();
                    configEntry.set(System.currentTimeMillis());
                }
                // Processing starts last, after the cleanup and the timestamp check.
                measurementUploader.startProcessing();
                break;
            case 8:
                AppMeasurementHost host3 = (AppMeasurementHost) ((BundleHolder) this.target).host;
                AppMeasurementHost.requireUploader(host3.uploadScheduler);
                // The delay comes from the UPLOAD_DELAY flag, read with a null key.
                host3.uploadScheduler.schedule((Long) FeatureFlags.UPLOAD_DELAY.get(null));
                break;
            case 9:
                AppMeasurementHost appMeasurementHost2 = (AppMeasurementHost) this.target;
                StorageHelper storageHelper3 = appMeasurementHost2.storage;
                TriggerManager triggerManager2 = appMeasurementHost2.triggers;
                AppMeasurementHost.requireComponent(storageHelper3);
                storageHelper3.checkOnWorker();
                // An eligibility of 1 is the only value that proceeds. Any other value just logs a
                // warning.
                if (storageHelper3.triggerEligibility() == 1) {
                    AppMeasurementHost.requireModule(triggerManager2);
                    triggerManager2.checkOnWorker();
                    Scheduler scheduler = triggerManager2.scheduler;
                    // An existing scheduler is stopped before the new worker thread is started.
                    if (scheduler != null) {
                        scheduler.stop();
                    }
                    AppMeasurementHost.requireModule(triggerManager2);
                    SessionRunnable sessionRunnable = new SessionRunnable(triggerManager2, 3);
                    // SessionRunnable of type 3 runs on a new plain thread, not on the host's
                    // scheduler queue.
                    new Thread(sessionRunnable).start();
                } else {
                    AppLogger appLogger4 = appMeasurementHost2.logger;
                    AppMeasurementHost.requireService(appLogger4);
                    appLogger4.warnings.log("registerTrigger called but app not eligible");
                }
                break;
            case 10:
                ViewPager viewPager = (ViewPager) this.target;
                viewPager.setScrollState(0);
                viewPager.q();
                break;
            case 11:
                com.google.android.gms.common.api.internal.p_2 apiConnection = (com.google.android.gms.common.api.internal.p_2) this.target;
                apiConnection.c();
                break;
            case 12:
                com.google.android.gms.common.api.internal.p_2 connection = (com.google.android.gms.common.api.internal.p_2) ((ConnectionWrapper) this.target).connection;
                // The disconnect reason is the client's runtime class name followed by the
                // signed-out text.
                String concat = connection.b.getClass().getName().concat(" disconnecting because it was signed out.");
                ApiClient apiClient = connection.b;
                ClientImpl clientImpl = (ClientImpl) apiClient;
                clientImpl.disconnect(concat);
                break;
            case 13:
                // A ConnectionResult with status code 4 and null extras is passed to the handler
                // held by the target.
                ConnectionResult connectionResult = new ConnectionResult(4, null, null);
                ((com.google.android.gms.common.api.internal.y_2) this.target).h.b(connectionResult);
                break;
            case 14:
                throw null;
            case 15:
                WakeLock wakeLock = (WakeLock) this.target;
                Object lockObject = wakeLock.lock;
                // Both isHeld checks and the release happen inside one synchronized block on the
                // lock object. Code that synchronizes on the same object cannot run between them.
                synchronized (lockObject) {
                    if (wakeLock.isHeld()) {
                        // Logging and release happen only when the lock is still held at timeout.
                        // A lock that is already released is left alone and nothing is logged.
                        Log.e("WakeLock", String.valueOf(wakeLock.tag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                        wakeLock.release();
                        if (wakeLock.isHeld()) {
                            wakeLock.state = 1;
                            wakeLock.release();
                        }
                    }
                }
                break;
            case 16:
                // One tick of a 25-frames-per-second pump. It watches for stalled playback and
                // rebuilds the player, derives a frame index from the position, launches frame
                // work when capacity allows, then re-posts itself on a 40 ms grid. It stops once
                // playing is false, because the re-post sits inside that check.
                AvatarVideoPlayer avatarVideoPlayer = (AvatarVideoPlayer) this.target;
                AtomicInteger atomicInteger = avatarVideoPlayer.inFlight;
                if (avatarVideoPlayer.playing) {
                    MediaPlayerImpl mediaPlayer = avatarVideoPlayer.player;
                    if (mediaPlayer != null) {
                        TimedValue stallDetector = avatarVideoPlayer.stallDetector;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        // Playback counts as active when playWhenReady is set, there is at least
                        // one media item and the state is not 4. An inactive player never
                        // accumulates stall time.
                        boolean active = mediaPlayer.playWhenReady() && mediaPlayer.mediaItemCount() > 0 && mediaPlayer.playbackState() != 4;
                        long position = mediaPlayer.currentPosition();
                        // A changed position, or an inactive player, restarts the stall clock at
                        // now. Only an active player whose position equals the recorded one counts
                        // as stalled.
                        if (!active || position != stallDetector.value) {
                            // Progress resets the stall timeout, except right after a rebuild
                            if (active && stallDetector.value != Long.MIN_VALUE) {
                                stallDetector.extraMs = 4000L;
                            }
                            stallDetector.value = position;
                            stallDetector.timestampMs = uptimeMillis;
                        } else {
                            // For example, with extraMs at 4000 and a position frozen since uptime
                            // 10,000, the first tick at or after 14,000 triggers a rebuild.
                            long stalledFor = uptimeMillis - stallDetector.timestampMs;
                            long stallLimit = stallDetector.extraMs;
                            if (stalledFor >= stallLimit) {
                                long stalledPosition = mediaPlayer.currentPosition();
                                int playbackState = mediaPlayer.playbackState();
                                int itemIndex = mediaPlayer.currentItemIndex();
                                Log.w("LA AvatarVideoPlayer", TextBuilder.start("Playback stalled for ", "ms at ", stallLimit) + stalledPosition + "ms (state=" + playbackState + ", item=" + itemIndex + "), rebuilding the player");
                                // The restart item is the current index clamped to the range 0 to
                                // the last media item. Math.max keeps the upper bound at 0 when
                                // the list is empty.
                                int restartIndex = NumberUtils.clamp(mediaPlayer.currentItemIndex(), 0, Math.max(0, ListUtil.lastIndex((List) avatarVideoPlayer.mediaItems)));
                                // Position and repeat mode are read before release so the
                                // replacement player can resume from the same place and loop the
                                // same way.
                                long restartPosition = mediaPlayer.currentPosition();
                                mediaPlayer.verifyThread();
                                int repeatMode = mediaPlayer.repeatMode;
                                PlayerListener playerListener = avatarVideoPlayer.playerListener;
                                mediaPlayer.verifyThread();
                                // Both listeners are removed from the old player before it is
                                // released, so the released instance no longer holds them.
                                ListenerList listenerList = mediaPlayer.listeners;
                                listenerList.remove(playerListener);
                                AnalyticsListener analyticsListener = avatarVideoPlayer.analyticsListener;
                                mediaPlayer.verifyThread();
                                EventCollector eventCollector = mediaPlayer.analytics;
                                eventCollector.listeners.remove(analyticsListener);
                                mediaPlayer.release();
                                // The field is cleared before the rebuild, and the new player is
                                // read back from it after createPlayer, with a null check.
                                avatarVideoPlayer.player = null;
                                TextureView staleView = avatarVideoPlayer.textureView;
                                // Only when the texture view is available does it get a fresh
                                // SurfaceTexture sized to the view. The old Surface is then
                                // released and replaced by one over that texture.
                                if (staleView != null && staleView.isAvailable()) {
                                    SurfaceTexture surfaceTexture = new SurfaceTexture(false);
                                    surfaceTexture.setDefaultBufferSize(staleView.getWidth(), staleView.getHeight());
                                    staleView.setSurfaceTexture(surfaceTexture);
                                    Surface oldSurface = avatarVideoPlayer.surface;
                                    if (oldSurface != null) {
                                        oldSurface.release();
                                    }
                                    avatarVideoPlayer.surface = new Surface(surfaceTexture);
                                }
                                avatarVideoPlayer.createPlayer(RepeatMode.REPEAT);
                                MediaPlayerImpl newPlayer = avatarVideoPlayer.player;
                                if (newPlayer != null) {
                                    newPlayer.setRepeatMode(repeatMode);
                                    Object mediaItems = avatarVideoPlayer.mediaItems;
                                    newPlayer.verifyThread();
                                    ArrayList sources = newPlayer.createSources((List) mediaItems);
                                    newPlayer.verifyThread();
                                    // The new player loads all media items and starts at the saved
                                    // index and position, then is prepared and set to play
                                    // immediately.
                                    newPlayer.setSources(sources, restartIndex, restartPosition, false);
                                    newPlayer.prepare();
                                    newPlayer.setPlayWhenReady(true);
                                }
                                // Double the stall timeout on each rebuild, capped at 32 s
                                stallDetector.extraMs = Math.min(stallDetector.extraMs * 2, 32000L);
                                // Long.MIN_VALUE marks a fresh rebuild. On the next tick the
                                // position differs, so the clock resets, but the MIN_VALUE check
                                // skips the reset to 4000 and the doubled limit stays. Successive
                                // rebuilds with no progress in between therefore wait 8000, 16000,
                                // then 32000 ms.
                                stallDetector.value = Long.MIN_VALUE;
                                stallDetector.timestampMs = uptimeMillis;
                                // Nulling the local skips the frame logic below for this tick. The
                                // new player is picked up on the next tick.
                                mediaPlayer = null;
                            }
                        }
                    } else {
                        mediaPlayer = null;
                    }
                    TextureView textureView = avatarVideoPlayer.textureView;
                    if (mediaPlayer != null) {
                        long currentPosition = mediaPlayer.currentPosition();
                        avatarVideoPlayer.playbackPositionFlow.update(null, Long.valueOf(currentPosition));
                        // The expected frame is the position in seconds times 25. For example,
                        // 1,040 ms gives 26.0 and 2,000 ms gives 50.0 before rounding.
                        double expectedFrame = 25 * currentPosition / 1000.0d;
                        int expectedIdx = Rounding.roundToInt(expectedFrame);
                        long lastPositionMs = avatarVideoPlayer.lastPositionMs;
                        // positionDelta is 0 while lastPositionMs is still 0 or less, so the first
                        // tick never triggers a resync.
                        long positionDelta = lastPositionMs > 0 ? currentPosition - lastPositionMs : 0L;
                        int previousIdx = avatarVideoPlayer.previousIdx;
                        int expectedDelta = previousIdx >= 0 ? expectedIdx - previousIdx : 0;
                        // A resync happens only when the position moved forward and the scheduled
                        // index is more than one frame off. For example, expected 50 with
                        // scheduled 47 jumps to 50, while scheduled 49 or 51 is left alone.
                        if (positionDelta > 0 && Math.abs(expectedIdx - avatarVideoPlayer.scheduledIdx) > 1) {
                            Log.d("LA AvatarVideoPlayer", PairBuilder.start("frame resync: expectedIdx=", expectedIdx, " scheduled=", avatarVideoPlayer.scheduledIdx, " posMs=").append(currentPosition).append(" posDeltaMs=").append(positionDelta).toString());
                            avatarVideoPlayer.scheduledIdx = expectedIdx;
                        }
                        avatarVideoPlayer.lastPositionMs = currentPosition;
                        avatarVideoPlayer.previousIdx = expectedIdx;
                        // The index handed out is the scheduled one, which then advances by one.
                        // Between resyncs, frames are numbered by ticks rather than by position.
                        int frameIdx = avatarVideoPlayer.scheduledIdx;
                        avatarVideoPlayer.frameIndexFlow.update(null, Integer.valueOf(frameIdx));
                        avatarVideoPlayer.scheduledIdx++;
                        long frameCount = avatarVideoPlayer.frameCount + 1;
                        avatarVideoPlayer.frameCount = frameCount;
                        // A schedule summary is logged every 25th tick, which is about once a
                        // second at 40 ms per tick. A position jump below 0 or above 80 ms, two
                        // frame intervals, is reported only on those ticks.
                        if (frameCount % 25 == 0) {
                            StringBuilder sb = new StringBuilder("frame schedule: positionMs=");
                            sb.append(currentPosition);
                            sb.append(" frameIdx=");
                            sb.append(frameIdx);
                            sb.append(" expectedIdx=");
                            sb.append(expectedIdx);
                            sb.append(" delta=");
                            sb.append(expectedIdx - frameIdx);
                            BuilderAppender.appendLong(sb, " posDeltaMs=", positionDelta, " expectedDelta=");
                            BuilderFormat.appendInt(sb, expectedDelta, " inFlight=", atomicInteger.get(), " skipped=");
                            sb.append(avatarVideoPlayer.skippedFrames);
                            Log.d("LA AvatarVideoPlayer", sb.toString());
                            if (positionDelta < 0 || positionDelta > 80) {
                                Log.d("LA AvatarVideoPlayer", TextBuilder.start("position jump: positionMs=", " deltaMs=", currentPosition) + positionDelta);
                            }
                        }
                        // A frame is skipped when there is no texture view or inFlight has reached
                        // maxInFlight. Otherwise inFlight is incremented before the FrameLoop is
                        // launched in the player's scope.
                        if (textureView == null || atomicInteger.get() >= avatarVideoPlayer.maxInFlight) {
                            int skippedFrames = avatarVideoPlayer.skippedFrames + 1;
                            avatarVideoPlayer.skippedFrames = skippedFrames;
                            // Skips are counted on every skipped frame but logged only on every
                            // 25th one.
                            if (skippedFrames % 25 == 0) {
                                Log.d("LA AvatarVideoPlayer", "Skipping frames: " + skippedFrames + " (processing behind real time)");
                            }
                        } else {
                            atomicInteger.incrementAndGet();
                            Launcher.launch(avatarVideoPlayer.scope, null, null, new FrameLoop(avatarVideoPlayer, textureView, frameIdx, null), 3);
                        }
                    }
                    // startTime moves by exactly 40 ms per tick from the first tick, so small
                    // delays do not add up into drift. If a tick runs late, the negative delay is
                    // clamped to 0 and the next ticks run at once until the grid is caught up. For
                    // example, startTime 1,000 becomes 1,040, giving a 30 ms delay at uptime 1,010
                    // and 0 at uptime 1,050.
                    if (avatarVideoPlayer.startTime == 0) {
                        avatarVideoPlayer.startTime = SystemClock.uptimeMillis();
                    }
                    long frameInterval = 40;
                    avatarVideoPlayer.startTime += frameInterval;
                    long delayMillis = avatarVideoPlayer.startTime - SystemClock.uptimeMillis();
                    if (delayMillis < 0) {
                        delayMillis = 0;
                    }
                    avatarVideoPlayer.handler.postDelayed(this, delayMillis);
                }
                break;
            case 17:
                // One animation-frame step of auto-scroll. It stops when not running, when past
                // the stop time plus the ramp-down, or when the view can no longer scroll.
                // Otherwise it scrolls by a computed delta and re-posts itself on the view's
                // animation timeline.
                ScrollAnimator scrollAnimator = (ScrollAnimator) this.target;
                ScrollableView scrollableView = scrollAnimator.view;
                ScrollState scrollState = scrollAnimator.state;
                if (!scrollAnimator.running) {
                    break;
                } else {
                    // pending marks a fresh start. All times are set to now, stopTime of -1 keeps
                    // the stop check below from firing, and stopValue is set to 0.5.
                    if (scrollAnimator.pending) {
                        scrollAnimator.pending = false;
                        long startTime = AnimationUtils.currentAnimationTimeMillis();
                        scrollState.startTime = startTime;
                        scrollState.stopTime = -1L;
                        scrollState.lastTime = startTime;
                        scrollState.stopValue = 0.5f;
                    }
                    // This check applies only once stopTime is positive, and steps continue for
                    // rampDownMs after it. With stopTime at 5,000 and rampDownMs at 500, no step
                    // runs after time 5,500.
                    if (scrollState.stopTime > 0 && AnimationUtils.currentAnimationTimeMillis() > scrollState.stopTime + scrollState.rampDownMs) {
                        scrollAnimator.running = false;
                    } else if (!scrollAnimator.canScroll()) {
                        scrollAnimator.running = false;
                    } else {
                        // When cancelPending is set, a single ACTION_CANCEL event (action 3) at
                        // zero coordinates is sent to the view and recycled right after.
                        if (scrollAnimator.cancelPending) {
                            scrollAnimator.cancelPending = false;
                            long now = SystemClock.uptimeMillis();
                            MotionEvent cancelEvent = MotionEvent.obtain(now, now, 3, 0.0f, 0.0f, 0);
                            scrollableView.onTouchEvent(cancelEvent);
                            cancelEvent.recycle();
                        }
                        // lastTime is set by the pending block above. A value of 0 means start was
                        // never called, which is reported through Errors.fail instead of
                        // scrolling.
                        if (scrollState.lastTime != 0) {
                            long animationTime = AnimationUtils.currentAnimationTimeMillis();
                            float value = scrollState.valueAt(animationTime);
                            long elapsed = animationTime - scrollState.lastTime;
                            scrollState.lastTime = animationTime;
                            // The delta is the elapsed ms times 4v(1 − v) times velocity, where v
                            // is the state value, truncated to int. The factor peaks at 1 for v =
                            // 0.5 and is 0 at v = 0 or 1. For example, 16 ms at v 0.25 with
                            // velocity 2 gives 16 × 0.75 × 2 = 24.
                            scrollAnimator.layoutManager.scrollListBy((int) ((elapsed * (((-4.0f) * value * value) + (4.0f * value))) * scrollState.velocity));
                            WeakHashMap weakHashMap = views.ViewUtils.tags;
                            // postOnAnimation schedules this same instance for the next animation
                            // frame, so the step repeats until a stop condition clears running.
                            scrollableView.postOnAnimation(this);
                            break;
                        } else {
                            Errors.fail("Cannot compute scroll delta before calling start()");
                            break;
                        }
                    }
                }
                break;
            case 18:
                // The target is the case 19 runnable that posted this one on the main handler.
                // That runnable's own target is the MessagingHolder whose service is used here.
                io.flutter.plugins.firebase.messaging.a_2 jobService = (io.flutter.plugins.firebase.messaging.a_2) ((MessagingHolder) ((TaskRunnable) this.target).target).service;
                jobService.c();
                break;
            case 19:
                // Handle queued work items until none are left, then notify on the main handler
                while (true) {
                    // Each pass takes one work item, first from the job engine's JobParameters,
                    // then from the service's pending list. The loop exits only by returning when
                    // both are empty, so it never falls through into case 20.
                    io.flutter.plugins.firebase.messaging.a_2 jobService2 = (io.flutter.plugins.firebase.messaging.a_2) ((MessagingHolder) this.target).service;
                    JobEngineImpl jobEngineImpl = jobService2.a;
                    WorkItemWrapper workItem = null;
                    if (jobEngineImpl != null) {
                        JobWorkItem jobWorkItem = null;
                        Object engineLock = jobEngineImpl.lock;
                        // dequeueWork is called under the engine's lock. A SecurityException from
                        // it is logged and treated as no item, and the loop goes on.
                        synchronized (engineLock) {
                            JobParameters jobParameters = jobEngineImpl.params;
                            if (jobParameters != null) {
                                try {
                                    jobWorkItem = jobParameters.dequeueWork();
                                } catch (SecurityException e2) {
                                    Log.e("JobServiceEngineImpl", "Failed to run mParams.dequeueWork()!", e2);
                                }
                            }
                        }
                        if (jobWorkItem != null) {
                            // The service's class loader is set for the intent's extras before the
                            // item is wrapped, so classes from the app can be read from them.
                            jobWorkItem.getIntent().setExtrasClassLoader(jobEngineImpl.service.getClassLoader());
                            workItem = new WorkItemRequest(jobEngineImpl, jobWorkItem);
                        }
                    }
                    if (workItem == null) {
                        ArrayList pendingItems = jobService2.e;
                        // The fallback list is read and shortened under its own monitor, always
                        // taking the entry at index 0 first.
                        synchronized (pendingItems) {
                            if (jobService2.e.size() > 0) {
                                workItem = (WorkItemWrapper) jobService2.e.remove(0);
                            }
                        }
                    }
                    MessagingHolder messagingHolder = (MessagingHolder) this.target;
                    // When nothing is left, a type 18 runnable wrapping this one is posted to the
                    // main handler, and run returns.
                    if (workItem == null) {
                        ((Handler) messagingHolder.mainHandler).post(new TaskRunnable(this, 18));
                        return;
                    }
                    io.flutter.plugins.firebase.messaging.a_2 jobService3 = (io.flutter.plugins.firebase.messaging.a_2) messagingHolder.service;
                    Intent intent = workItem.getIntent();
                    Context context3 = (FlutterFirebaseMessagingBackgroundService) jobService3;
                    FlutterFirebaseMessagingBackgroundService.i.getClass();
                    // A stored callback_handle of 0 means no background handler was registered.
                    // The message is logged and skipped, but it is still completed below.
                    if (AppHolder.context.getSharedPreferences("io.flutter.firebase.messaging.callback", 0).getLong("callback_handle", 0L) == 0) {
                        Log.w("FLTFireMsgService", "A background message could not be handled in Dart as no onBackgroundMessage handler has been registered.");
                    } else {
                        boolean queued = false;
                        List pendingIntents = FlutterFirebaseMessagingBackgroundService.h;
                        // While the shared static started flag is still false, the intent is added
                        // to the static pending list under that list's monitor instead of being
                        // delivered now.
                        synchronized (pendingIntents) {
                            if (!((AtomicBoolean) FlutterFirebaseMessagingBackgroundService.i.a).get()) {
                                Log.i("FLTFireMsgService", "Service has not yet started, messages will be queued.");
                                pendingIntents.add(intent);
                                queued = true;
                            }
                        }
                        if (!queued) {
                            // Otherwise the intent is handed to a CallbackRunnable on the main
                            // looper, and this thread blocks on a one-count latch passed to it. An
                            // interrupt ends the wait with only a log line.
                            CountDownLatch countDownLatch = new CountDownLatch(1);
                            Handler handler = new Handler(context3.getMainLooper());
                            handler.post(new CallbackRunnable(7, intent, countDownLatch));
                            try {
                                countDownLatch.await();
                            } catch (InterruptedException e3) {
                                Log.i("FLTFireMsgService", "Exception waiting to execute Dart callback", e3);
                            }
                        }
                    }
                    // complete runs for every item taken, whether it was delivered, queued or
                    // skipped.
                    workItem.complete();
                }
            case 20:
                DialogHost dialogHost = (DialogHost) this.target;
                dialogHost.dismissListener.onDismiss(dialogHost.dialog);
                break;
            case 21:
                FragmentHost fragmentHost = (FragmentHost) this.target;
                if (fragmentHost.view != null) {
                    // getClass throws NullPointerException if host() returns null. This call is
                    // made only while the view field is set.
                    fragmentHost.host().getClass();
                    break;
                }
                break;
            case 22:
                SheetHost sheetHost = (SheetHost) this.target;
                sheetHost.setExpanded(true);
                break;
            case 23:
                Refresher refresher = (Refresher) this.target;
                refresher.refresh();
                break;
            case 24:
                io.intercom.android.nexus.b_2 nexusClient = (io.intercom.android.nexus.b_2) this.target;
                // Each run builds a d_2 around a ResponseHolder of 13 and passes it to the
                // client's g method.
                ResponseHolder responseHolder = new ResponseHolder(13);
                nexusClient.g(new io.intercom.android.nexus.d_2(responseHolder));
                long intervalSeconds = nexusClient.h;
                // A positive interval schedules a fresh type 24 runnable after that many seconds
                // and stores its future, which makes the task repeat. Zero or a negative value
                // ends the repetition after this run.
                if (intervalSeconds > 0) {
                    nexusClient.g = nexusClient.f.schedule(new TaskRunnable(nexusClient, 24), intervalSeconds, TimeUnit.SECONDS);
                    break;
                }
                break;
            case 25:
                Animation animation = (Animation) this.target;
                ValueAnimator valueAnimator = animation.animator;
                int animationState = animation.state;
                // State 1 cancels the running animator first, and state 2 goes straight to the
                // fade. Any other state breaks out with nothing changed.
                if (animationState != 1) {
                    if (animationState != 2) {
                        break;
                    }
                } else {
                    valueAnimator.cancel();
                }
                animation.state = 3;
                // The fade starts from the current animated value, which must be a Float, and ends
                // at 0 over 500 ms. State 3 is recorded before the animator restarts.
                valueAnimator.setFloatValues(((Float) valueAnimator.getAnimatedValue()).floatValue(), 0.0f);
                valueAnimator.setDuration(500);
                valueAnimator.start();
                break;
            case 26:
                RecyclerView recyclerView = (RecyclerView) this.target;
                // Runs the item animator's queued work in phases. Removals start at once, moves
                // and changes wait removeDuration when removals exist, and additions wait until
                // the earlier phases are done.
                AnimatorBase animatorBase = recyclerView.B0;
                if (animatorBase != null) {
                    DefaultItemAnimator defaultItemAnimator = (DefaultItemAnimator) animatorBase;
                    long removeDuration = defaultItemAnimator.removeDuration;
                    ArrayList pendingRemovals = defaultItemAnimator.pendingRemovals;
                    boolean removalsEmpty = pendingRemovals.isEmpty();
                    ArrayList pendingMoves = defaultItemAnimator.pendingMoves;
                    boolean movesEmpty = pendingMoves.isEmpty();
                    ArrayList pendingChanges = defaultItemAnimator.pendingChanges;
                    boolean changesEmpty = pendingChanges.isEmpty();
                    ArrayList pendingAdditions = defaultItemAnimator.pendingAdditions;
                    boolean additionsEmpty = pendingAdditions.isEmpty();
                    // When all four lists are empty nothing is animated, but Y0 is still assigned
                    // below.
                    if (!removalsEmpty || !movesEmpty || !additionsEmpty || !changesEmpty) {
                        Iterator it = pendingRemovals.iterator();
                        while (it.hasNext()) {
                            ItemHolder itemHolder = (ItemHolder) it.next();
                            View itemView = itemHolder.itemView;
                            ViewPropertyAnimator viewPropertyAnimator = itemView.animate();
                            // Each holder is added to removeAnimations before its fade to alpha 0
                            // starts. RemoveListener receives the holder, the property animator
                            // and the view.
                            defaultItemAnimator.removeAnimations.add(itemHolder);
                            viewPropertyAnimator.setDuration(removeDuration).alpha(0.0f).setListener(new RemoveListener(defaultItemAnimator, itemHolder, viewPropertyAnimator, itemView)).start();
                        }
                        pendingRemovals.clear();
                        if (!movesEmpty) {
                            // Pending moves are copied into a new batch that is recorded in
                            // movesList before the pending list is cleared. Moves queued later go
                            // into a separate batch.
                            ArrayList moves = new ArrayList();
                            moves.addAll(pendingMoves);
                            defaultItemAnimator.movesList.add(moves);
                            pendingMoves.clear();
                            DispatchRunnable moveRunnable = new DispatchRunnable(defaultItemAnimator, moves, 0);
                            // Without removals the move batch runs at once. Otherwise it is posted
                            // on the first moved view's animation timeline, delayed by
                            // removeDuration.
                            if (removalsEmpty) {
                                moveRunnable.run();
                            } else {
                                View moveView = ((MoveInfo) moves.get(0)).holder.itemView;
                                WeakHashMap weakHashMap2 = views.ViewUtils.tags;
                                moveView.postOnAnimationDelayed(moveRunnable, removeDuration);
                            }
                        }
                        if (!changesEmpty) {
                            ArrayList changes = new ArrayList();
                            changes.addAll(pendingChanges);
                            defaultItemAnimator.changesList.add(changes);
                            pendingChanges.clear();
                            // Changes follow the same rule as moves: they are batched into
                            // changesList, then run at once or delayed on the first changed view.
                            DispatchRunnable changeRunnable = new DispatchRunnable(defaultItemAnimator, changes, 1);
                            if (removalsEmpty) {
                                changeRunnable.run();
                            } else {
                                View changeView = ((ChangeInfo) changes.get(0)).holder.itemView;
                                WeakHashMap weakHashMap3 = views.ViewUtils.tags;
                                changeView.postOnAnimationDelayed(changeRunnable, removeDuration);
                            }
                        }
                        if (!additionsEmpty) {
                            ArrayList additions = new ArrayList();
                            additions.addAll(pendingAdditions);
                            defaultItemAnimator.additionsList.add(additions);
                            pendingAdditions.clear();
                            DispatchRunnable addRunnable = new DispatchRunnable(defaultItemAnimator, additions, 2);
                            // Additions run immediately only when no removal, move or change is
                            // pending.
                            if (removalsEmpty && movesEmpty && changesEmpty) {
                                addRunnable.run();
                            } else {
                                // Additions wait removeDelay plus the longer of the move and
                                // change durations that apply. For example, removals at 120 ms
                                // with moves at 250 ms and no changes give a 370 ms delay, and
                                // changes alone at 250 ms give 250 ms.
                                long removeDelay = removalsEmpty ? 0L : removeDuration;
                                long addDelay = Math.max(!movesEmpty ? defaultItemAnimator.moveDuration : 0L, !changesEmpty ? defaultItemAnimator.changeDuration : 0L) + removeDelay;
                                View addView = ((ItemHolder) additions.get(0)).itemView;
                                WeakHashMap weakHashMap4 = views.ViewUtils.tags;
                                addView.postOnAnimationDelayed(addRunnable, addDelay);
                            }
                        }
                    }
                }
                recyclerView.Y0 = false;
                break;
            case 27:
                ((StaggeredGridLayoutManager) this.target).t0();
                break;
            case 28:
                // Choreographer.getInstance returns the instance for the calling thread's looper,
                // so the frame callback fires on the thread that runs this case.
                Choreographer.getInstance().postFrameCallback((ChoreographerCallback) this.target);
                break;
            default:
                // Time sync over a list of servers. begin is called once, then each server is
                // tried in order until one response is accepted.
                SyncTask syncTask = (SyncTask) this.target;
                syncTask.begin();
                // Try each server in turn; the first accepted response ends the run
                for (String server : (List<String>) syncTask.servers) {
                    long maxLatencyMs = syncTask.maxLatencyMs;
                    Logger logger = syncTask.logger;
                    AtomicLong atomicLong = syncTask.lastSyncTime;
                    SyncState syncState = SyncState.IDLE;
                    AtomicReference atomicReference = syncTask.state;
                    SyncState syncState2 = SyncState.SYNCING;
                    // getAndSet marks the task SYNCING and returns the previous state. A server is
                    // skipped without any request when that state was already SYNCING.
                    if (((SyncState) atomicReference.getAndSet(syncState2)) != syncState2) {
                        long requestStart = SystemClock.elapsedRealtime();
                        server.getClass();
                        try {
                            DataSource dataSource = syncTask.dataSource;
                            TimedValue response = dataSource.fetch(server, syncTask.fetchConfig);
                            // A response is accepted only when value plus extraMs is at least its
                            // timestampMs minus the current elapsed realtime. Otherwise an Invalid
                            // time error is thrown carrying value + extraMs + (now − timestampMs).
                            if (response.value + response.extraMs >= response.timestampMs - SystemClock.elapsedRealtime()) {
                                long latency = SystemClock.elapsedRealtime() - requestStart;
                                // Latency is measured from before the fetch until after the
                                // validity check. For example, with maxLatencyMs at 1,000, a fetch
                                // that took 1,500 ms is rejected even though its time was valid.
                                if (latency > maxLatencyMs) {
                                    throw new ua_2("Ignoring response from " + server + " because the network latency (" + latency + " ms) is longer than the required value (" + maxLatencyMs + " ms", 15);
                                }
                                // On success the response goes to timeSink, the state returns to
                                // IDLE and lastSyncTime is stamped. run then returns, so the
                                // remaining servers are not tried.
                                syncTask.timeSink.update(response);
                                atomicReference.set(syncState);
                                atomicLong.set(SystemClock.elapsedRealtime());
                                return;
                            }
                            StringBuilder invalidTime = new StringBuilder("Invalid time ");
                            invalidTime.append(response.value + response.extraMs + (SystemClock.elapsedRealtime() - response.timestampMs));
                            invalidTime.append(" received from ");
                            invalidTime.append(server);
                            throw new ua_2(invalidTime.toString(), 15);
                        } catch (Throwable error) {
                            try {
                                server.getClass();
                                ErrorReporter.report(logger.delegate, 5, LogCategory.MAINTAINER, new ErrorSupplier(server, 10), error, false, 48);
                            } finally {
                                atomicReference.set(syncState);
                                atomicLong.set(SystemClock.elapsedRealtime());
                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * Builds the type 3 task for the dispatcher. The boolean argument is not stored and does not
     * change what runs.
     */
    public TaskRunnable(TaskDispatcher taskDispatcher, boolean flag) {
        this.taskType = 3;
        this.target = taskDispatcher;
    }

    /**
     * Builds the type 7 start-up task. Only the uploader is kept; the callback argument is not
     * stored.
     */
    public TaskRunnable(MeasurementUploader measurementUploader, UploadCallback uploadCallback) {
        this.taskType = 7;
        this.target = measurementUploader;
    }

    /**
     * Builds a type 14 task. The helper is checked for null and then dropped, and the result
     * holder becomes the target.
     */
    public TaskRunnable(com.google.android.gms.common.api.internal.n_2 apiHelper, ResultHolder resultHolder) {
        this.taskType = 14;
        Objects.requireNonNull(apiHelper);
        this.target = resultHolder;
    }

    /**
     * Builds a type 13 task. A null handler fails here at construction, not later when run
     * executes.
     */
    public TaskRunnable(com.google.android.gms.common.api.internal.y_2 apiResultHandler) {
        this.taskType = 13;
        this.target = Objects.requireNonNull(apiResultHandler);
    }

    /**
     * General form for any task type with its target. The caller must pair them as run expects, as
     * cases 19 and 24 do when they build their follow-up tasks.
     */
    public TaskRunnable(Object obj, int type) {
        this.taskType = type;
        this.target = obj;
    }
}
