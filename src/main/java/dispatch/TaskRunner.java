/*
 * A single Runnable class whose behaviour is fixed by the integer type given at construction:
 * run() walks an if-chain on type and casts target and payload to whatever classes that branch
 * expects. The branches cover running an interruptible task, auth listener callbacks and a forced
 * token refresh, draining serial task queues, reflective activity stopping, starting and finishing
 * work records, IPC connection setup and request timeouts, a task-dispatch loop that can yield its
 * thread, constraint tracking, UI animation, and foreground notification updates. Type 25 runs
 * runAndRelease, and any other value not matched earlier falls into the foreground-notification
 * branch. The queue-draining and dispatch branches reassign payload to the task currently being
 * run, which toString reports for types 5 and 17.
 */
package dispatch;

import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseArray;
import android.view.animation.OvershootInterpolator;
import android.widget.TextView;

import app.task.DispatchRunnable;
import async.Dispatchers;
import async.InterruptibleTask;

import app.error.AuthStateListener;
import app.error.AuthTokenListener;

import checks.Preconditions;

import com.adjust.sdk.scheduler.AsyncTaskExecutor;
import com.adjust.sdk.scheduler.SingleThreadCachedScheduler;
import com.google.android.gms.tasks.Task;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.auth.FirebaseAuth;

import components.ComponentKey;

import constraints.Tracker;

import contexts.ErrorHandlerHolder;

import coroutines.CoroutineBuilders;
import coroutines.StateChange;
import coroutines.StateMachine;

import details.DetailHolder;

import dispatch.Dispatcher;
import dispatch.Job;

import errors.ApiException;

import events.EventSink;

import firebase.AuthSettings;
import firebase.IdTokenListener;

import foreground.ForegroundRunnable;
import foreground.NotificationUpdater;

import futures.Cancellation;
import futures.SettableFuture;

import ipc.ClientTask;
import ipc.MessengerIpcClient;
import ipc.PendingRequest;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

import app.multi.SharedHelper;

import model.WorkSpec;

import notifications.NotificationUpdateTask;

import overlay.Overlay;

import processing.WorkProcessor;
import processing.WorkRecord;

import recreation.ActivityRecreator;
import recreation.RecreationCallbacks;

import app.result2.ResultUtils;

import scheduling.Scheduler;

import sequential.SequentialExecutorWorker;

import serial.SerialExecutor;

import tokens.AuthLogger;
import tokens.ResolverStep;

import app.util5.CommonUtils;
import app.util5.ListActionContent;
import app.util5.SdkHelpers;
import util.TypefaceApplier;

import work.ForegroundInfo;
import work.Logger;
import work.Result;

public final class TaskRunner implements Runnable {
    /**
     * Selects the branch taken by run() and toString(); being final, one instance always performs
     * the same kind of work.
     */
    public final int type;
    /**
     * Main object each branch acts on; its expected class depends on type, and a mismatch only
     * surfaces as a ClassCastException when run() executes.
     */
    public Object target;
    /**
     * Secondary argument; types 5, 17 and 20 overwrite it while running so it holds the task
     * currently executing.
     */
    public Object payload;

    /**
     * Type-4 token refresh for the named app; appName must be non-empty, which checkNotEmpty
     * enforces before the name is stored as target.
     */
    public TaskRunner(AuthLogger logger, String appName) {
        this.type = 4;
        this.payload = logger;
        Preconditions.checkNotEmpty(appName);
        this.target = appName;
    }

    /**
     * Type 1 with target and payload left null; both must be assigned before run(), because branch
     * 1 calls d on target with payload as its argument.
     */
    public TaskRunner() {
        this.type = 1;
    }

