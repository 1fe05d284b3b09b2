// Stand-in for Compose foundation's default arrangements under the name app.foundation.ColumnSpecProvider (AAR-only):
// a column's (top) and a row's (start), the j0.j_2 ones.
package app.foundation;

public final class ColumnSpecProvider {
    public static final j0.i_2 columnArrangement = j0.j_2.c;
    public static final j0.i_2 rowArrangement = j0.j_2.a;

    private ColumnSpecProvider() {
    }
}
