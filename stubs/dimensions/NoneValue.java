// Stand-in for the absent dimension (dimensions.NoneValue, AAR-only).
package dimensions;

public final class NoneValue extends DimensionValue {
    public static final NoneValue INSTANCE = new NoneValue();
}
