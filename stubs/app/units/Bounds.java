// Stand-in for Compose UI unit's DpSize helpers under the name app.units.Bounds (AAR-only): a size is two floats packed
// (width's bits high); width and height read them.
package app.units;

public final class Bounds {
    private Bounds() {
    }

    public static float width(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    public static float height(long size) {
        return Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));
    }
}
