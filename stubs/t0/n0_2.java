// Stand-in for Compose foundation's KeyboardActions (obfuscated name t0.n0_2, AAR-only): the IME action handlers in the
// order given (a, b, c; null when not set); the last argument is the default mask of the original call.
package t0;

import kotlin.jvm.functions.Function1;

public final class n0_2 {
    public final Function1 a;
    public final Function1 b;
    public final Function1 c;

    public n0_2(Function1 first, Function1 second, Function1 third, int defaults) {
        this.a = first;
        this.b = second;
        this.c = third;
    }
}
