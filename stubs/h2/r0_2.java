// Stand-in for Compose UI graphics' rectangle shape (obfuscated name h2.r0_2, AAR-only).
package h2;

public final class r0_2 implements w0_2 {
    @Override
    public String toString() {
        return "RectangleShape";
    }
}
