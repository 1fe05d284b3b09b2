// Stand-in for Compose runtime's MutableState (obfuscated name k1.y0_2, AAR-only).
package k1;

public interface y0_2<T> extends j2_2<T>, androidx.compose.runtime.MutableState<T> {
}
