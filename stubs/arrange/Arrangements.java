// Stand-in for Compose foundation's Arrangement under the name arrange.Arrangements (AAR-only): START is j0.j_2's start.
package arrange;

public final class Arrangements {
    public static final j0.i_2 START = j0.j_2.a;

    private Arrangements() {
    }
}
