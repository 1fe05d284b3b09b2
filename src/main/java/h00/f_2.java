package h00;

import kotlin.jvm.functions.Function0;

/**
 * Click callbacks by kind; kind 1 goes back one screen in the messenger's navigation (second), or closes its host
 * (first, an app.ui.ActivityHost) when the screen is the first one.
 */
public final class f_2 implements Function0 {
    private final int kind;
    private final Object first;
    private final Object second;

    public f_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        if (kind == 1) {
            if (!((y9.v) second).d()) {
                ((app.ui.ActivityHost) first).close();
            }
            return kotlin.Unit.INSTANCE;
        }
        throw new IllegalStateException("Unknown callback kind " + kind);
    }
}
