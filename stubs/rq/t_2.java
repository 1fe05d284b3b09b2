// Stand-in for the purchases SDK's paywall display context (obfuscated name rq.t_2, AAR-only): what the display logic
// reads (a the offering, b the customer info).
package rq;

public class t_2 {
    public final Object a;
    public final Object b;

    public t_2(Object offering, Object customerInfo) {
        this.a = offering;
        this.b = customerInfo;
    }
}
