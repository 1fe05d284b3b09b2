/*
 * Immutable value pairing a play/pause request with its command id; equality and hashing use both
 * fields, so identical requests under different ids are unequal.
 */
package app.video;

/**
 * Requested play/pause state together with the id of the command that requested it.
 */
public final class PendingPlaybackState {
    public final boolean isPlaying;
    public final long commandId;

    public PendingPlaybackState(boolean isPlaying, long commandId) {
        this.isPlaying = isPlaying;
        this.commandId = commandId;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PendingPlaybackState)) return false;
        PendingPlaybackState p = (PendingPlaybackState) other;
        return this.isPlaying == p.isPlaying && this.commandId == p.commandId;
    }

    public final int hashCode() {
        // Combines the two field hashes with the usual multiplier 31, consistent with equals.
        return Boolean.hashCode(this.isPlaying) * 31 + Long.hashCode(this.commandId);
    }

    public final String toString() {
        return "PendingPlaybackState(isPlaying=" + this.isPlaying + ", commandId=" + this.commandId + ')';
    }
}
