/*
 * Forwards every query, wait and listener to delegate, and links cancellation back to a Completer
 * held only weakly. The completer is cleared and its cancellationFuture set to null only when
 * delegate really became cancelled and the completer has not been collected.
 */
package app.concurrent;

import com.google.common.util.concurrent.ListenableFuture;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * The future a Completer hands out: its value comes from delegate. Cancelling it also completes the completer's
 * cancellationFuture, so the callback side learns it can stop.
 */
public final class ListenableFutureImpl implements ListenableFuture<Object> {
    /**
     * While pending, the description shows the completer's tag, or says the future will fail once
     * the completer has been garbage collected.
     */
    public final Resolver delegate = new Resolver() {
        @Override
        protected String pendingToString() {
            Completer completer = completerRef.get();
            return completer == null ? "Completer object has been garbage collected, future will fail soon"
                    : "tag=[" + completer.tag + "]";
        }
    };
    /**
     * Weak, so a caller holding only this future does not keep the completer alive.
     */
    final WeakReference<Completer> completerRef;

    public ListenableFutureImpl(Completer completer) {
        this.completerRef = new WeakReference<>(completer);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        Completer completer = completerRef.get();
        // Delegate is cancelled first: a future already done returns false here, and the completer
        // is then left as it is.
        boolean cancelled = delegate.cancel(mayInterruptIfRunning);
        if (cancelled && completer != null) {
            // The completer drops its tag and future once the cancellation took effect.
            completer.tag = null;
            completer.future = null;
            completer.cancellationFuture.set(null);
        }
        return cancelled;
    }

    @Override
    public boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override
    public boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return delegate.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.get(timeout, unit);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        delegate.addListener(listener, executor);
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
