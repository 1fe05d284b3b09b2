package app.avatar2;

/**
 * Hash folding for the generated hashCode methods.
 */
public final class j_2 {
    private j_2() {
    }

    /** Adds the long's hash to the running hash and multiplies by the factor. */
    public static int d(long value, int hash, int factor) {
        return (Long.hashCode(value) + hash) * factor;
    }
}
