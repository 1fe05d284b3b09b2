// Stand-in for AndroidX Work's SettableFuture (AAR-only) under the name futures.SettableFuture: value is what it holds
// (null while pending, a Cancellation once cancelled, a Failure after setException, else the result); setFuture makes
// it follow another future.
package futures;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class SettableFuture<V> implements ListenableFuture<V> {
    /** A failure the future completed with. */
    public static final class Failure {
        public final Throwable cause;

        Failure(Throwable cause) {
            this.cause = cause;
        }
    }

    public volatile Object value;
    private final List<Runnable> listeners = new ArrayList<>();

    private boolean complete(Object outcome) {
        List<Runnable> toRun;
        synchronized (this) {
            if (value != null) {
                return false;
            }
            value = outcome;
            notifyAll();
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable listener : toRun) {
            // A throwing listener here skips the rest and reaches the caller; AndroidX logs it
            // instead.
            listener.run();
        }
        return true;
    }

    public boolean set(V result) {
        return complete(result == null ? new Object[] {null} : result);
    }

    public boolean setException(Throwable cause) {
        return complete(new Failure(cause));
    }

    /**
     * Always true here, and set or cancel still work until other finishes; AndroidX's returns
     * false once done and then blocks set.
     */
    public boolean setFuture(ListenableFuture<? extends V> other) {
        other.addListener(() -> {
            try {
                set(other.get());
            } catch (ExecutionException e) {
                setException(e.getCause());
            } catch (CancellationException e) {
                cancel(false);
            } catch (InterruptedException e) {
                setException(e);
            }
        }, Runnable::run);
        return true;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        synchronized (this) {
            if (value == null) {
                listeners.add(() -> executor.execute(listener));
                return;
            }
        }
        executor.execute(listener);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // Only records the flag: nothing is interrupted and a future given to setFuture stays
        // uncancelled, unlike AndroidX's.
        return complete(new Cancellation(mayInterruptIfRunning));
    }

    @Override
    public boolean isCancelled() {
        return value instanceof Cancellation;
    }

    @Override
    public boolean isDone() {
        return value != null;
    }

    @SuppressWarnings("unchecked")
    private V outcome(Object held) throws ExecutionException {
        if (held instanceof Cancellation) {
            throw new CancellationException();
        }
        if (held instanceof Failure) {
            throw new ExecutionException(((Failure) held).cause);
        }
        if (held instanceof Object[] && ((Object[]) held).length == 1 && ((Object[]) held)[0] == null) {
            return null;
        }
        return (V) held;
    }

    @Override
    public synchronized V get() throws InterruptedException, ExecutionException {
        while (value == null) {
            wait();
        }
        return outcome(value);
    }

    @Override
    public synchronized V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long end = System.nanoTime() + unit.toNanos(timeout);
        while (value == null) {
            long left = end - System.nanoTime();
            if (left <= 0) {
                throw new TimeoutException();
            }
            TimeUnit.NANOSECONDS.timedWait(this, left);
        }
        return outcome(value);
    }
}
