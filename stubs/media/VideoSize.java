// Stand-in for the media player library's VideoSize under the name media.VideoSize (AAR-only): width and height in
// pixels and the pixel aspect ratio.
package media;

public final class VideoSize {
    public final int width;
    public final int height;
    public final float pixelRatio;

    public VideoSize(int width, int height, float pixelRatio) {
        this.width = width;
        this.height = height;
        this.pixelRatio = pixelRatio;
    }
}
