// Stand-in for the image loader's Compose AsyncImage (obfuscated name fc.m_2, AAR-only): emits an empty node with the
// modifier; no image is fetched or drawn.
package fc;

public final class m_2 {
    private m_2() {
    }

    public static void b(Object request, String contentDescription, ec.e_2 imageLoader, a2.q modifier, Object placeholder, Object error, Object colorFilter, k1.g0_2 composer, int changed, int defaults) {
        j0.c_2.g(modifier, composer);
    }
}
