// Stand-in for Coil's ImageRequest (obfuscated name pc.k_2, AAR-only): c where the image goes (an rc.a_2 for a view).
package pc;

public class k_2 {
    public final Object c;

    public k_2(Object target) {
        this.c = target;
    }
}
