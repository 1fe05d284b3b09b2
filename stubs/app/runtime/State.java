// Stand-in for Compose runtime's State under the name app.runtime.State (AAR-only).
package app.runtime;

public interface State<T> extends k1.j2_2<T> {
}
