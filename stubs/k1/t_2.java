// Stand-in for Compose runtime's ProvidableCompositionLocal made by compositionLocalOf (obfuscated name k1.t_2,
// AAR-only): a local whose provided value a provider sets with a(value).
package k1;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ProvidedValue;

import kotlin.jvm.functions.Function0;

public class t_2<T> extends CompositionLocal<T> {
    public t_2(Function0<? extends T> defaultFactory) {
        super(defaultFactory);
    }

    /** Pairs this local with a value, for a provider. */
    public ProvidedValue<T> a(T value) {
        return provides(value);
    }
}
