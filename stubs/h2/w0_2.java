// Stand-in for Compose UI graphics' Shape (obfuscated name h2.w0_2, AAR-only).
package h2;

public interface w0_2 extends androidx.compose.ui.graphics.Shape {
}
