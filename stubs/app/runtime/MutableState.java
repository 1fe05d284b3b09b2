// Stand-in for Compose runtime's MutableState under the name app.runtime.MutableState (AAR-only).
package app.runtime;

public interface MutableState<T> extends k1.y0_2<T>, app.runtime.State<T> {
}
