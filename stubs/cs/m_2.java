// Stand-in for the purchases SDK's purchases query use case (obfuscated name cs.m_2, AAR-only): h its parameters (cs.n_2 or
// cs.p_2), onReceive gets the purchases found.
package cs;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class m_2 extends e_2 {
    public final Object h;
    public final Function1<Object, Object> onReceive;

    public m_2(Object params, Function0<Object> request, Function1<Object, Object> onReceive,
            Function1<Object, Object> onError) {
        super(request, onError);
        this.h = params;
        this.onReceive = onReceive;
    }
}
