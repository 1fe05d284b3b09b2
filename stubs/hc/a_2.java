// Stand-in for a Compose foundation disposable-effect lambda (obfuscated name hc.a_2, AAR-only) picked by kind; kind 25
// keeps the lazy item content it was made for and gives back a handle that does nothing on dispose.
package hc;

import kotlin.jvm.functions.Function1;

public final class a_2 implements Function1<Object, Object> {
    public final Object a;
    public final int b;

    public a_2(Object captured, int kind) {
        this.a = captured;
        this.b = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return (androidx.compose.runtime.DisposableEffectResult) () -> { };
    }
}
