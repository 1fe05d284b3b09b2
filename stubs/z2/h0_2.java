// Stand-in for Compose UI's LayoutNode density setter target (obfuscated name z2.h0_2, AAR-only): b0 sets the density.
package z2;

public class h0_2 {
    public x3.c_2 density;

    public void b0(x3.c_2 value) {
        density = value;
    }
}
