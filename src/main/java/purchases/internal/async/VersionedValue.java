/*
 * Holds one value with an int version. All writes and reads of the version happen under the lock,
 * so a check and its update are atomic.
 */
package purchases.internal.async;

/**
 * A value tagged with a version. Updates and checks synchronize on {@link #lock};
 * {@link #value} is volatile.
 */
public final class VersionedValue {
    public final Object lock = new Object();
    public volatile Object value;
    /**
     * Starting at -1 lets the first putIfNewer or invalidateBefore with any version 0 or above
     * succeed.
     */
    public int version = -1;

    public final void invalidateBefore(int newVersion) {
        synchronized (lock) {
            // An equal version also clears, so invalidating at the current version drops its
            // value; the stored version never decreases.
            if (newVersion >= version) {
                version = newVersion;
                value = null;
            }
        }
    }

    public final boolean hasValueAtVersion(int newVersion) {
        boolean z;
        synchronized (lock) {
            // A cleared value answers false even at a matching version: with version 5 and value
            // null, hasValueAtVersion(5) is false.
            z = version >= newVersion && value != null;
        }
        return z;
    }

    public final boolean putIfNewer(int newVersion, Object data) {
        boolean z;
        synchronized (lock) {
            // Ties replace the value: with version 3, putIfNewer(3, d) stores d and returns true,
            // while putIfNewer(2, d) changes nothing and returns false.
            if (newVersion >= version) {
                z = true;
            } else {
                z = false;
            }
            if (z) {
                version = newVersion;
                value = data;
            }
        }
        return z;
    }
}
