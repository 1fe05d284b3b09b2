/*
 * Carries two per-session counts as final ints; the constructor stores them exactly as passed,
 * with no range check or default.
 */
package app.task;

/** Per-session limits of the crash settings. */
public class SessionSettings {
    public final int maxCustomExceptionEvents;
    public final int maxCompleteSessionsCount;

    public SessionSettings(int maxCustomExceptionEvents, int maxCompleteSessionsCount) {
        this.maxCustomExceptionEvents = maxCustomExceptionEvents;
        this.maxCompleteSessionsCount = maxCompleteSessionsCount;
    }
}
