// Stand-in for a purchases SDK billing listener by kind (obfuscated name a10.d_2, AAR-only): kind 26, only the first answer
// counts; OK hands the value to the use case (cs.c_2), anything else fails it.
package a10;

import core.BillingOutcome;
import java.util.concurrent.atomic.AtomicBoolean;

public class d_2 {
    private final int kind;
    private final AtomicBoolean handled;
    private final cs.c_2 useCase;

    public d_2(int kind, AtomicBoolean handled, cs.c_2 useCase) {
        this.kind = kind;
        this.handled = handled;
        this.useCase = useCase;
    }

    public void c(BillingOutcome billingResult, Object value) {
        if (kind != 26) {
            throw new IllegalStateException("Unknown listener kind " + kind);
        }
        if (handled.getAndSet(true)) {
            return;
        }
        if (billingResult.getResponseCode() == 0) {
            useCase.onReceived.invoke(value);
        } else {
            cs.e_2.e(useCase, billingResult, null, null, 12);
        }
    }
}
