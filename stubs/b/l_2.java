// Stand-in for the purchases SDK's purchase history listener (obfuscated name b.l_2, AAR-only): only the first answer counts;
// OK hands the purchases to the use case, anything else fails it.
package b;

import core.BillingOutcome;
import core.PurchasesCallback;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class l_2 implements PurchasesCallback {
    private final AtomicBoolean handled;
    private final cs.m_2 useCase;
    public final Date requested;

    public l_2(AtomicBoolean handled, cs.m_2 useCase, Date requested, int kind) {
        this.handled = handled;
        this.useCase = useCase;
        this.requested = requested;
    }

    @Override
    public void onResult(BillingOutcome billingResult, List<?> purchases) {
        if (handled.getAndSet(true)) {
            return;
        }
        if (billingResult.getResponseCode() == 0) {
            useCase.onReceive.invoke(purchases == null ? Collections.emptyList() : purchases);
        } else {
            cs.e_2.e(useCase, billingResult, null, null, 12);
        }
    }
}
