/*
 * Keeps a map from CallbackKey to callback lists and sends Java serialization through
 * CallbackRegistryProxy: writeReplace gives the proxy the live map, and the proxy's readResolve
 * builds a new registry from it. addCallbacks and writeReplace both first check the shared
 * ErrorReporter.ignored set and report failures rather than throw them.
 */
package app.events2;

import errors.ErrorReporter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class CallbackRegistry implements Serializable {

    private static final long serialVersionUID = 20160629001L;
    public final HashMap callbacks;

    public CallbackRegistry(HashMap originalCallbacks) {
        // A null map throws NullPointerException here; putAll then copies the entries into a new
        // map, but the lists inside are still shared with originalCallbacks.
        originalCallbacks.getClass();
        this.callbacks = new HashMap<>();
        this.callbacks.putAll(originalCallbacks);
    }

    private final Object writeReplace() {
        // A registry already reported to ErrorReporter is serialized as null.
        if (ErrorReporter.ignored.contains(this)) {
            return null;
        }
        try {
            return new CallbackRegistryProxy(this.callbacks);
        } catch (Throwable e) {
            ErrorReporter.report(this, e);
            return null;
        }
    }

    /**
     * Once this registry is in ErrorReporter.ignored, the call does nothing. Failures are reported,
     * not thrown.
     */
    public final void addCallbacks(CallbackKey key, List callbacks) {
        HashMap hashMap = this.callbacks;
        if (!ErrorReporter.ignored.contains(this)) {
            try {
                callbacks.getClass();
                // A new key gets its own ArrayList copy, so later changes to the caller's list
                // don't reach the registry; an existing key has the list appended, and a key
                // mapped to null stays unchanged.
                if (!hashMap.containsKey(key)) {
                    hashMap.put(key, new ArrayList<>(callbacks));
                } else {
                    List list = (List) hashMap.get(key);
                    if (list != null) {
                        list.addAll(callbacks);
                    }
                }
            } catch (Throwable th) {
                ErrorReporter.report(this, th);
            }
        }
    }

    public CallbackRegistry() {
        this.callbacks = new HashMap<>();
    }
}
