// Stand-in for Play Billing's billing config request (obfuscated name ae.g0_2, AAR-only): there is no store here, so it
// answers BILLING_UNAVAILABLE (3) with no config.
package ae;

import core.BillingConnection;
import core.BillingOutcome;
import java.util.concurrent.Callable;

public class g0_2 implements Callable<Object> {
    private final BillingConnection client;
    private final a10.d_2 listener;

    public g0_2(BillingConnection client, a10.d_2 listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public Object call() {
        listener.c(new BillingOutcome(3, "Billing service unavailable on device."), null);
        return null;
    }
}
