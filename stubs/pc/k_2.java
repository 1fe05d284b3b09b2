// Stand-in for the image loader's ImageRequest (obfuscated name pc.k_2, AAR-only): c where the image goes (an rc.a_2
// for a view); q_2 its memory cache policy (read a, write b; both on by default).
package pc;

public class k_2 {
    public final Object c;
    public final CachePolicy q_2;

    public k_2(Object target) {
        this(target, CachePolicy.ENABLED);
    }

    public k_2(Object target, CachePolicy memoryCachePolicy) {
        this.c = target;
        this.q_2 = memoryCachePolicy;
    }
}
