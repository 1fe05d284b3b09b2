// Stand-in for Compose constraint layout's dimension as the code names it (dimensions.DimensionValue, AAR-only): a fixed
// dp value, auto or none.
package dimensions;

public abstract class DimensionValue {
}
