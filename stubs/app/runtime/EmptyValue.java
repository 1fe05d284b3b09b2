// Stand-in for Compose runtime's Composer.Empty under the name app.runtime.EmptyValue (AAR-only): k1.j_2.a.
package app.runtime;

public final class EmptyValue {
    public static final Object instance = k1.j_2.a;

    private EmptyValue() {
    }
}
