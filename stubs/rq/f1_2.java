// Stand-in for the purchases SDK's Package (obfuscated name rq.f1_2, AAR-only): a identifier, b type, c product, d the
// offering context, e the web checkout URL or null.
package rq;

import java.net.URL;

public final class f1_2 {
    public enum Type { UNKNOWN, CUSTOM, LIFETIME, ANNUAL, SIX_MONTH, THREE_MONTH, TWO_MONTH, MONTHLY, WEEKLY }

    /** The product a package sells. */
    public static final class Product {
        public final String id;
        public final String title;
        public final String price;

        public Product(String id, String title, String price) {
            this.id = id;
            this.title = title;
            this.price = price;
        }
    }

    public final String a;
    public final Type b;
    public final Product c;
    public final u1_2 d;
    public final URL e;

    public f1_2(String identifier, Type type, Product product, u1_2 context, URL webCheckoutUrl) {
        this.a = identifier;
        this.b = type;
        this.c = product;
        this.d = context;
        this.e = webCheckoutUrl;
    }
}
