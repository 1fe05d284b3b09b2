// Stand-in for Material 3's swipe-to-dismiss style state (obfuscated name g1.b6_2, AAR-only): e the animatable of its
// offset.
package g1;

public class b6_2 {
    public final b0.e_2 e = new b0.e_2(0f);
}
