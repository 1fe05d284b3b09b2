// Stand-in for Compose runtime's MutableState under the name runtime.ObservableValue (AAR-only): every k1.h1_2 state is one.
package runtime;

public interface ObservableValue<T> extends k1.MutableState<T> {
}
