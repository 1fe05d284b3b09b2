package analytics;

/** When a playback analytics event happened: the elapsed real time and the playback position, both in ms. */
public final class EventTimeInfo {
    public final long realtimeMs;
    public final long positionMs;

    public EventTimeInfo(long realtimeMs, long positionMs) {
        this.realtimeMs = realtimeMs;
        this.positionMs = positionMs;
    }
}
