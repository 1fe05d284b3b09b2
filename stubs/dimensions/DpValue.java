// Stand-in for a fixed dimension in dp (dimensions.DpValue, AAR-only).
package dimensions;

public final class DpValue extends DimensionValue {
    public final float value;

    public DpValue(float value) {
        this.value = value;
    }
}
