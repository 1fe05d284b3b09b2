// Stand-in for Compose's dispose results by kind (obfuscated name a1.i_2, AAR-only): kind 1 ends the captured text
// input session (a3.z1_2) when disposed, kind 3 dismisses the captured dialog (b4.x_2).
package a1;

public final class i_2 implements k1.y_2 {
    private final Object captured;
    private final int kind;

    public i_2(Object captured, int kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        if (kind == 1) {
            ((a3.z1_2) captured).b();
            return;
        }
        if (kind == 3) {
            ((b4.x_2) captured).dismiss();
            return;
        }
        throw new IllegalStateException("Unknown dispose kind " + kind);
    }
}
