// Stand-in for Compose UI's Size accessors under the name geometry.PainterCacheKey (AAR-only): a size packs width's
// float bits high and height's low.
package geometry;

public final class PainterCacheKey {
    /** A size itself, packed as above. */
    public final long packedValue;

    public PainterCacheKey(long packedValue) {
        this.packedValue = packedValue;
    }

    public static float width(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    public static float height(long size) {
        return Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));
    }
}
