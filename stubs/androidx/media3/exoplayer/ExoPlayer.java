// Stand-in for the media player library's ExoPlayer interface (AAR-only); the app's player stand-in is o7.e0_2.
package androidx.media3.exoplayer;

public interface ExoPlayer {
}
