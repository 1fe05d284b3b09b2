package b;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Activity result callbacks by kind; kind 23 saves the document once a destination was picked. */
public final class k_2 implements Function1 {
    private final Function0 onSave;
    private final int kind;

    public k_2(Function0 onSave, Object context, String documentName, int kind) {
        this.onSave = onSave;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        if (kind != 23) {
            throw new IllegalStateException("Unknown callback kind " + kind);
        }
        if (result != null) {
            onSave.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
