/*
 * Parcelable value holding a position in milliseconds and whether to play once ready; equals and
 * hashCode cover both fields, and CREATOR comes from CreatorFactory.
 */
package app.video;

import android.os.Parcel;
import android.os.Parcelable;
import app.intercom.attachment.CreatorFactory;

public final class VideoPlaybackState implements Parcelable {
    public static final Parcelable.Creator<VideoPlaybackState> CREATOR = new CreatorFactory(12);
    public final int positionMs;
    public final boolean playWhenReady;

    public VideoPlaybackState(int positionMs, boolean playWhenReady) {
        this.positionMs = positionMs;
        this.playWhenReady = playWhenReady;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VideoPlaybackState)) return false;
        VideoPlaybackState v = (VideoPlaybackState) other;
        return this.positionMs == v.positionMs && this.playWhenReady == v.playWhenReady;
    }

    public final int hashCode() {
        return Integer.hashCode(this.positionMs) * 31 + Boolean.hashCode(this.playWhenReady);
    }

    public final String toString() {
        return "VideoPlaybackState(positionMs=" + this.positionMs + ", playWhenReady=" + this.playWhenReady + ')';
    }

    public final int describeContents() {
        // No file descriptors are written, so no content flags.
        return 0;
    }

    public final void writeToParcel(Parcel out, int flags) {
        // Throws NullPointerException on a null parcel before anything is written.
        out.getClass();
        out.writeInt(this.positionMs);
        // The boolean goes as an int, 1 or 0, after positionMs; any reader must use the same
        // order.
        out.writeInt(this.playWhenReady ? 1 : 0);
    }
}
