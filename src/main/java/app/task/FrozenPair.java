/*
 * Immutable snapshot of a MutablePair's key and value, taken at construction.
 */
package app.task;

public final class FrozenPair {
    public final String key;
    public final String value;

    public FrozenPair(MutablePair pair) {
        this.key = pair.key;
        this.value = pair.value;
    }
}
