// Stand-in for Compose runtime's State under the name runtime.State (AAR-only).
package runtime;

public interface State<T> extends k1.j2_2<T> {
}
