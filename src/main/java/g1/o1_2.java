package g1;

import kotlin.jvm.functions.Function2;

/**
 * The effect CredentialUtilsKt's CredentialScreen runs when its holder, its selected item or its model change: it
 * keeps the selected item's id in state (it never suspends). It waits in pending with PurchaseStateHolder.
 */
public final class o1_2 implements Function2<Object, Object, Object> {
    public final app.ui.state.PurchaseStateHolder a;
    public final String b;
    public final k1.y0_2 c;
    public final Object d;
    public final Object e;

    public o1_2(app.ui.state.PurchaseStateHolder holder, String itemId, k1.y0_2 state, Object model, Object itemSource,
            Object continuation) {
        this.a = holder;
        this.b = itemId;
        this.c = state;
        this.d = model;
        this.e = itemSource;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (!b.equals(c.getValue())) {
            c.setValue(b);
        }
        return kotlin.Unit.INSTANCE;
    }
}
