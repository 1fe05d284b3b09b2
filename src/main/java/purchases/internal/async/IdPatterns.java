package purchases.internal.async;

/**
 * Matches IDs of exactly 32 letters, digits, '_' or '-'.
 */
public abstract class IdPatterns {
    /**
     * The pattern is anchored at both ends, so a 33-character ID or one containing a space fails.
     */
    public static final kotlin.text.Regex idPattern = new kotlin.text.Regex("^[A-Za-z0-9_-]{32}$");
}
