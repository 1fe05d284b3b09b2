// Stand-in for Play Billing's BillingResult factory (obfuscated name ae.l_2, AAR-only): a() a builder (a the response code, b
// the debug message; a() builds).
package ae;

import core.BillingOutcome;

public final class l_2 {
    l_2() {
    }

    public static Builder a() {
        return new Builder();
    }

    public static final class Builder {
        public int a;
        public String b = "";

        public BillingOutcome a() {
            return new BillingOutcome(a, b);
        }
    }
}
