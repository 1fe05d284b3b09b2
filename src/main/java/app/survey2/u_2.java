package app.survey2;

/**
 * A row's click: hands the row's item to the card's handler. Kind 4 a space of the spaces card, kind 5 a link of the
 * ticket-links card.
 */
public final class u_2 implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 handler;
    public final Object item;

    public u_2(int kind, kotlin.jvm.functions.Function1 handler, Object item) {
        this.kind = kind;
        this.handler = handler;
        this.item = item;
    }

    @Override
    public Object invoke() {
        handler.invoke(item);
        return kotlin.Unit.INSTANCE;
    }
}
