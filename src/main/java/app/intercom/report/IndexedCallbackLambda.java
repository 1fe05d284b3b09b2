/*
 * Zero-argument callback that calls a one-argument callback with its stored index, boxed to
 * Integer, and returns Unit. Both switch branches run identical code, so kind has no effect on the
 * call. ListItemLambda builds one per row with kind 0 and caches it in the composer.
 */
package app.intercom.report;

public final class IndexedCallbackLambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 callback;
    public final int index;

    public IndexedCallbackLambda(kotlin.jvm.functions.Function1 callback, int index, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Integer integer = this.index;
                this.callback.invoke(integer);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Integer integer = this.index;
                this.callback.invoke(integer);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
