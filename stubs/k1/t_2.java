// Stand-in for Compose runtime's ProvidableCompositionLocal (obfuscated name k1.t_2, AAR-only).
package k1;

import kotlin.jvm.functions.Function0;

public class t_2<T> extends k2_2<T> {
    public t_2(Function0<? extends T> defaultFactory) {
        super(defaultFactory);
    }
}
