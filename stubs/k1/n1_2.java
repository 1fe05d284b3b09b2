// Stand-in for Compose runtime's ProvidableCompositionLocal (obfuscated name k1.n1_2, AAR-only): a composition local
// with a default that a provider can give a value for.
package k1;

public class n1_2 extends androidx.compose.runtime.CompositionLocal<Object> {
    public n1_2(kotlin.jvm.functions.Function0<?> defaultFactory) {
        super((kotlin.jvm.functions.Function0<Object>) defaultFactory);
    }

    /** Pairs this local with value, for a provider. */
    public androidx.compose.runtime.ProvidedValue<Object> a(Object value) {
        return provides(value);
    }
}
