// Stand-in for the purchases SDK's billing config use case (obfuscated name cs.c_2, AAR-only): onReceived gets the config.
package cs;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class c_2 extends e_2 {
    public final Function1<Object, Object> onReceived;

    public c_2(Function0<Object> request, Function1<Object, Object> onReceived, Function1<Object, Object> onError) {
        super(request, onError);
        this.onReceived = onReceived;
    }
}
