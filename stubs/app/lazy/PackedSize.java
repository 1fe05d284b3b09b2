// Stand-in for Compose UI unit's IntSize under the name app.lazy.PackedSize (AAR-only): width in the high 32 bits of
// packedSize, height in the low.
package app.lazy;

public final class PackedSize {
    public final long packedSize;

    public PackedSize(long packedSize) {
        this.packedSize = packedSize;
    }
}
