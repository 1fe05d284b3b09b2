// Stand-in for Compose UI graphics' ImageBitmap as the code names it (graphics.CachedBitmap, AAR-only): an Android
// bitmap.
package graphics;

public final class CachedBitmap {
    public final android.graphics.Bitmap bitmap;

    public CachedBitmap(android.graphics.Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
