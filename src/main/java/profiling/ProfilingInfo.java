package profiling;

/**
 * The profiling block of an event: the status and error reason as ordinals (0 when absent), the
 * quota reason and the clock drift (null when absent).
 */
public final class ProfilingInfo {
    public final int status;
    public final int errorReason;
    public final String quotaReason;
    public final Number clockDrift;

    public ProfilingInfo(int status, int errorReason, String quotaReason, Number clockDrift) {
        this.status = status;
        this.errorReason = errorReason;
        this.quotaReason = quotaReason;
        this.clockDrift = clockDrift;
    }
}
