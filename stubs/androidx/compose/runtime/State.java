// Stand-in for Compose runtime's State (AAR-only).
package androidx.compose.runtime;

public interface State<T> {
    T getValue();
}
