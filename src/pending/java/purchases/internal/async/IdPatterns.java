package purchases.internal.async;

/**
 * Matches IDs of exactly 32 letters, digits, '_' or '-'.
 */
public abstract class IdPatterns {
    /**
     * The pattern is anchored at both ends, so a 33-character ID or one containing a space fails.
     */
    public static final p50.k_2 idPattern = new p50.k_2("^[A-Za-z0-9_-]{32}$");
}
