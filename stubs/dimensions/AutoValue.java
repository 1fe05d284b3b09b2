// Stand-in for the automatic dimension (dimensions.AutoValue, AAR-only).
package dimensions;

public final class AutoValue extends DimensionValue {
    public static final AutoValue INSTANCE = new AutoValue();
}
