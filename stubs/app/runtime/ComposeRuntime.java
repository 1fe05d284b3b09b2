// Stand-in for Compose runtime's top-level functions under the name app.runtime.ComposeRuntime (AAR-only).
package app.runtime;

public final class ComposeRuntime {
    private ComposeRuntime() {
    }

    public static int updateChangedFlags(int flags) {
        return k1.p_2.F(flags);
    }

    public static k1.h1_2 mutableStateOf(Object value) {
        return k1.p_2.x(value);
    }
}
