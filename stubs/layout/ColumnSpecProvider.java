// Stand-in for Compose foundation's Arrangement under the name layout.ColumnSpecProvider (AAR-only): the column's
// top arrangement, the row's start arrangement (also a lazy row's default), and spacedBy (children a fixed number of dp apart); the j0.j_2 values.
package layout;

public final class ColumnSpecProvider {
    public static final Object columnArrangement = j0.j_2.c;
    public static final Object rowArrangement = j0.j_2.a;
    /** The arrangement a lazy row takes when none is given: its start. */
    public static final Object scaffoldDefaults = j0.j_2.a;

    private ColumnSpecProvider() {
    }

    public static Object spacedBy(float space) {
        return j0.j_2.g(space);
    }
}
