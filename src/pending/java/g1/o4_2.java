/*
 * A tagged Function0 where a chooses among three actions over the boolean b, the callback c and
 * the object d. Tag 0 resets a state to a new k4_2, then reports the inverse of b. Tag 1 calls
 * g10.d_2.b with e10.m_2.c when b is true, else with e10.n_2.c. Tag 2 sends the session's b.a when
 * b is true, else null.
 */
package g1;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class o4_2 implements Function0 {
    public final int a;

    public final Function1 c;
    public final boolean b;

    public final Object d;

    public o4_2(k1.y0_2 state, Function1 callback, boolean z) {
        this.a = 0;

        this.d = state;
        this.c = callback;
        this.b = z;
    }

    public o4_2(boolean z, e10.u_2 content, Function1 callback) {
        this.a = 1;

        this.b = z;
        this.d = content;
        this.c = callback;
    }

    public o4_2(Function1 callback, boolean z, iq.d_2 session) {
        this.a = 2;

        this.c = callback;
        this.b = z;
        this.d = session;
    }

    @Override
    public final Object invoke() {
        switch (this.a) {
            case 0:
                k1.y0_2 state = (k1.y0_2) this.d;
                Function1 function1 = this.c;

                // The state is replaced before the callback runs, so the callback already sees the
                // new k4_2.
                state.setValue(new k4_2());
                Boolean toggled = Boolean.valueOf(!this.b);
                function1.invoke(toggled);
                return Unit.INSTANCE;
            case 1:
                boolean z = this.b;
                e10.u_2 content = (e10.u_2) this.d;
                Function1 function12 = this.c;
                if (!z) {
                    g10.d_2.b(content, function12, e10.n_2.c);
                } else {
                    g10.d_2.b(content, function12, e10.m_2.c);
                }
                return Unit.INSTANCE;
            default:
                iq.d_2 session = (iq.d_2) this.d;
                String value = this.b ? session.b.a : null;
                this.c.invoke(value);
                return Unit.INSTANCE;
        }
    }
}
