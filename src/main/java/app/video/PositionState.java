/*
 * Position and play-flag pair returned by VideoView.getVideoState; equality is identity only.
 */
package app.video;

public final class PositionState {
    public final int position;
    public final boolean playWhenReady;

    public PositionState(int position, boolean playWhenReady) {
        this.position = position;
        this.playWhenReady = playWhenReady;
    }
}
