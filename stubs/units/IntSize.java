// Stand-in for Compose UI's IntSize under the name units.IntSize (AAR-only): two ints packed in one long (the first high).
package units;

public final class IntSize {
    public final long packedValue;

    public IntSize(long packedValue) {
        this.packedValue = packedValue;
    }
}
