// Stand-in for Compose UI's IntOffset under the name units.IntOffset (AAR-only): two ints packed in one long (the first high).
package units;

public final class IntOffset {
    public final long packedValue;

    public IntOffset(long packedValue) {
        this.packedValue = packedValue;
    }
}
