// Stand-in for Compose animation's infinite-transition value (obfuscated name b0.h0_2, AAR-only): a state holding the
// animated value; nothing animates, so it stays at the initial value.
package b0;

public final class h0_2 extends k1.h1_2 {
    public h0_2(Object initialValue) {
        super(initialValue, null);
    }
}
