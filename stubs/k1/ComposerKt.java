// Stand-in for Compose runtime's top-level functions under the name k1.ComposerKt (AAR-only).
package k1;

public final class ComposerKt {
    private ComposerKt() {
    }

    public static int F(int flags) {
        return p_2.F(flags);
    }

    public static int updateChangedFlags(int flags) {
        return p_2.F(flags);
    }
}
