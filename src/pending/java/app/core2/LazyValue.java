package app.core2;

import concurrency.CoroutineScope2;
import concurrency.CoroutineContextHolder;
import concurrency.CoroutineBuilders;
import concurrency.Deferred2;

import coroutines.EmptyContext;

import functions.Function0;
import functions.Function1;

import continuations.SuspendLambda;

public final class LazyValue {
    public volatile Object value;
    public final Deferred2 scope;
    public final Function0 context;
    public final SuspendLambda lock;
    public final Object initializer;

    /**
     * Starts an async load kept in scope and also launches a second task on the same scope and
     * context.
     */
    public LazyValue(CoroutineScope2 scope, CoroutineContextHolder context, Function0 lock, Function1 initializer) {
        super();
        this.context = lock;
        this.lock = (SuspendLambda) initializer;
        this.initializer = new Object();
        this.scope = CoroutineBuilders.async(scope, context, new LazyValueTask(this, null, 2), 2);

        CoroutineBuilders.launch(scope, context, null, new LazyValueTask(this, null, 0), 2);
    }

    public final Object getValue() {
        // Once a value is stored, reads return it without blocking.
        Object obj = this.value;
        if (obj != null) {
            return obj;
        }
        try {
            // block until the background load is done; the first stored value wins
            LazyValueTask task = new LazyValueTask(this, null, 1);
            Object loaded = CoroutineBuilders.runBlocking(EmptyContext.INSTANCE, task);
            Object current;
            synchronized (this.initializer) {
                current = this.value;
                if (current == null) {
                    this.value = loaded;
                    return loaded;
                }
            }
            return current;
        } catch (InterruptedException o) {
            Thread.currentThread().interrupt();
            return this.context.invoke();
        } catch (Exception o2) {
            Object current;
            synchronized (this.initializer) {
                current = this.value;
                if (current == null) {
                    return this.value = this.context.invoke();
                }
            }
            return current;
        }
    }

    /**
     * Uses the same lock as getValue, so a load finishing afterwards keeps this value rather than
     * overwriting it.
     */
    public final void setValue(Object v) {
        Object obj = this.initializer;
        synchronized (obj) {
            value = v;
        }
    }
}
