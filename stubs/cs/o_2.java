// Stand-in for the purchases SDK's purchases-by-type listener (obfuscated name cs.o_2, AAR-only): only the first answer
// counts; OK hands the purchases to the callback, anything else fails the use case.
package cs;

import core.BillingOutcome;
import core.PurchasesCallback;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.functions.Function1;

public class o_2 implements PurchasesCallback {
    private final AtomicBoolean handled;
    private final m_2 useCase;
    public final String productType;
    public final Date requested;
    private final Function1<Object, Object> callback;

    public o_2(AtomicBoolean handled, m_2 useCase, String productType, Date requested, Function1<Object, Object> callback,
            int kind) {
        this.handled = handled;
        this.useCase = useCase;
        this.productType = productType;
        this.requested = requested;
        this.callback = callback;
    }

    @Override
    public void onResult(BillingOutcome billingResult, List<?> purchases) {
        if (handled.getAndSet(true)) {
            return;
        }
        if (billingResult.getResponseCode() == 0) {
            callback.invoke(purchases == null ? Collections.emptyList() : purchases);
        } else {
            e_2.e(useCase, billingResult, null, null, 12);
        }
    }
}
