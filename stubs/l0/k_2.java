// Stand-in for Compose foundation's lazy-list measure policy (obfuscated name l0.k_2, AAR-only): holds its inputs;
// nothing is measured here.
package l0;

public final class k_2 implements n0.m0_2 {
    public final v state;
    public final boolean vertical;

    public k_2(v state, boolean vertical, Object contentPadding, Object itemProvider, Object horizontalArrangement,
            Object verticalArrangement, Object scope, Object graphicsContext, Object prefetchScheduler,
            Object horizontalAlignment, Object verticalAlignment) {
        this.state = state;
        this.vertical = vertical;
    }
}
