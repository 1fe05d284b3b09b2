// Stand-in for Compose runtime's wrapper of a remembered value under the name runtime.CompositionHandle (AAR-only): the
// value it holds.
package runtime;

public class CompositionHandle {
    public final Object value;

    public CompositionHandle(Object value) {
        this.value = value;
    }
}
