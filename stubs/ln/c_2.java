// Stand-in for the purchases SDK's callback pair (obfuscated name ln.c_2, AAR-only): b receives the result, c the error.
package ln;

import kotlin.jvm.functions.Function1;

public final class c_2 {
    public final Function1 b;
    public final Function1 c;

    public c_2(Function1 onSuccess, Function1 onError) {
        this.b = onSuccess;
        this.c = onError;
    }
}
