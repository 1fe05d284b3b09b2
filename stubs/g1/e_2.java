// Stand-in for Material 3's content-wrapping lambdas (obfuscated name g1.e_2, AAR-only), picked by kind; kind 2 runs
// the captured content as it is.
package g1;

import kotlin.jvm.functions.Function2;

public final class e_2 implements Function2<Object, Object, Object> {
    public final int a;
    public final Function2 b;

    public e_2(int kind, Function2 content) {
        this.a = kind;
        this.b = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        b.invoke(composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
