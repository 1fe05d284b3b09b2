// Stand-in for Compose foundation's lazy-list semantics state (obfuscated name l0.c_2, AAR-only).
package l0;

public final class c_2 implements n0.a1_2 {
    public final v state;
    public final boolean reverse;

    public c_2(v state, boolean reverse) {
        this.state = state;
        this.reverse = reverse;
    }
}
