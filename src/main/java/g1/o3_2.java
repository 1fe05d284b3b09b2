/*
 * Emits one composable group keyed 1565826668. It renders holder's b and d through vl.o5_2.c with
 * an az.w_2 content lambda, then registers a restart that calls back with the same holder and
 * flags.
 */
package g1;

import kotlin.jvm.functions.Function0;

public final class o3_2 {

    public static final o3_2 a = new o3_2();

    public final void a(qo.t_2 holder, k1.g0_2 composer, int i) {
        composer.d0(1565826668);
        // Flag 4 records that the composer reports holder as changed and 2 that it does not, ORed
        // with the caller's flags.
        int changed = (composer.f(holder) ? 4 : 2) | i;
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            vl.o5_2.c((Function0) holder.b, (b4.v) holder.d, u1.d_2.d(1163527043, new az.w_2(holder, 2), composer), composer, 384, 0);
        } else {
            composer.V();
        }
        k1.o1_2 scope = composer.t();
        // t() may return null; only when it does not is d set to an a00.f_2 carrying this object,
        // holder and i.
        if (scope != null) {
            scope.d = new a00.f_2(this, holder, i, 11);
        }
    }
}
