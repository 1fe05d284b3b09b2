// Stand-in for Compose runtime's MutableState (AAR-only).
package androidx.compose.runtime;

public interface MutableState<T> extends State<T> {
    void setValue(T value);
}
