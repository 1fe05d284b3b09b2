// Stand-in for Compose runtime's MutableState under the name runtime.MutableState (AAR-only).
package runtime;

public interface MutableState<T> extends k1.y0_2<T>, runtime.State<T> {
}
