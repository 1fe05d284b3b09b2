package restore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A button slot of the restore dialogs, by kind: 0 the not-found confirm, 1 its dismiss, 2 the recovered dismiss.
 * A click runs the action; the button is drawn by the Compose renderer, a plain stand-in here.
 */
public final class DialogButtonLambda implements Function2<Object, Object, Object> {
    public final Function0 action;
    public final Object appTheme;
    public final int kind;

    public DialogButtonLambda(Function0 action, Object appTheme, int kind) {
        this.action = action;
        this.appTheme = appTheme;
        this.kind = kind;
    }

    /** The button's click. */
    public void click() {
        action.invoke();
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
