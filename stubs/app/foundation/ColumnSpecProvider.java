// Stand-in for Compose foundation's Arrangement under the name app.foundation.ColumnSpecProvider (AAR-only): Default
// is Start (j0.j_2.a); spacedBy as j0.j_2.g; a column's default (top) and a row's (start), the j0.j_2 ones.
package app.foundation;

public final class ColumnSpecProvider {
    public static final j0.i_2 columnArrangement = j0.j_2.c;
    public static final j0.i_2 rowArrangement = j0.j_2.a;
    public static final j0.i_2 vertical = columnArrangement;
    public static final j0.i_2 horizontal = rowArrangement;
    public static final j0.i_2 Default = j0.j_2.a;

    private ColumnSpecProvider() {
    }

    public static j0.i_2 spacedBy(float space) {
        return j0.j_2.g(space);
    }

    /** Arrangement.Start under its other spelling. */
    public static final j0.i_2 start = j0.j_2.a;
}
