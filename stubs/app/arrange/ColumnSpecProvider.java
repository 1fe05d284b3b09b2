// Stand-in for Compose foundation's Arrangement under the name app.arrange.ColumnSpecProvider (AAR-only): a column's
// default vertical arrangement (top, j0.j_2.c).
package app.arrange;

public final class ColumnSpecProvider {
    public static final j0.i_2 verticalArrangement = j0.j_2.c;

    private ColumnSpecProvider() {
    }
}
