package effects;

/**
 * A home card's launched effect, keyed on the card's position (a). Kind 1, the help-centre card: the card has been
 * shown at that position; the effect has nothing to wait on and ends at once.
 */
public final class FlowSignal implements kotlin.jvm.functions.Function2 {
    public final int a;
    public final Object b;
    public final int kind;

    public FlowSignal(int index, Object continuation, int kind) {
        this.a = index;
        this.b = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
