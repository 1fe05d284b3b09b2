// Stand-in for the purchases SDK's billing use case (obfuscated name cs.e_2, AAR-only): a() runs its request (again), b is told
// of a failure; e reports a billing result that is not OK through b (the other arguments are what a retry hands on,
// unused here).
package cs;

import core.BillingOutcome;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class e_2 {
    private final Function0<Object> request;
    public final Function1<Object, Object> b;

    protected e_2(Function0<Object> request, Function1<Object, Object> onError) {
        this.request = request;
        this.b = onError;
    }

    public void a() {
        request.invoke();
    }

    public static void e(e_2 useCase, BillingOutcome result, Object received, Object extra, int mask) {
        useCase.b.invoke(new rq.g2_2(new rq.g2_2.Code("Store problem (billing response " + result.getResponseCode() + ")"),
                result.getDebugMessage()));
    }
}
