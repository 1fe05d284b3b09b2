// Stand-in for Compose animation's TwoWayConverter (obfuscated name b0.f2_2, AAR-only): a value to its vector (a) and
// back (b).
package b0;

import kotlin.jvm.functions.Function1;

public final class f2_2 {
    public final Function1 a;
    public final Function1 b;

    public f2_2(Function1 toVector, Function1 fromVector) {
        this.a = toVector;
        this.b = fromVector;
    }
}
