// Stand-in for the purchases SDK's product type mapping (obfuscated name vl.o_2, AAR-only): c the store's name of a product
// type ("subs", "inapp"), null for a type the store has no name for.
package vl;

public final class o_2 {
    private o_2() {
    }

    public static String c(Object productType) {
        String name = productType == null ? "" : productType.toString();
        switch (name) {
            case "SUBS":
            case "subs":
                return "subs";
            case "INAPP":
            case "inapp":
                return "inapp";
            default:
                return null;
        }
    }
}
