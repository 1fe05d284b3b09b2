// Stand-in for the purchases SDK's PurchasesException (obfuscated name rq.i2_2, AAR-only): a the error it carries.
package rq;

public class i2_2 extends Exception {
    public final g2_2 a;

    public i2_2(g2_2 error) {
        super(error.a.b());
        this.a = error;
    }
}
