package litert.runner;

public abstract class TimestampPatterns {
    /**
     * Matches digits, a colon and digits. Group 1 holds the digits before the colon.
     */
    public static final regex.RegexPattern timestampPattern = new regex.RegexPattern("(\\d+):\\d+");
}
