/*
 * Runs one of many unrelated actions, chosen by an integer tag, against a single untyped target
 * object that each branch casts to the type it needs. The constructors pair a tag with a target:
 * some fix the tag themselves and one takes any tag, so a mismatched pair fails only at run time
 * with a ClassCastException. Some branches run again by reposting or rescheduling: tag 24
 * schedules a new instance, and tags 16 and 17 repost this same object. Tag 19 ends by posting a
 * tag-18 instance that wraps it, so tag 18 expects another TaggedRunnable as its target.
 */
package app.coroutine;

import am.l4_2;
import am.m4_2;
import am.s4_2;
import am.u4_2;

import android.animation.ValueAnimator;
import android.app.job.JobParameters;
import android.app.job.JobWorkItem;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.Choreographer;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import app.avatar.player.AvatarVideoPlayer;
import avatar.RenderFrameTask;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.firebase_auth_api.ua_2;
import com.google.androidgamesdk.ChoreographerCallback;

import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import app.util5.d8_2;

public final class TaggedRunnable implements Runnable {
    /**
     * Fixed per instance. Tags 0 to 28 each have a case, and any other value runs the default
     * time-sync branch.
     */
    public final int tag;

    /**
     * Every branch casts this to its own expected type, so it must match the tag it was built
     * with.
     */
    public final Object target;

    /**
     * The connection is only null-checked and is not stored. Running an instance built here
     * reaches the tag-14 case.
     */
    public TaggedRunnable(com.google.android.gms.common.api.internal.n_2 connection, ae.q0_2 task) {
        this.tag = 14;
        Objects.requireNonNull(connection);
        this.target = task;
    }

    /**
     * General form: the caller chooses the tag and must supply a target of the type that case
     * casts to.
     */
    public TaggedRunnable(Object target, int tag) {
        this.tag = tag;
        this.target = target;
    }

    /**
     * The boolean is ignored and only selects this overload. The tag-3 case later reads the task's
     * d field.
     */
    public TaggedRunnable(ae.c0_2 uploadTask, boolean unused) {
        this.tag = 3;
        this.target = uploadTask;
    }

    /**
     * The second argument is ignored and only selects this overload, which binds the controller to
     * the tag-7 initialization sequence.
     */
    public TaggedRunnable(l4_2 uploadController, m4_2 unused) {
        this.tag = 7;
        this.target = uploadController;
    }

    public TaggedRunnable(com.google.android.gms.common.api.internal.y_2 connection) {
        this.tag = 13;
        // A null connection fails here, at construction, rather than later when the tag-13 case
        // uses it.
        this.target = Objects.requireNonNull(connection);
    }

