// Stand-in for the purchases SDK's Offering (obfuscated name rq.w0_2, AAR-only): a identifier, b server description, c
// metadata, d packages, e paywall, f paywall components, g web checkout URL; h to n the lifetime, annual, six-, three-, two-month, monthly and weekly
// packages, each found among d by type.
package rq;

import java.net.URL;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class w0_2 {
    public final String a;
    public final String b;
    public final Map<String, Object> c;
    public final List<f1_2> d;
    /** The paywall data and the paywall components, when the offering has them. */
    public js.k0_2 e;
    public ls.n2_2 f;
    public final URL g;
    public final Lazy<f1_2> h;
    public final Lazy<f1_2> i;
    public final Lazy<f1_2> j;
    public final Lazy<f1_2> k;
    public final Lazy<f1_2> l;
    public final Lazy<f1_2> m;
    public final Lazy<f1_2> n;

    public w0_2(String identifier, String serverDescription, Map<String, Object> metadata, List<f1_2> packages, URL webCheckoutUrl) {
        this.a = identifier;
        this.b = serverDescription;
        this.c = metadata;
        this.d = packages;
        this.g = webCheckoutUrl;
        this.h = byType(f1_2.Type.LIFETIME);
        this.i = byType(f1_2.Type.ANNUAL);
        this.j = byType(f1_2.Type.SIX_MONTH);
        this.k = byType(f1_2.Type.THREE_MONTH);
        this.l = byType(f1_2.Type.TWO_MONTH);
        this.m = byType(f1_2.Type.MONTHLY);
        this.n = byType(f1_2.Type.WEEKLY);
    }

    private Lazy<f1_2> byType(f1_2.Type type) {
        return LazyKt.lazy(() -> {
            for (f1_2 p : d) {
                if (p.b == type) {
                    return p;
                }
            }
            return null;
        });
    }
}
