/*
 * Serialized form of CallbackRegistry: holds the map as given, and readResolve turns it back into
 * a registry with a fresh copy.
 */
package app.events2;

import java.io.Serializable;
import java.util.HashMap;

public final class CallbackRegistryProxy implements Serializable {
    private static final long serialVersionUID = 20160629001L;

    public final HashMap callbacks;

    public CallbackRegistryProxy(HashMap callbacks) {
        callbacks.getClass();
        this.callbacks = callbacks;
    }

    private final Object readResolve() {
        return new CallbackRegistry(this.callbacks);
    }
}
