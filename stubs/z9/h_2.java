// Stand-in for AndroidX Navigation Compose's animated destination (obfuscated name z9.h_2, AAR-only): f the
// destination whose content g runs in an AnimatedContentScope (a0.r_2).
package z9;

public class h_2 {
    public final Content f;

    public h_2(Content content) {
        this.f = content;
    }

    /** The destination's content: g(scope, entry, composer, changed). */
    public interface Content {
        void g(a0.r_2 scope, y9.h_2 entry, k1.g0_2 composer, int changed);
    }
}
