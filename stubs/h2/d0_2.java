// Stand-in for Compose UI graphics' GraphicsContext (obfuscated name h2.d0_2, AAR-only).
package h2;

public class d0_2 {
}
