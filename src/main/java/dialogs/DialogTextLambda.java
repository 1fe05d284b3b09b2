package dialogs;

import kotlin.jvm.functions.Function2;

/**
 * A text slot of the restore dialogs, by kind: 4 and 5 the not-found title and text, 6 and 7 the recovered title and
 * text, 8 the restoring title. The text is drawn by the Compose renderer, a plain stand-in here.
 */
public final class DialogTextLambda implements Function2<Object, Object, Object> {
    public final Object appTheme;
    public final int kind;

    public DialogTextLambda(Object appTheme, int kind) {
        this.appTheme = appTheme;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
