package player;

/** The media item playing: its id and duration in ms (-1 when unknown). */
public final class MediaInfo {
    public final String mediaId;
    public final long durationMs;

    public MediaInfo(String mediaId, long durationMs) {
        this.mediaId = mediaId;
        this.durationMs = durationMs;
    }
}