    @Override
    public final void run() {
        int kind = this.type;
        if (kind == 0) {
            InterruptibleTask interruptibleTask = (InterruptibleTask) this.target;
            AtomicReference atomicReference = (AtomicReference) interruptibleTask.runner;
            Thread currentThread = Thread.currentThread();
            // Atomically publishes the current thread as the runner; the previous value must be
            // null, so a task that already has a runner fails checkState instead of being run a
            // second time.
            Thread thread = (Thread) atomicReference.getAndSet(currentThread);
            Preconditions.checkState(thread == null);
            Runnable runnable = (Runnable) this.payload;
            try {
                runnable.run();
            } catch (Throwable th) {
                // On failure the runner slot is cleared and the task completed before rethrowing;
                // an error from that cleanup is attached as suppressed, so the task's own
                // throwable is the one that propagates.
                try {
                    atomicReference.set(null);
                    interruptibleTask.complete();
                } catch (Throwable cleanupError) {
                    th.addSuppressed(cleanupError);
                }
                throw th;
            }
            // The normal path performs the same clear-then-complete order as the failure path.
            atomicReference.set(null);
            interruptibleTask.complete();
        } else if (kind == 1) {
            ((com.google.android.gms.internal.firebase_auth_api.u0_2) this.target).d((IdTokenListener) this.payload);
        } else if (kind == 2) {
            ((AuthStateListener) this.target).onAuthStateChanged((FirebaseAuth) this.payload);
        } else if (kind == 3) {
            ((AuthTokenListener) this.target).onIdTokenChanged((FirebaseAuth) this.payload);
        } else if (kind == 4) {
            // The component lookup result is discarded; the getClass call only forces a
            // NullPointerException if no ComponentKey component is registered.
            AuthSettings authSettings = AuthSettings.getInstance((String) this.target);
            ((ComponentKey) authSettings.getComponent(ComponentKey.class)).getClass();
            FirebaseAuth firebaseAuth = FirebaseAuth.getInstance(authSettings);
            // A non-null a() is taken to mean a user is signed in; without one, no refresh is
            // started.
            boolean signedIn = firebaseAuth.a() != null;
            if (signedIn) {
                // Requests a token via m(f, true) and routes failures to a kind-3 ResolverStep
                // that holds this runner; success needs no listener here.
                Task task = firebaseAuth.m(firebaseAuth.f, true);
                AuthLogger.LOGGER.info("Token refreshing started");
                task.addOnFailureListener(new ResolverStep(this, 3));
            }
        } else if (kind == 5) {
            // Drains the SerialExecutor queue. Task RuntimeExceptions are handled inside the
            // drain, so only Errors reach here; they reset the state from 4 to 1 under the queue
            // lock, letting a later drain claim the executor again, and are then rethrown.
            try {
                drainSequentialQueue();
            } catch (Error e) {
                synchronized (((SerialExecutor) this.target).queue) {
                    ((SerialExecutor) this.target).state = 1;
                }
                throw e;
            }
        } else if (kind == 6) {
            // Resumes the holder's continuation with a failure wrapping the payload throwable.
            ListActionContent.continuationOf((DetailHolder) this.target).resumeWith(ResultUtils.failure((Throwable) this.payload));
        } else if (kind == 7) {
            ((RecreationCallbacks) this.target).activity = this.payload;
        } else if (kind == 8) {
            ((Application) this.target).unregisterActivityLifecycleCallbacks((RecreationCallbacks) this.payload);
        } else if (kind == 9) {
            // target is the object the reflective stop method is invoked on; the three-argument
            // performStopMethod with a reason string is preferred, and the two-argument fallback
            // is used only when it is null.
            Object activity = this.payload;
            Object obj = this.target;
            try {
                Method method = ActivityRecreator.performStopMethod;
                if (method != null) {
                    method.invoke(obj, new Object[]{activity, Boolean.valueOf(false), "AppCompat recreation"});
                } else {
                    ActivityRecreator.fallbackStopMethod.invoke(obj, new Object[]{activity, Boolean.valueOf(false)});
                }
            } catch (RuntimeException e) {
                // Only an exact RuntimeException whose message starts with "Unable to stop" is
                // rethrown; subclasses and other messages are dropped silently, and every other
                // throwable, including InvocationTargetException from invoke, is only logged.
                if (e.getClass() == RuntimeException.class && e.getMessage() != null && e.getMessage().startsWith("Unable to stop")) {
                    throw e;
                }
            } catch (Throwable th) {
                Log.e("ActivityRecreator", "Exception while invoking performStopActivity", th);
            }
        } else if (kind == 10) {
            // Does nothing if the record's result already holds a Cancellation. Otherwise get()
            // blocks on the target future and rethrows its failure, so start() is called only
            // after it succeeds; any throwable, from get() or from start(), is stored as the
            // result's exception.
            if (!(((WorkRecord) this.payload).result.value instanceof Cancellation)) {
                try {
                    ((ListenableFuture) this.target).get();
                    Logger.get().debug(WorkRecord.TAG, "Starting work for " + ((WorkRecord) this.payload).spec.workerName);
                    WorkRecord workRecord = (WorkRecord) this.payload;
                    workRecord.result.setFuture(workRecord.engine.start());
                } catch (Throwable th) {
                    ((WorkRecord) this.payload).result.setException(th);
                }
            }
        } else if (kind == 11) {
            // Finishes a work record by reading its Result, logging it and storing it in result2;
            // the finally block makes onFinished run on every path, including the early return for
            // a null result.
            String workName = (String) this.target;
            WorkRecord workRecord = (WorkRecord) this.payload;
            WorkSpec workSpec = workRecord.spec;
            try {
                try {
                    Result result = (Result) workRecord.result.get();
                    // A null result is only logged as a warning; result2 keeps its previous value.
                    if (result == null) {
                        Logger.get().warning(WorkRecord.TAG, workSpec.workerName + " returned a null result. Treating it as a failure.");
                        return;
                    }
                    Logger.get().debug(WorkRecord.TAG, workSpec.workerName + " returned a " + result + ".");
                    workRecord.result2 = result;
                } catch (CancellationException e) {
                    Logger logger = Logger.get();
                    String tag = WorkRecord.TAG;
                    String message = workName + " was cancelled";
                    // Cancellation is logged at info only when the logger level is 4 or below;
                    // like the failure case it leaves result2 unchanged.
                    if (logger.level <= 4) {
                        Log.i(tag, message, e);
                    }
                } catch (InterruptedException | ExecutionException e) {
                    // Interrupted and execution failures are logged with the exception and
                    // otherwise swallowed, so onFinished still runs.
                    Logger.get().error(WorkRecord.TAG, workName + " failed because it threw an exception/error", e);
                }
            } finally {
                workRecord.onFinished();
            }
        } else if (kind == 12) {
            // Logs the spec id, then hands the spec to the scheduler's queue.
            WorkSpec workSpec = (WorkSpec) this.target;
            Logger.get().debug(Scheduler.TAG, "Scheduling work " + workSpec.id);
            ((Scheduler) this.payload).queue.enqueue(workSpec);
        } else if (kind == 13) {
            ((StateMachine) this.payload).onEvent((StateChange) this.target);
        } else if (kind == 14) {
            // Entrance animation that runs only for a view still attached to a window: the view is
            // placed 66dp below the overlay offset, then moves up to the offset with an overshoot
            // while alpha and scale animate to 1.
            Overlay overlay = (Overlay) this.payload;
            TextView textView = (TextView) this.target;
            if (textView.isAttachedToWindow()) {
                textView.setY(overlay.offset + SdkHelpers.dpToPx(66.0f, textView.getContext()));
                textView.animate().setInterpolator(new OvershootInterpolator()).y(overlay.offset).alpha(1.0f).scaleX(1.0f).scaleY(1.0f).start();
            }
        } else if (kind == 15) {
            // Connection handling under the client's monitor: a null binder, or a RemoteException
            // while wrapping it, fails the client with that message and leaves state unchanged;
            // otherwise the wrapper is stored, state becomes 2 and a kind-1 ClientTask is posted
            // to the owner's executor.
            IBinder iBinder = (IBinder) this.payload;
            MessengerIpcClient messengerIpcClient = (MessengerIpcClient) this.target;
            synchronized (messengerIpcClient) {
                if (iBinder == null) {
                    messengerIpcClient.failWith("Null service connection");
                } else {
                    try {
                        messengerIpcClient.service = new SharedHelper(iBinder);
                    } catch (RemoteException e) {
                        messengerIpcClient.failWith(e.getMessage());
                        return;
                    }
                    messengerIpcClient.state = 2;
                    ClientTask clientTask = new ClientTask(messengerIpcClient, 1);
                    ((ScheduledExecutorService) messengerIpcClient.owner.executor).execute(clientTask);
                }
            }
        } else if (kind == 16) {
            // Timeout for one request: its id is looked up again under the client lock, so a
            // request no longer in pending is ignored; otherwise it is removed, failed with
            // ApiException code 12, and the client processes its next request.
            PendingRequest pendingRequest = (PendingRequest) this.payload;
            MessengerIpcClient messengerIpcClient = (MessengerIpcClient) this.target;
            int requestId = pendingRequest.id;
            synchronized (messengerIpcClient) {
                SparseArray sparseArray = messengerIpcClient.pending;
                PendingRequest timedOut = (PendingRequest) sparseArray.get(requestId);
                if (timedOut != null) {
                    Log.w("MessengerIpcClient", "Timing out request: " + requestId);
                    sparseArray.remove(requestId);
                    timedOut.fail(new ApiException(12, "Timed out waiting for response", null));
                    messengerIpcClient.processNext();
                }
            }
        } else if (kind == 17) {
            // Same Error handling as type 5, applied to the SequentialExecutorWorker's queue lock
            // and state.
            try {
                drainSequentialQueue();
            } catch (Error e) {
                synchronized (((SequentialExecutorWorker) this.target).queue) {
                    ((SequentialExecutorWorker) this.target).state = 1;
                }
                throw e;
            }
        } else if (kind == 18) {
            ((AsyncTaskExecutor) ((DispatchRunnable) this.payload).third).onPostExecute(this.target);
        } else if (kind == 19) {
            // Runs the payload through d, then loops: under the lock on b's list it stops when a()
            // is true, calls c() and stops when the list is empty, or else removes the head; that
            // task then runs through d outside the lock.
            SingleThreadCachedScheduler.d((SingleThreadCachedScheduler) this.target, (Runnable) this.payload);
            while (true) {
                Runnable runnable;
                synchronized (SingleThreadCachedScheduler.b((SingleThreadCachedScheduler) this.target)) {
                    SingleThreadCachedScheduler scheduler = (SingleThreadCachedScheduler) this.target;
                    if (SingleThreadCachedScheduler.a(scheduler)) {
                        return;
                    }
                    boolean isEmpty = SingleThreadCachedScheduler.b(scheduler).isEmpty();
                    SingleThreadCachedScheduler current;
                    try {
                        current = (SingleThreadCachedScheduler) this.target;
                    } catch (Throwable th) {
                        throw new IllegalMonitorStateException();
                    }
                    if (isEmpty) {
                        SingleThreadCachedScheduler.c(current);
                        return;
                    }
                    runnable = (Runnable) SingleThreadCachedScheduler.b(current).get(0);
                    SingleThreadCachedScheduler.b((SingleThreadCachedScheduler) this.target).remove(0);
                }
                SingleThreadCachedScheduler.d((SingleThreadCachedScheduler) this.target, runnable);
            }
        } else if (kind == 20) {
            // Dispatch loop: runs payload, reports any throwable to the global error handler
            // rather than stopping, then asks the job for its next task until none remain.
            try {
                int executed = 0;
                while (true) {
                    try {
                        ((Runnable) this.payload).run();
                    } catch (Throwable th) {
                        CoroutineBuilders.reportError(th, ErrorHandlerHolder.INSTANCE);
                    }
                    Runnable nextTask = ((Job) this.target).nextTask();
                    if (nextTask == null) {
                        return;
                    }
                    // payload is replaced before the yield check, so a continuation scheduled with
                    // this runner starts from the next task rather than repeating the last one.
                    this.payload = nextTask;
                    executed++;
                    // After 16 tasks in a row, offer the thread back to the dispatcher.
                    if (executed >= 16) {
                        // The counter is never reset, so after the sixteenth task every further
                        // task triggers a yield attempt; when tryYield returns false the loop
                        // carries on here.
                        Job job = (Job) this.target;
                        if (Dispatcher.tryYield(job.dispatcher, job)) {
                            Job current = (Job) this.target;
                            Dispatcher.scheduleContinuation(current.dispatcher, current, this);
                            return;
                        }
                    }
                }
            } catch (Throwable th) {
                // A throwable escaping the loop (for example from nextTask, tryYield or
                // scheduling) decrements the job's counter through its updater under job.lock
                // before propagating.
                Job job = (Job) this.target;
                synchronized (job.lock) {
                    Job.updater.decrementAndGet(job);
                }
                throw th;
            }
        } else if (kind == 21) {
            // The work id is looked up in activeWork first, then enqueuedWork, under the processor
            // lock; only the spec leaves that lock, and the tracker is updated later under its own
            // lock, so the two locks are never held together.
            WorkProcessor processor = ((Tracker) this.payload).workManager.processor;
            String workId = (String) this.target;
            WorkSpec workSpec = null;
            synchronized (processor.lock) {
                WorkRecord workRecord = (WorkRecord) processor.activeWork.get(workId);
                if (workRecord == null) {
                    workRecord = (WorkRecord) processor.enqueuedWork.get(workId);
                }
                if (workRecord != null) {
                    workSpec = workRecord.spec;
                }
            }
            // Only eligible specs are tracked; each is keyed by its generational id, added to
            // specs, and the notifier receives the whole updated collection.
            if (workSpec != null && workSpec.isEligible()) {
                synchronized (((Tracker) this.payload).lock) {
                    ((Tracker) this.payload).specsById.put(workSpec.generationalId(), workSpec);
                    ((Tracker) this.payload).specs.add(workSpec);
                    Tracker tracker = (Tracker) this.payload;
                    tracker.notifier.notifyChanged(tracker.specs);
                }
            }
        } else if (kind == 22) {
            ((TypefaceApplier) this.target).apply((Typeface) this.payload);
        } else if (kind == 23) {
            ((Dispatchers) this.target).accept(this.payload);
        } else if (kind == 24) {
            // target holds the map only weakly; if it was collected, a debug line is logged and
            // nothing is sent to the sink.
            Map map = (Map) ((WeakReference) this.target).get();
            if (map == null) {
                Log.d("ImageStreamReader", "Image buffer was dropped by garbage collector.");
                return;
            }
            ((EventSink) this.payload).success(map);
        } else if (kind != 25) {
            // Reached for every type not matched above except 25. Unless the future is already
            // cancelled, it waits for the ForegroundInfo from target, posts a
            // NotificationUpdateTask on the updater's task thread, and sets the worker's future
            // from the update's future; any throwable fails the worker's future.
            if (!(((ForegroundRunnable) this.payload).future.value instanceof Cancellation)) {
                try {
                    ForegroundInfo foregroundInfo = (ForegroundInfo) ((SettableFuture) this.target).get();
                    // A missing ForegroundInfo becomes an IllegalStateException, which the catch
                    // below stores on the future.
                    if (foregroundInfo == null) {
                        throw new IllegalStateException("Worker was marked important (" + ((ForegroundRunnable) this.payload).spec.workerName + ") but did not provide ForegroundInfo");
                    }
                    Logger.get().debug(ForegroundRunnable.TAG, "Updating notification for " + ((ForegroundRunnable) this.payload).spec.workerName);
                    ForegroundRunnable foregroundRunnable = (ForegroundRunnable) this.payload;
                    SettableFuture settableFuture = foregroundRunnable.future;
                    NotificationUpdater notificationUpdater = foregroundRunnable.updater;
                    Context context = foregroundRunnable.context;
                    UUID uuid = foregroundRunnable.worker.parameters.id;
                    SettableFuture updateFuture = new SettableFuture();
                    notificationUpdater.taskExecutor.executeOnTaskThread(new NotificationUpdateTask(notificationUpdater, updateFuture, uuid, foregroundInfo, context));
                    settableFuture.setFuture(updateFuture);
                } catch (Throwable th) {
                    ((ForegroundRunnable) this.payload).future.setException(th);
                }
            }
        } else {
            // Type 25.
            runAndRelease();
        }
    }

