// Stand-in for a Material 3 boolean composition local under the name theme.ThemeFlagsHolder (AAR-only): false where
// no provider sets it.
package theme;

import androidx.compose.runtime.CompositionLocal;

public final class ThemeFlagsHolder {
    public static final CompositionLocal<Boolean> local = new k1.t_2<>(() -> Boolean.FALSE);

    private ThemeFlagsHolder() {
    }
}
