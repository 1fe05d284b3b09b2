// Stand-in for Compose runtime's State (obfuscated name k1.j2_2, AAR-only).
package k1;

public interface j2_2<T> extends androidx.compose.runtime.State<T> {
}
