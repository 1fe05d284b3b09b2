/*
 * Holds a value computed by a coroutine started in the constructor and caches it in a volatile
 * field, so later reads return at once. getValue blocks the caller on a coroutine when nothing is
 * cached. Writes to value go through the initializer monitor, so a value already stored by
 * setValue or another thread is kept over a newly loaded one.
 */
package app.core2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Deferred;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;


public final class LazyValue {
    public volatile Object value;
    public final Deferred scope;
    public final Function0 context;
    public final Function1 lock;
    public final Object initializer;

    public LazyValue(CoroutineScope scope, CoroutineContext context, Function0 lock, Function1 initializer) {
        super();
        this.context = lock;
        this.lock = initializer;
        this.initializer = new Object();
        this.scope = BuildersKt.async(scope, context, CoroutineStart.DEFAULT, new LazyValueTask(this, null, 2));

        BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new LazyValueTask(this, null, 0));
    }

    public final Object getValue() {
        Object obj = this.value;
        if (obj != null) {
            return obj;
        }
        try {
            // block until the background load is done; the first stored value wins
            LazyValueTask task = new LazyValueTask(this, null, 1);
            Object loaded = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, task);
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
     * Overwrites unconditionally, unlike getValue, which keeps any value already present.
     */
    public final void setValue(Object v) {
        Object obj = this.initializer;
        synchronized (obj) {
            value = v;
        }
    }
}
