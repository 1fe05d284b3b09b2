// Stand-in for the purchases SDK's purchases-by-type query parameters (obfuscated name cs.p_2, AAR-only): d the product type.
package cs;

public class p_2 {
    public final String d;

    public p_2(String productType) {
        this.d = productType;
    }
}
