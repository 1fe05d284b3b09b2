/*
 * Logger that forwards every logging call to whatever resolveDelegate picks: the delegate once one
 * is set, else NopLogger.INSTANCE when built disabled, else a ServiceHelper made on first use from
 * this logger's name, itself and the event queue. Identity is the name alone, so equals and
 * hashCode treat two instances with the same name as the same logger. hasLogMethod checks
 * reflectively, once, whether the delegate has a public log(Bucket) method.
 */
package logging.fallback;

import logapi.Logger;

import app.holder.Bucket;

import app.billing2.ServiceHelper;

import java.lang.reflect.Method;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

public final class DelegatingLogger implements Logger {
    public final String name;
    /**
     * Volatile so a delegate set on one thread is seen by callers on others; once non-null it
     * takes priority over disabled and the adapter.
     */
    public volatile Logger delegate;
    public Method logMethod;
    /**
     * Null means not yet looked up; after the first hasLogMethod call the cached answer is
     * returned even if delegate later changes.
     */
    public Boolean logMethodChecked;
    public final Queue eventQueue;
    public final boolean disabled;
    public ServiceHelper eventAdapter;

    public DelegatingLogger(String name, LinkedBlockingQueue queue, boolean disabled) {
        this.name = name;
        this.eventQueue = queue;
        this.disabled = disabled;
    }

    @Override
    public final void logMessage(String msg) {
        this.resolveDelegate().logMessage(msg);
    }

    @Override
    public final void logValue(Object value, String msg) {
        this.resolveDelegate().logValue(value, msg);
    }

    // Until a delegate is set, calls go to a no-op logger or to one that records them in the queue.
    public final Logger resolveDelegate() {
        if (this.delegate != null) {
            return this.delegate;
        } else if (this.disabled) {
            return NopLogger.INSTANCE;
        } else {
            // Built once and reused, so all calls made before a delegate exists share the same
            // queue-backed logger.
            if (this.eventAdapter == null) {
                Queue queue = this.eventQueue;
                ServiceHelper adapter = new ServiceHelper();
                adapter.secondary = this;
                adapter.primary = this.name;
                adapter.tertiary = queue;
                this.eventAdapter = adapter;
            }
            return this.eventAdapter;
        }
    }

    /**
     * Reads delegate.getClass(), so delegate must be set before the first call.
     */
    public final boolean hasLogMethod() {
        if (this.logMethodChecked != null) {
            return this.logMethodChecked;
        } else {
            try {
                this.logMethod = this.delegate.getClass().getMethod("log", Bucket.class);
                this.logMethodChecked = Boolean.TRUE;
            } catch (NoSuchMethodException e) {
                this.logMethodChecked = Boolean.FALSE;
            }
            return this.logMethodChecked;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (obj == null || DelegatingLogger.class != obj.getClass()) {
            return false;
        }
        if (!this.name.equals(((DelegatingLogger) obj).name)) {
            z = false;
        }
        return z;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final void warn(String msg, Object... args) {
        this.resolveDelegate().warn(msg, args);
    }
}
