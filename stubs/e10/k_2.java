// Stand-in for a UI library's form item (obfuscated name e10.k_2, AAR-only): a its kind, b its status.
package e10;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public class k_2 {
    private final Object kind;
    public final MutableState<Object> b = SnapshotStateKt.mutableStateOf(g_2.a);

    public k_2(Object kind) {
        this.kind = kind;
    }

    public Object a() {
        return kind;
    }
}