    @Override
    public String toString() {
        // Types 5 and 17 report the running task while payload holds one; otherwise they map the
        // executor state 1 to IDLE, 2 to QUEUING, 3 to QUEUED and 4 to RUNNING, and print "null"
        // for any other value. Other types use Object.toString.
        String str;
        int kind = this.type;
        if (kind == 5) {
            Runnable runnable = (Runnable) this.payload;
            if (runnable != null) {
                return "SequentialExecutorWorker{running=" + String.valueOf(runnable) + "}";
            }
            StringBuilder sb = new StringBuilder("SequentialExecutorWorker{state=");
            int state = ((SerialExecutor) this.target).state;
            if (state == 1) {
                str = "IDLE";
            } else if (state == 2) {
                str = "QUEUING";
            } else if (state != 3) {
                str = state != 4 ? "null" : "RUNNING";
            } else {
                str = "QUEUED";
            }
            return sb.append(str).append("}").toString();
        } else if (kind != 17) {
            return super.toString();
        } else {
            Runnable runnable = (Runnable) this.payload;
            if (runnable != null) {
                return "SequentialExecutorWorker{running=" + String.valueOf(runnable) + "}";
            }
            StringBuilder sb = new StringBuilder("SequentialExecutorWorker{state=");
            int state = ((SequentialExecutorWorker) this.target).state;
            if (state == 1) {
                str = "IDLE";
            } else if (state == 2) {
                str = "QUEUING";
            } else if (state != 3) {
                str = state != 4 ? "null" : "RUNNING";
            } else {
                str = "QUEUED";
            }
            return sb.append(str).append("}").toString();
        }
    }

