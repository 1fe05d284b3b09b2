// Stand-in for Compose foundation's Arrangement constants under the name j0.Arrangements (AAR-only): a row's children
// from the start, a column's from the top (the j0.j_2 ones).
package j0;

public final class Arrangements {
    public static final i_2 rowArrangement = j_2.a;
    public static final i_2 columnArrangement = j_2.c;

    private Arrangements() {
    }
}
