// Stand-in for Compose UI graphics' GraphicsLayer (obfuscated name k2.b_2, AAR-only).
package k2;

public class b_2 {
}
