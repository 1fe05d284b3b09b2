// Stand-in for Compose foundation's columnMeasurePolicy under the name columns.BoxAlignment (AAR-only): the policy of
// a column with the given arrangement and horizontal alignment.
package columns;

public final class BoxAlignment {
    private BoxAlignment() {
    }

    public static BoxMeasurePolicy measurePolicy(Object arrangement, Object alignment, k1.Composer composer, int changed) {
        return new BoxMeasurePolicy(arrangement, alignment);
    }
}
