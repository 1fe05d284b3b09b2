/*
 * Base for sets that get value-based equals and hashCode from the collection base's size,
 * containsAll and iterator. It also lazily creates one ArrayMapEntrySet view of itself and keeps
 * it. Equality ignores order, and the hash is the sum of the element hashes, as the java.util.Set
 * contract requires.
 */
package app.util5;

import java.util.Iterator;
import java.util.Set;

public abstract class CachedAbstractSet extends AbstractCollectionBase implements Set {
    /**
     * Transient, so it is not serialized; the next asCachedView call builds it again.
     */
    public transient CachedView cachedView;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Set) {
            Set that = (Set) obj;
            try {
                // Comparing sizes first skips containsAll when the counts differ; equal size plus
                // containment means both sets hold the same elements.
                if (size() == that.size()) {
                    if (containsAll(that)) {
                        return true;
                    }
                    return false;
                }
            } catch (NullPointerException | ClassCastException ignored) {
                // A set that rejects the other's elements is treated as unequal.
            }
        }
        return false;
    }

    public final CachedView asCachedView() {
        CachedView temp = this.cachedView;
        if (temp == null) {
            // The receiver must be a LogStrings, or this cast throws ClassCastException.
            LogStrings logStrings = (LogStrings) this;
            ArrayMapEntrySet cachedVersion = new ArrayMapEntrySet(logStrings);

            this.cachedView = cachedVersion;
            return cachedVersion;
        }
        return temp;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        int hash = 0;
        Iterator<Object> iterator = iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            if (element != null) {
                hashCode = element.hashCode();
            } else {
                hashCode = 0;
            }
            // Addition keeps the result independent of iteration order; int overflow simply wraps.
            hash += hashCode;
        }
        return hash;
    }
}
