// Stand-in for Compose foundation's lazy item content factory (obfuscated name n0.h0_2, AAR-only): a the saveable
// state holder, b gives the current item provider.
package n0;

import kotlin.jvm.functions.Function0;

public class h0_2 {
    public final Object a;
    public final Function0 b;

    public h0_2(Object stateHolder, Function0 itemProvider) {
        this.a = stateHolder;
        this.b = itemProvider;
    }
}
