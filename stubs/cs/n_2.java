// Stand-in for the purchases SDK's purchase history query parameters (obfuscated name cs.n_2, AAR-only): c the product type.
package cs;

public class n_2 {
    public final Object c;

    public n_2(Object productType) {
        this.c = productType;
    }
}
