// Stand-in for Compose runtime's State under the name runtime.ObservableValue (AAR-only): a value read through getValue;
// every k1.h1_2 state is one.
package runtime;

public interface ObservableValue<T> extends k1.State<T> {
}
