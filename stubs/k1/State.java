// Stand-in for Compose runtime's State under the name k1.State (AAR-only).
package k1;

public interface State<T> extends k1.j2_2<T> {
}