    /**
     * General constructor; arguments come as type, target, payload, unlike the four-argument form
     * below.
     */
    public TaskRunner(int type, Object target, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Runs payload, then calls scheduleNext on the target under its lock even if the task throws;
     * the task's throwable still propagates after scheduleNext returns.
     */
    private final void runAndRelease() {
        try {
            ((Runnable) this.payload).run();
        } finally {
            synchronized (((ResultCallbackC) this.target).lock) {
                ((ResultCallbackC) this.target).scheduleNext();
            }
        }
    }

    /**
     * Runs queued tasks one at a time until the queue is empty. The first pass claims the executor
     * under the queue lock, and if it is already in state 4, another drain owns it and this call
     * returns. Each task is polled under the lock but run outside it. When poll returns null the
     * state goes back to 1. Interrupt status is cleared before each task and restored on exit, so
     * one task's interrupt does not carry into the next task.
     */
    public void drainSequentialQueue() {
        int kind = this.type;
        // Type 5 drives a SerialExecutor and logs only RuntimeExceptions from tasks; any other
        // type takes the SequentialExecutorWorker path, which logs any Exception.
        if (kind == 5) {
            int claimed = 0;
            boolean interrupted = false;
            try {
                while (true) {
                    ArrayDeque arrayDeque = ((SerialExecutor) this.target).queue;
                    synchronized (arrayDeque) {
                        // Claim the executor on the first pass; stop if another worker already runs it.
                        if (claimed == 0) {
                            SerialExecutor serialExecutor = (SerialExecutor) this.target;
                            if (serialExecutor.state == 4) {
                                if (interrupted) {
                                    Thread.currentThread().interrupt();
                                    return;
                                }
                                return;
                            }
                            // runCount rises once per claimed drain, not once per task.
                            serialExecutor.runCount++;
                            serialExecutor.state = 4;
                            claimed = 1;
                        }
                        Runnable runnable = (Runnable) ((SerialExecutor) this.target).queue.poll();
                        // payload holds the task while it runs so toString can report it.
                        this.payload = runnable;
                        if (runnable == null) {
                            ((SerialExecutor) this.target).state = 1;
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                                return;
                            }
                            return;
                        }
                    }
                    // Accumulates and clears any pending interrupt before each task.
                    interrupted |= Thread.interrupted();
                    try {
                        ((Runnable) this.payload).run();
                    } catch (RuntimeException e) {
                        // A failing task is logged and the loop moves to the next one; Errors are
                        // not caught here and end the drain.
                        SerialExecutor.LOGGER.log(Level.SEVERE, "Exception while executing runnable " + ((Runnable) this.payload), (Throwable) e);
                    } finally {
                        this.payload = null;
                    }
                }
            } catch (Throwable th) {
                // On an escaping throwable the saved interrupt is restored before rethrowing;
                // state is still 4 at this point, and run() resets it.
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw th;
            }
        } else {
            int claimed = 0;
            boolean interrupted = false;
            try {
                while (true) {
                    ArrayDeque arrayDeque = ((SequentialExecutorWorker) this.target).queue;
                    synchronized (arrayDeque) {
                        // Claim the executor on the first pass; stop if another worker already runs it.
                        if (claimed == 0) {
                            SequentialExecutorWorker sequentialExecutorWorker = (SequentialExecutorWorker) this.target;
                            if (sequentialExecutorWorker.state == 4) {
                                if (interrupted) {
                                    Thread.currentThread().interrupt();
                                    return;
                                }
                                return;
                            }
                            // As above, one increment per claimed drain.
                            sequentialExecutorWorker.runCount++;
                            sequentialExecutorWorker.state = 4;
                            claimed = 1;
                        }
                        Runnable runnable = (Runnable) ((SequentialExecutorWorker) this.target).queue.poll();
                        this.payload = runnable;
                        if (runnable == null) {
                            ((SequentialExecutorWorker) this.target).state = 1;
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                                return;
                            }
                            return;
                        }
                    }
                    // Same interrupt accumulation as the type-5 path.
                    interrupted |= Thread.interrupted();
                    try {
                        ((Runnable) this.payload).run();
                    } catch (Exception e) {
                        // Checked and unchecked exceptions from a task are both logged, and the
                        // drain continues.
                        SequentialExecutorWorker.LOGGER.getLogger().log(Level.SEVERE, "Exception while executing runnable " + ((Runnable) this.payload), (Throwable) e);
                    } finally {
                        this.payload = null;
                    }
                }
            } catch (Throwable th) {
                // Restores the saved interrupt; run() then resets the state from 4 to 1.
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw th;
            }
        }
    }

    /**
     * Takes payload before target, and the boolean argument is ignored.
     */
    public TaskRunner(Object payload, Object target, boolean unused, int type) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Stores the executor as target and leaves payload null.
     */
    public TaskRunner(Executor executor, int type) {
        this.type = type;
        this.target = executor;
    }

    /**
     * Type 24 with the sink as payload; target is left null by this constructor.
     */
    public TaskRunner(EventSink eventSink) {
        this.type = 24;
        this.payload = eventSink;
    }
}