    // The action to run is selected by tag; target is the object it works on.
    @Override
    public final void run() {
        // Only case 0 has no body of its own and falls out of the switch to the code after it.
        // Every other case returns or throws before reaching that code.
        switch (this.tag) {
            default: {
                // Tries each time server in turn until one sync succeeds.
                oq.e_2 sntpService = (oq.e_2) this.target;
                // Called once, before any server is tried.
                sntpService.a();
                for (String ntpServer : (List<String>) sntpService.g) {
                    long maxLatency = sntpService.k;
                    hf.e_2 logger = sntpService.f;
                    AtomicLong lastSyncTime = sntpService.b;
                    oq.c_2 idleState = oq.c_2.IDLE;
                    AtomicReference state = sntpService.a;
                    oq.c_2 syncingState = oq.c_2.SYNCING;
                    // getAndSet is the guard against concurrent syncs. If the state was already
                    // SYNCING, this server is skipped without any request. When another sync holds
                    // the state throughout, every server is skipped and the method returns at the
                    // end of the loop.
                    if ((oq.c_2) state.getAndSet(syncingState) != syncingState) {
                        // Taken before the request, so the latency measured below covers the
                        // network call and the validity check.
                        long requestTime = SystemClock.elapsedRealtime();
                        try {
                            h2.a1_2 client = sntpService.d;
                            oq.b_2 response = client.C(ntpServer, sntpService.h);
                            // The response is rejected when elapsedRealtime() − b + (a + c) is
                            // negative. Example: with a + c = 1000, b = 5000 and a current
                            // elapsedRealtime of 5100, the value is 100 + 1000 = 1100, which
                            // passes.
                            long offset = response.a + response.c;
                            if (SystemClock.elapsedRealtime() - response.b + offset < 0L) {
                                long invalidOffset = response.a + response.c;
                                String message = "Invalid time " + (SystemClock.elapsedRealtime() - response.b + invalidOffset)
                                        + " received from " + ntpServer;
                                throw new ua_2(message, 15);
                            }
                            long latency = SystemClock.elapsedRealtime() - requestTime;
                            // Example: with k = 500 and a measured 620 ms, the response is
                            // discarded and the next server is tried.
                            if (latency > maxLatency) {
                                String message = "Ignoring response from " + ntpServer + " because the network latency ("
                                        + latency + " ms) is longer than the required value (" + maxLatency + " ms";
                                throw new ua_2(message, 15);
                            }
                            // Only a response that passed both checks is handed on.
                            sntpService.e.H0(response);
                        } catch (Throwable throwable) {
                            try {
                                vl.r_2.j(logger.a_5, 5, ee.b_2.MAINTAINER, new ch.b_2(ntpServer, 10), throwable, false, 48);
                            } finally {
                                state.set(idleState);
                                lastSyncTime.set(SystemClock.elapsedRealtime());
                            }
                            continue;
                        }
                        // On success the state goes back to IDLE and the sync time is stamped, and
                        // the return stops the loop so later servers are not contacted.
                        state.set(idleState);
                        lastSyncTime.set(SystemClock.elapsedRealtime());
                        return;
                    }
                }
                // Reached when every server failed or was skipped because a sync was already in
                // progress.
                return;
            }
            case 28: {
                // The target must also be a Choreographer.FrameCallback. It is posted once, for
                // the next frame.
                Choreographer.getInstance().postFrameCallback((ChoreographerCallback) this.target);
                return;
            }
            case 27: {
                ((StaggeredGridLayoutManager) this.target).t0();
                return;
            }
            case 26: {
                RecyclerView recyclerView = (RecyclerView) this.target;
                // When the view has no item animator, no animations start, but the Y0 flag below
                // is still cleared.
                oa.y_2 itemAnimator = recyclerView.B0;
                if (itemAnimator != null) {
                    oa.h_2 animator = (oa.h_2) itemAnimator;
                    long removeDuration = animator.d;
                    ArrayList removals = animator.h;
                    // Emptiness is captured before any list is cleared, so the later ordering
                    // checks see what was pending when this run began.
                    boolean removalsEmpty = removals.isEmpty();
                    ArrayList moves = animator.j;
                    boolean movesEmpty = moves.isEmpty();
                    ArrayList changes = animator.k;
                    boolean changesEmpty = changes.isEmpty();
                    ArrayList additions = animator.i;
                    boolean additionsEmpty = additions.isEmpty();
                    if (!removalsEmpty || !movesEmpty || !additionsEmpty || !changesEmpty) {
                        // Each removal fades its view to alpha 0 over d ms, and its holder is
                        // recorded in q while that runs.
                        for (oa.o0_2 holder : (ArrayList<oa.o0_2>) removals) {
                            View view = holder.a;
                            ViewPropertyAnimator viewAnimator = view.animate();
                            animator.q.add(holder);
                            viewAnimator.setDuration(removeDuration).alpha(0.0F)
                                    .setListener(new oa.c_2(animator, holder, viewAnimator, view)).start();
                        }
                        removals.clear();
                        if (!movesEmpty) {
                            // Each pending list is copied into a new batch list and then cleared,
                            // so new items can queue while the batch waits to run.
                            ArrayList pendingMoves = new ArrayList<>();
                            pendingMoves.addAll(moves);
                            animator.m.add(pendingMoves);
                            moves.clear();
                            oa.b_2 mover = new oa.b_2(animator, pendingMoves, 0);
                            // Moves wait for removals to finish, delayed by the removal duration
                            // d. With no removals they run at once.
                            if (!removalsEmpty) {
                                // The first item's view is used only as the place to post the
                                // delayed batch.
                                View view = ((oa.g_2) pendingMoves.get(0)).a.a;
                                WeakHashMap viewRegistry = b5.u0_2.a;
                                view.postOnAnimationDelayed(mover, removeDuration);
                            } else {
                                mover.run();
                            }
                        }
                        if (!changesEmpty) {
                            ArrayList pendingChanges = new ArrayList<>();
                            pendingChanges.addAll(changes);
                            animator.n.add(pendingChanges);
                            changes.clear();
                            // The third argument is 1 here, 0 for moves and 2 for additions.
                            oa.b_2 changer = new oa.b_2(animator, pendingChanges, 1);
                            if (!removalsEmpty) {
                                View view = ((oa.f_2) pendingChanges.get(0)).a.a;
                                WeakHashMap viewRegistry = b5.u0_2.a;
                                view.postOnAnimationDelayed(changer, removeDuration);
                            } else {
                                changer.run();
                            }
                        }
                        if (!additionsEmpty) {
                            ArrayList pendingAdditions = new ArrayList<>();
                            pendingAdditions.addAll(additions);
                            animator.l.add(pendingAdditions);
                            additions.clear();
                            oa.b_2 adder = new oa.b_2(animator, pendingAdditions, 2);
                            // Additions run immediately only when there were no removals, moves or
                            // changes at all.
                            if (removalsEmpty && movesEmpty && changesEmpty) {
                                adder.run();
                            } else {
                                long removeDelay = removalsEmpty ? 0L : removeDuration;
                                // The additions delay is the removal time, if there were removals,
                                // plus the longer of e (when moves are pending) and f (when
                                // changes are pending). Example: d = 120 with removals, moves
                                // pending with e = 250, and no changes gives 120 + max(250, 0) =
                                // 370 ms.
                                long totalDelay = Math.max(!movesEmpty ? animator.e : 0L, !changesEmpty ? animator.f : 0L) + removeDelay;
                                View view = ((oa.o0_2) pendingAdditions.get(0)).a;
                                WeakHashMap viewRegistry = b5.u0_2.a;
                                view.postOnAnimationDelayed(adder, totalDelay);
                            }
                        }
                    }
                }
                // Cleared on every run, whether or not anything was animated.
                recyclerView.Y0 = false;
                return;
            }
            case 25: {
                oa.k_2 fastScroller = (oa.k_2) this.target;
                ValueAnimator valueAnimator = fastScroller.z;
                int animationState = fastScroller.A;
                // In state 1 the running animation is cancelled first, and state 2 goes straight
                // to the fade. Any other state leaves the animator alone.
                if (animationState != 1) {
                    if (animationState != 2) {
                        return;
                    }
                } else {
                    valueAnimator.cancel();
                }
                fastScroller.A = 3;
                // Animates from the current animated value down to 0 over 500 ms, after moving the
                // state to 3.
                valueAnimator.setFloatValues((Float) valueAnimator.getAnimatedValue(), 0.0F);
                valueAnimator.setDuration(500);
                valueAnimator.start();
                return;
            }
            case 24: {
                io.intercom.android.nexus.b_2 socket = (io.intercom.android.nexus.b_2) this.target;
                app.nexus.NexusEventBuilder payload = new app.nexus.NexusEventBuilder(13);
                // Sends a payload built with 13.
                socket.g(new io.intercom.android.nexus.d_2(payload));
                long interval = socket.h;
                // Schedules a fresh tag-24 instance after h seconds and stores its future in g,
                // replacing the previous one. An interval of 0 or less ends the repeating cycle.
                if (interval > 0L) {
                    socket.g = socket.f.schedule(new TaggedRunnable(socket, 24), interval, TimeUnit.SECONDS);
                }
                return;
            }
            case 23: {
                ((i8.l_2) this.target).c();
                return;
            }
            case 22: {
                ((h6.t0_2) this.target).A(true);
                return;
            }
            case 21: {
                h6.x_2 fragment = (h6.x_2) this.target;
                if (fragment.Z != null) {
                    // getClass() is called only for its side effect: it throws a
                    // NullPointerException if j() returns null.
                    fragment.j().getClass();
                }
                return;
            }
            case 20: {
                h6.o_2 dialogFragment = (h6.o_2) this.target;
                // Passes a1 to the onDismiss listener held in S0.
                dialogFragment.S0.onDismiss(dialogFragment.a1);
                return;
            }
            case 19: {
                // Handles queued work items until none are left, then posts the completion step.
                while (true) {
                    io.flutter.plugins.firebase.messaging.a_2 service = (io.flutter.plugins.firebase.messaging.a_2) ((ea.c0_2) this.target).c;
                    // Work comes first from the job engine's JobParameters and, when that yields
                    // nothing, from the service's own list e.
                    gx.m_2 jobEngine = service.a;
                    gx.k_2 work;
                    findWork: {
                        if (jobEngine != null) {
                            Object lock = jobEngine.b;
                            dequeued: {
                                noJobWork: {
                                    JobWorkItem jobWorkItem;
                                    // The lock is held only around dequeueWork. A missing
                                    // JobParameters or a SecurityException is treated the same as
                                    // having no job work.
                                    synchronized (lock) {
                                        JobParameters jobParameters = jobEngine.c;
                                        if (jobParameters == null) {
                                            break noJobWork;
                                        }
                                        try {
                                            jobWorkItem = jobParameters.dequeueWork();
                                        } catch (SecurityException securityException) {
                                            Log.e("JobServiceEngineImpl", "Failed to run mParams.dequeueWork()!", securityException);
                                            break noJobWork;
                                        }
                                    }
                                    if (jobWorkItem != null) {
                                        // The extras class loader is set before the intent is
                                        // read, so its extras can be unpacked with the engine's
                                        // class loader.
                                        jobWorkItem.getIntent().setExtrasClassLoader(jobEngine.a.getClassLoader());
                                        work = new gx.l_2(jobEngine, jobWorkItem);
                                        break dequeued;
                                    }
                                }
                                work = null;
                            }
                            if (work != null) {
                                break findWork;
                            }
                        }
                        ArrayList queue = service.e;
                        synchronized (queue) {
                            if (service.e.size() > 0) {
                                // remove(0) takes items first-in, first-out, under the list's own
                                // lock.
                                work = (gx.k_2) service.e.remove(0);
                            } else {
                                work = null;
                            }
                        }
                    }
                    ea.c0_2 processor = (ea.c0_2) this.target;
                    // When both sources are empty, the loop ends by posting a tag-18 runnable that
                    // wraps this one to the processor's Handler, which runs the completion step on
                    // that Handler's thread.
                    if (work == null) {
                        ((Handler) processor.b).post(new TaggedRunnable(this, 18));
                        return;
                    }
                    io.flutter.plugins.firebase.messaging.a_2 owner = (io.flutter.plugins.firebase.messaging.a_2) processor.c;
                    Intent intent = work.getIntent();
                    Context context = (FlutterFirebaseMessagingBackgroundService) owner;
                    FlutterFirebaseMessagingBackgroundService.i.getClass();
                    handled: {
                        // A stored callback handle of 0, which is also the default when the key is
                        // absent, takes the else branch and logs that no background handler is
                        // registered.
                        if (d8_2.a.getSharedPreferences("io.flutter.firebase.messaging.callback", 0)
                                .getLong("callback_handle", 0L) != 0L) {
                            List pendingIntents = FlutterFirebaseMessagingBackgroundService.h;
                            synchronized (pendingIntents) {
                                // Until the started flag is set, the intent is parked in the
                                // shared pending list under that list's lock. The work item is
                                // still completed below.
                                if (!((AtomicBoolean) FlutterFirebaseMessagingBackgroundService.i.a).get()) {
                                    Log.i("FLTFireMsgService", "Service has not yet started, messages will be queued.");
                                    pendingIntents.add(intent);
                                    break handled;
                                }
                            }
                            // Posts the intent to the main looper and blocks until the posted task
                            // counts the latch down. Running this loop on the main thread would
                            // therefore never return.
                            CountDownLatch countDownLatch = new CountDownLatch(1);
                            Looper looper = context.getMainLooper();
                            new Handler(looper).post(new f20.m_2(7, intent, countDownLatch));
                            try {
                                countDownLatch.await();
                            } catch (InterruptedException interruptedException) {
                                // An interrupt only logs, and processing continues to the
                                // completion call. Catching the exception clears the thread's
                                // interrupted status.
                                Log.i("FLTFireMsgService", "Exception waiting to execute Dart callback", interruptedException);
                            }
                        } else {
                            Log.w("FLTFireMsgService",
                                    "A background message could not be handled in Dart as no onBackgroundMessage handler has been registered.");
                        }
                    }
                    // Every dequeued item is completed here, whether it was delivered, queued or
                    // could not be handled.
                    work.a();
                }
            }
            case 18: {
                ((io.flutter.plugins.firebase.messaging.a_2) ((ea.c0_2) ((TaggedRunnable) this.target).target).c).c();
                return;
            }
            case 17: {
                g5.c_2 autoScroller = (g5.c_2) this.target;
                s.g1_2 listView = autoScroller.c;
                g5.a_2 scroller = autoScroller.a;
                if (autoScroller.o) {
                    // On the first run after a start, this resets the scroller's timing: e and f
                    // become now, g becomes −1 and h becomes 0.5.
                    if (autoScroller.m) {
                        autoScroller.m = false;
                        long startTime = scroller.e = AnimationUtils.currentAnimationTimeMillis();
                        scroller.g = -1L;
                        scroller.f = startTime;
                        scroller.h = 0.5F;
                    }
                    // Scrolling stops when g is set and its time plus i has passed, or when e()
                    // reports false. No further post is made after that.
                    if (scroller.g > 0L && AnimationUtils.currentAnimationTimeMillis() > scroller.g + scroller.i || !autoScroller.e()) {
                        autoScroller.o = false;
                    } else {
                        if (autoScroller.n) {
                            autoScroller.n = false;
                            long now = SystemClock.uptimeMillis();
                            // Action 3 is ACTION_CANCEL. It is sent to the list once per start so
                            // the list drops its own touch handling before being scrolled.
                            MotionEvent cancelEvent = MotionEvent.obtain(now, now, 3, 0.0F, 0.0F, 0);
                            listView.onTouchEvent(cancelEvent);
                            cancelEvent.recycle();
                        }
                        if (scroller.f != 0L) {
                            long currentTime = AnimationUtils.currentAnimationTimeMillis();
                            float value = scroller.a(currentTime);
                            long elapsed = currentTime - scroller.f;
                            scroller.f = currentTime;
                            // The factor 4v − 4v² is 0 at v = 0 and v = 1 and peaks at 1 when v =
                            // 0.5. Example: v = 0.5, elapsed = 16 and d = 2 give 16 × 1 × 2 = 32.
                            int delta = (int) (elapsed * (value * 4.0F + -4.0F * value * value) * scroller.d);
                            autoScroller.q.scrollListBy(delta);
                            WeakHashMap viewRegistry = b5.u0_2.a;
                            // Reposts this same instance for the next animation frame, so
                            // scrolling continues until a stop condition is met.
                            listView.postOnAnimation(this);
                        } else {
                            // f stays 0 until the initialization above has run.
                            oa.j0_2.g("Cannot compute scroll delta before calling start()");
                        }
                    }
                }
                return;
            }
            case 16: {
                AvatarVideoPlayer avatarVideoPlayer = (AvatarVideoPlayer) this.target;
                AtomicInteger framesInFlight = avatarVideoPlayer.framesInFlight;
                if (avatarVideoPlayer.isRunning) {
                    o7.e0_2 videoPlayer = avatarVideoPlayer.videoPlayer;
                    TextureView textureView = avatarVideoPlayer.textureView;
                    if (videoPlayer != null) {
                        long positionMs = videoPlayer.n();
                        kotlinx.coroutines.flow.MutableStateFlow positionFlow = avatarVideoPlayer.positionFlow;
                        Long position = positionMs;
                        positionFlow.setValue(position);
                        // Frames are computed at 25 per second: 25 × positionMs in long
                        // arithmetic, then divided by 1000.0. Example: positionMs = 2040 gives
                        // 51.0, which rounds to index 51.
                        double expectedFrame = 25 * positionMs / 1000.0;
                        int expectedIdx = kotlin.math.MathKt.roundToInt(expectedFrame);
                        long lastPositionMs = avatarVideoPlayer.lastPositionMs;
                        long positionDeltaMs;
                        // On the first tick lastPositionMs is 0, so the delta is 0, and so is
                        // expectedDelta while lastExpectedIndex is still negative.
                        if (lastPositionMs > 0L) {
                            positionDeltaMs = positionMs - lastPositionMs;
                        } else {
                            positionDeltaMs = 0L;
                        }
                        int lastExpectedIdx = avatarVideoPlayer.lastExpectedIndex;
                        int expectedDelta = lastExpectedIdx >= 0 ? expectedIdx - lastExpectedIdx : 0;
                        // A resync happens only while playback is advancing and the scheduled
                        // index is more than one frame off. Example: expected 51 with 48 scheduled
                        // is a gap of 3, so the schedule jumps to 51.
                        if (positionDeltaMs > 0L && Math.abs(expectedIdx - avatarVideoPlayer.nextFrameIndex) > 1) {
                            Log.d("LA AvatarVideoPlayer",
                                    e.j_2.l("frame resync: expectedIdx=", expectedIdx, " scheduled=", avatarVideoPlayer.nextFrameIndex, " posMs=")
                                    .append(positionMs).append(" posDeltaMs=").append(positionDeltaMs).toString());
                            avatarVideoPlayer.nextFrameIndex = expectedIdx;
                        }
                        avatarVideoPlayer.lastPositionMs = positionMs;
                        avatarVideoPlayer.lastExpectedIndex = expectedIdx;
                        int frameIdx = avatarVideoPlayer.nextFrameIndex;
                        kotlinx.coroutines.flow.MutableStateFlow frameIndexFlow = avatarVideoPlayer.frameIndexFlow;
                        Integer frameIndex = frameIdx;
                        frameIndexFlow.setValue(frameIndex);
                        // The index advances on every tick, even when the frame below is skipped
                        // rather than rendered.
                        avatarVideoPlayer.nextFrameIndex++;
                        // Statistics are logged every 25th tick, which is about once per second at
                        // the 40 ms tick rate.
                        if ((avatarVideoPlayer.tickCount += 1L) % 25L == 0L) {
                            int expectedNow = kotlin.math.MathKt.roundToInt(expectedFrame);
                            int inFlight = framesInFlight.get();
                            int skipped = avatarVideoPlayer.skippedFrames;
                            StringBuilder builder = new StringBuilder("frame schedule: positionMs=");
                            builder.append(positionMs);
                            builder.append(" frameIdx=");
                            builder.append(frameIdx);
                            builder.append(" expectedIdx=");
                            builder.append(expectedNow);
                            builder.append(" delta=");
                            builder.append(expectedNow - frameIdx);
                            q30.e_2.C(builder, " posDeltaMs=", positionDeltaMs, " expectedDelta=");
                            ja.a_2.y(builder, expectedDelta, " inFlight=", inFlight, " skipped=");
                            Log.d("LA AvatarVideoPlayer", builder.append(skipped).toString());
                            // Jumps are reported when position went backwards or moved more than
                            // 80 ms between two ticks.
                            if (positionDeltaMs < 0L || positionDeltaMs > 80L) {
                                Log.d("LA AvatarVideoPlayer",
                                        u2.l_2.q("position jump: positionMs=", " deltaMs=", positionMs).append(positionDeltaMs)
                                        .toString());
                            }
                        }
                        // A render is launched only when a texture view exists and fewer than
                        // maxInFlight renders are counted. The counter is incremented before
                        // launch.
                        if (textureView != null && framesInFlight.get() < avatarVideoPlayer.maxInFlight) {
                            framesInFlight.incrementAndGet();
                            s50.d0_2.B(avatarVideoPlayer.scope, null, null, new RenderFrameTask(avatarVideoPlayer, textureView, frameIdx, null), 3);
                        } else {
                            // Otherwise the frame is counted as skipped, and every 25th skip is
                            // logged.
                            int skippedFrames = avatarVideoPlayer.skippedFrames + 1;
                            avatarVideoPlayer.skippedFrames = skippedFrames;
                            if (skippedFrames % 25 == 0) {
                                Log.d("LA AvatarVideoPlayer",
                                        "Skipping frames: " + skippedFrames + " (processing behind real time)");
                            }
                        }
                    }
                    // The first tick anchors the schedule to the current uptime.
                    if (avatarVideoPlayer.nextTickUptime == 0L) {
                        avatarVideoPlayer.nextTickUptime = SystemClock.uptimeMillis();
                    }
                    // The target time moves forward a fixed 40 ms per tick instead of being
                    // measured from now, so jitter does not accumulate. Example: a target of 10000
                    // becomes 10040 and, at 10015, the delay is 25 ms.
                    long delay = (avatarVideoPlayer.nextTickUptime += (long) 40) - SystemClock.uptimeMillis();
                    // When the tick is behind schedule the delay is clamped to 0, so ticks run
                    // back to back until they catch up.
                    long postDelay = delay < 0L ? 0L : delay;
                    // The tick reposts itself only while isRunning is true, and it does so even
                    // when videoPlayer is null.
                    avatarVideoPlayer.handler.postDelayed(this, postDelay);
                }
                return;
            }
            case 15: {
                dm.a_2 wakeLock = (dm.a_2) this.target;
                Object lock = wakeLock.a;
                synchronized (lock) {
                    // The check and the release happen under the wake lock's own lock.
                    if (wakeLock.b()) {
                        Log.e("WakeLock", String.valueOf(wakeLock.j).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                        wakeLock.d();
                        // If b() still reports true after d(), c is set to 1 and e() is called.
                        if (wakeLock.b()) {
                            wakeLock.c = 1;
                            wakeLock.e();
                        }
                    }
                }
                return;
            }
            case 14: {
                // Running with this tag raises a NullPointerException.
                throw null;
            }
            case 13: {
                // Builds a result with status code 4 and null for both the resolution and the
                // message, and hands it to the connection's h.
                ConnectionResult connectionResult = new ConnectionResult(4, null, null);
                ((com.google.android.gms.common.api.internal.y_2) this.target).h.b(connectionResult);
                return;
            }
            case 12: {
                com.google.android.gms.common.api.internal.p_2 connection = (com.google.android.gms.common.api.internal.p_2) ((so.c_2) this.target).b;
                String name = connection.b.getClass().getName();
                xk.h_2 client = connection.b;
                // The message is the client's class name followed by the signed-out text, and it
                // is passed to the client's d.
                String message = name.concat(" disconnecting because it was signed out.");
                ((xk.e_2) client).d(message);
                return;
            }
            case 11: {
                ((com.google.android.gms.common.api.internal.p_2) this.target).c();
                return;
            }
            case 10: {
                ViewPager viewPager = (ViewPager) this.target;
                // Resets the scroll state to 0 before calling q().
                viewPager.setScrollState(0);
                viewPager.q();
                return;
            }
            case 9: {
                am.m1_2 service = (am.m1_2) this.target;
                s4_2 utils = service.i;
                am.r2_2 events = service.m;
                // Each component goes through a static m1_2 helper before it is used.
                am.m1_2.f(utils);
                utils.A0();
                // Only a Y0 value of exactly 1 takes the registration path. Any other value just
                // logs that the app is not eligible.
                if (utils.Y0() == 1L) {
                    am.m1_2.g(events);
                    events.A0();
                    am.o_2 pendingTask = events.l;
                    // Any existing pending task is told to stop with c() before a new registration
                    // thread starts.
                    if (pendingTask != null) {
                        pendingTask.c();
                    }
                    am.m1_2.g(events);
                    am.d2_2 registerTask = new am.d2_2(events, 3);
                    new Thread(registerTask).start();
                } else {
                    am.r0_2 log = service.f;
                    am.m1_2.h(log);
                    log.i.a("registerTrigger called but app not eligible");
                }
                return;
            }
            case 8: {
                am.m1_2 service = (am.m1_2) ((wi.c_2) this.target).b;
                am.m1_2.e(service.u);
                // Passes the value read from b0_2.D to E0.
                service.u.E0((Long) am.b0_2.D.a(null));
                return;
            }
            case 7: {
                l4_2 uploadController = (l4_2) this.target;
                // Each component is built and has C0() called before it is stored, in a fixed
                // order, and the config's d field is pointed at the provider.
                uploadController.c0().A0();
                uploadController.k = new am.c1_2(uploadController);
                am.n_2 store = new am.n_2(uploadController);
                store.C0();
                uploadController.c = store;
                am.f1_2 configProvider = uploadController.a;
                am.g_2 config = uploadController.f0();
                xk.a0_2.g(configProvider);
                config.d = configProvider;
                am.p3_2 uploadState = new am.p3_2(uploadController);
                uploadState.C0();
                uploadController.i = uploadState;
                am.c_2 auditor = new am.c_2(uploadController);
                auditor.C0();
                uploadController.f = auditor;
                am.v0_2 validator = new am.v0_2(uploadController, 1);
                validator.C0();
                uploadController.h = validator;
                am.b4_2 sessionTracker = new am.b4_2(uploadController);
                sessionTracker.C0();
                uploadController.e_3 = sessionTracker;
                uploadController.d = new ae.c0_2(uploadController);
                // A mismatch between r and s is only logged, and initialization still continues.
                if (uploadController.r != uploadController.s) {
                    uploadController.v().f.c(uploadController.r, uploadController.s, "Not all upload components initialized");
                }
                // The m flag is set only after every component above is assigned.
                uploadController.m.set(true);
                uploadController.v().n.a("UploadController is now fully initialized");
                uploadController.c0().A0();
                am.n_2 database = uploadController.c;
                l4_2.S(database);
                database.K0();
                am.n_2 triggerStore = uploadController.c;
                l4_2.S(triggerStore);
                triggerStore.A0();
                triggerStore.B0();
                if (triggerStore.l1()) {
                    am.a0_2 triggerUriTtl = am.b0_2.u0;
                    // A TTL of 0 turns the stale-row cleanup off.
                    if (((Long) triggerUriTtl.a(null)).longValue() != 0L) {
                        SQLiteDatabase sqLiteDatabase = triggerStore.r1();
                        am.m1_2 service = (am.m1_2) triggerStore.a;
                        service.k.getClass();
                        // Deletes trigger rows whose timestamp is further from now than the TTL,
                        // in either direction. Example: with a TTL of 86400000, a row 90000000 ms
                        // old is deleted.
                        int rowsDeleted = sqLiteDatabase.delete("trigger_uris",
                                "abs(timestamp_millis - ?) > cast(? as integer)",
                                new String[]{String.valueOf(System.currentTimeMillis()), String.valueOf(triggerUriTtl.a(null))});
                        if (rowsDeleted > 0) {
                            am.r0_2 log = service.f;
                            am.m1_2.h(log);
                            log.n.b(rowsDeleted, "Deleted stale trigger uris. rowsDeleted");
                        }
                    }
                }
                // The init time is recorded only when the stored value is still 0.
                if (uploadController.i.h.c() == 0L) {
                    am.y0_2 initTime = uploadController.i.h;
                    uploadController.G().getClass();
                    initTime.d(System.currentTimeMillis());
                }
                uploadController.L();
                return;
            }
            case 6: {
                am.t3_2 backgroundEvent = (am.t3_2) this.target;
                am.w3_2 session = (am.w3_2) backgroundEvent.c.c;
                session.A0();
                am.m1_2 service = (am.m1_2) session.a;
                am.r0_2 log = service.f;
                Context context = service.a;
                am.m1_2.h(log);
                log.m.a("Application going to the background");
                am.a1_2 prefs = service.e;
                am.m1_2.f(prefs);
                // The s preference is set to true and the session's d flag is set before any
                // engagement is recorded.
                prefs.s.e(true);
                session.A0();
                session.d = true;
                am.g_2 config = service.d;
                // Engagement is closed at time b only when P0() is false.
                if (!config.P0()) {
                    long backgroundTime = backgroundEvent.b;
                    am.v3_2 engagement = session.f;
                    engagement.e(backgroundTime, false, false);
                    ((am.u3) engagement.c).c();
                }
                long backgroundedAt = backgroundEvent.a;
                am.m1_2.h(log);
                log.l.b(backgroundedAt, "Application backgrounded at: timestamp_millis");
                am.r2_2 events = service.m;
                am.m1_2.g(events);
                events.A0();
                am.m1_2 eventsService = (am.m1_2) events.a;
                events.B0();
                am.n3_2 serviceClient = eventsService.k();
                serviceClient.A0();
                serviceClient.B0();
                sendAppInfo: {
                    // Breaking out skips sending app info, which happens only when H0() is true
                    // and m1() is below 242600. Example: H0 true with m1 = 240000 skips the send.
                    if (serviceClient.H0()) {
                        s4_2 utils = ((am.m1_2) serviceClient.a).i;
                        am.m1_2.f(utils);
                        if (utils.m1() < 242600) {
                            break sendAppInfo;
                        }
                    }
                    am.n3_2 infoClient = eventsService.k();
                    infoClient.A0();
                    infoClient.B0();
                    u4_2 appInfo = infoClient.Q0(true);
                    infoClient.O0(new am.i3_2(infoClient, appInfo, 2));
                }
                if (config.L0(null, am.b0_2.N0)) {
                    s4_2 utils = service.i;
                    am.m1_2.f(utils);
                    long minimumLatency;
                    // When g1 matches, the batch upload latency is fixed at 1000 ms. Otherwise it
                    // comes from the per-package I0 value for E.
                    if (utils.g1(context.getPackageName(), config.c)) {
                        minimumLatency = 1000L;
                    } else {
                        minimumLatency = config.I0(context.getPackageName(), am.b0_2.E);
                    }
                    am.m1_2.h(log);
                    log.n.b(minimumLatency, "[sgtm] Scheduling batch upload with minimum latency in millis");
                    am.m1_2.e(service.u);
                    service.u.E0(minimumLatency);
                }
                return;
            }
            case 5: {
                am.n3_2 serviceClient = ((am.m3_2) ((vm.j0_2) this.target).c).c;
                am.j1_2 worker = ((am.m1_2) serviceClient.a).g;
                am.m1_2.h(worker);
                // Hands an l3_2 built with 0 to the worker's J0.
                worker.J0(new am.l3_2(serviceClient, 0));
                return;
            }
            case 4: {
                am.n3_2 serviceClient = ((am.m3_2) this.target).c;
                Context context = ((am.m1_2) serviceClient.a).a;
                // Passes a component name built from this app's context and the
                // AppMeasurementService class name to L0.
                serviceClient.L0(new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"));
                return;
            }
            case 3: {
                ((l4_2) ((ae.c0_2) this.target).d).L();
                return;
            }
            case 2: {
                am.n_2 store = (am.n_2) this.target;
                try {
                    SQLiteDatabase sqLiteDatabase = store.r1();
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("elapsed_time", Long.valueOf(0L));
                    // A null where clause updates every row of raw_events. An SQLiteException is
                    // logged and not rethrown.
                    sqLiteDatabase.update("raw_events", contentValues, null, null);
                } catch (SQLiteException sqLiteException) {
                    am.r0_2 log = ((am.m1_2) store.a).f;
                    am.m1_2.h(log);
                    log.f.b(sqLiteException, "Failed to remove elapsed times from raw events table");
                }
                return;
            }
            case 1: {
                ae.l0_2 handler = (ae.l0_2) this.target;
                ae.c_2 writer = handler.d;
                // Calls A(0), then writes the same w0_2.k code with 24 before handing it to
                // handler.c.
                writer.A(0);
                ae.l_2 code = ae.w0_2.k;
                writer.z(24, code);
                handler.c(code);
                return;
            }
            case 0:
        }
        c0_2 composeView = (c0_2) this.target;
        // Drops any other pending post of this same runnable on the view, so a queued duplicate
        // does not replay the event again.
        composeView.removeCallbacks(this);
        MotionEvent motionEvent = composeView.l1;
        if (motionEvent != null) {
            int actionMasked = motionEvent.getActionMasked();
            // Actions 1 (up) and 10 (hover exit) are not replayed. Hover move (7) and hover enter
            // (9) are passed on with 7, and any other action with 2.
            if (actionMasked != 10 && actionMasked != 1) {
                composeView.K(motionEvent, actionMasked != 7 && actionMasked != 9 ? 2 : 7, composeView.m1, false);
            }
        }
    }
}
