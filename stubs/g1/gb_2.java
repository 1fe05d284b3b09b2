// Stand-in for Material 3's Typography (obfuscated name g1.gb_2, AAR-only): j the body text style.
package g1;

public class gb_2 {
    public final k3.q0_2 j;

    public gb_2(k3.q0_2 bodyStyle) {
        this.j = bodyStyle;
    }
}
