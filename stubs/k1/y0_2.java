// Stand-in for Compose runtime's MutableState (obfuscated name k1.y0_2, AAR-only); also the app's own
// app.runtime.MutableState (same getValue/setValue).
package k1;

public interface y0_2<T> extends j2_2<T>, androidx.compose.runtime.MutableState<T>, app.runtime.MutableState<T> {
}
