/*
 * Mutable holder of one int count, which alone decides equality, hash and printed text.
 */
package app.metrics;

import app.paywall2.ComposeFailure;

public final class DeltaCounter {
    public int count;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeltaCounter)) {
            return false;
        }
        return this.count == ((DeltaCounter) obj).count;
    }

    public final int hashCode() {
        // The hash follows count, so changing count while the object is a hash set member or map
        // key breaks lookups.
        return Integer.hashCode(this.count);
    }

    public final String toString() {
        return ComposeFailure.appendAndClose(new StringBuilder("DeltaCounter(count="), this.count, ')');
    }
}
