// Stand-in for Compose runtime's MutableState under the name k1.MutableState (AAR-only).
package k1;

public interface MutableState<T> extends k1.y0_2<T>, k1.State<T> {
}
