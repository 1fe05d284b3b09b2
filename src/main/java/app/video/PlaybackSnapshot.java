/*
 * Fields are final, so updates build a replacement through copy and assign it to the holder's
 * snapshot field; a reader that takes that reference once sees one consistent set of values.
 * equals, hashCode and toString cover all five fields.
 */
package app.video;

import com.google.android.gms.internal.firebase_auth_api.d3_2;

/**
 * Cached MediaPlayer values, read by the view's getters through {@link SurfaceReleaser#snapshot}.
 */
public final class PlaybackSnapshot {
    public final boolean prepared;
    public final int durationMs;
    public final int currentPositionMs;
    public final boolean isPlaying;
    public final int audioSessionId;

    /**
     * Argument order differs from field order: the two ints, then the session id, then the two
     * booleans.
     */
    public PlaybackSnapshot(int durationMs, int currentPositionMs, int audioSessionId, boolean prepared, boolean isPlaying) {
        this.prepared = prepared;
        this.durationMs = durationMs;
        this.currentPositionMs = currentPositionMs;
        this.isPlaying = isPlaying;
        this.audioSessionId = audioSessionId;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PlaybackSnapshot)) return false;
        PlaybackSnapshot p = (PlaybackSnapshot) other;
        return this.prepared == p.prepared &&
                this.durationMs == p.durationMs &&
                this.currentPositionMs == p.currentPositionMs &&
                this.isPlaying == p.isPlaying &&
                this.audioSessionId == p.audioSessionId;
    }

    public final int hashCode() {
        return (((d3_2.F(this.durationMs,
                Boolean.hashCode(this.prepared) * 31,
                31) + this.currentPositionMs) * 31) + Boolean.hashCode(this.isPlaying)) * 31 + this.audioSessionId;
    }

    public final String toString() {
        return "PlaybackSnapshot(prepared=" + this.prepared + ", durationMs=" + this.durationMs +
                ", currentPositionMs=" + this.currentPositionMs + ", isPlaying=" + this.isPlaying +
                ", audioSessionId=" + this.audioSessionId + ')';
    }

    /**
     * Each mask bit keeps the old field instead of the argument: 1 prepared, 2 durationMs, 4
     * currentPositionMs, 8 isPlaying, 16 audioSessionId. Example: mask 8 takes every argument
     * except isPlaying, which stays as it was; mask 0 ignores the old snapshot, which is only read
     * for set bits.
     */
    public static PlaybackSnapshot copy(PlaybackSnapshot snapshot, boolean prepared, int durationMs, int currentPositionMs, boolean isPlaying, int audioSessionId, int mask) {
        boolean preparedNew = (mask & 1) != 0 ? snapshot.prepared : prepared;
        int durationNew = (mask & 2) != 0 ? snapshot.durationMs : durationMs;
        int currentPositionNew = (mask & 4) != 0 ? snapshot.currentPositionMs : currentPositionMs;
        boolean isPlayingNew = (mask & 8) != 0 ? snapshot.isPlaying : isPlaying;
        int audioSessionNew = (mask & 16) != 0 ? snapshot.audioSessionId : audioSessionId;
        return new PlaybackSnapshot(durationNew, currentPositionNew, audioSessionNew, preparedNew, isPlayingNew);
    }
}
