// Stand-in for Compose runtime's DisposableEffectResult (obfuscated name k1.y_2, AAR-only).
package k1;

public interface y_2 extends androidx.compose.runtime.DisposableEffectResult {
}
