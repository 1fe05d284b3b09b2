// Stand-in for Compose foundation's shared handle bitmap cache (cache.BitmapCache, AAR-only): the bitmap a selection
// handle is drawn into, its canvas and its draw scope, kept between draws.
package cache;

public final class BitmapCache {
    public static graphics.CachedBitmap bitmap;
    public static graphics.CanvasHandle canvas;
    public static canvas.CanvasBuilder builder;

    private BitmapCache() {
    }
}
