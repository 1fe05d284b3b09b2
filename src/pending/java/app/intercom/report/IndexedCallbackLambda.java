package app.intercom.report;

/**
 * Binds a fixed index to a callback. The index is boxed to Integer on each call, and both kinds
 * make the same call.
 */
public final class IndexedCallbackLambda implements a30.a_2 {
    public final int kind;
    public final a30.l_2 callback;
    public final int index;

    public IndexedCallbackLambda(a30.l_2 callback, int index, int kind) {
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
                return m20.a0_2.a;
            }
            default: {
                Integer integer = this.index;
                this.callback.invoke(integer);
                return m20.a0_2.a;
            }
        }
    }
}
