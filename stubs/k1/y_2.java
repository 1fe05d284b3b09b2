// Stand-in for Compose runtime's DisposableEffectResult under its short name k1.y_2 (AAR-only): what a disposable
// effect leaves to be disposed of.
package k1;

public interface y_2 extends androidx.compose.runtime.DisposableEffectResult {
}
