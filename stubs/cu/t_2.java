// Stand-in for a Compose UI focus-change holder (obfuscated name cu.t_2, AAR-only): c is told whether focus is held.
package cu;

import kotlin.jvm.functions.Function1;

public class t_2 {
    public final Function1<Object, Object> c;

    public t_2(Function1<Object, Object> onFocusChanged) {
        this.c = onFocusChanged;
    }
}
