package restore;

import kotlin.jvm.functions.Function2;

/** The fixed slots of the restoring dialog: no confirm button (nothing to press while restoring) and a progress text. */
public final class RestoringDialogParts {
    private static final Function2<Object, Object, Object> EMPTY = (composer, changed) -> kotlin.Unit.INSTANCE;

    public static final u1.ComposableLambda confirmButton = new u1.ComposableLambda(EMPTY, false, 0);
    public static final u1.ComposableLambda text = new u1.ComposableLambda(EMPTY, false, 1);

    private RestoringDialogParts() {
    }
}
