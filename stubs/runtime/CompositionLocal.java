// Stand-in for Compose runtime's CompositionLocal under the name runtime.CompositionLocal (AAR-only): a local with a
// default, looked up by the composer like k1.t_2.
package runtime;

import kotlin.jvm.functions.Function0;

public class CompositionLocal<T> extends k1.t_2<T> {
    public CompositionLocal(Function0<? extends T> defaultFactory) {
        super(defaultFactory);
    }
}
