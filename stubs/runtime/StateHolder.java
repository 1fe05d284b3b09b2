// Stand-in for Compose runtime's MutableState under the name runtime.StateHolder (AAR-only): every k1.h1_2 state is one.
package runtime;

public interface StateHolder extends k1.MutableState<Object> {
}
