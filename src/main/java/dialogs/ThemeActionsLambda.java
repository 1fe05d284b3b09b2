/*
 * Redraws the purchases-not-found dialog when invoked with a composer, passing back the theme,
 * both actions and the stored changed flags; the second argument is ignored.
 */
package dialogs;

import kotlin.jvm.functions.Function2;

/** Restart blocks of composables that take a theme and two actions, by kind: 10 the purchases-not-found dialog. */
public final class ThemeActionsLambda implements Function2<Object, Object, Object> {
    private final app.strings.AppTheme appTheme;
    private final functions.Function0 onDismiss;
    private final functions.Function0 onConfirm;
    /**
     * These are the flags from the first call; each invocation passes them on with the lowest bit
     * set.
     */
    private final int changed;
    private final int kind;

    public ThemeActionsLambda(app.strings.AppTheme appTheme, functions.Function0 onDismiss, functions.Function0 onConfirm, int changed, int kind) {
        this.appTheme = appTheme;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Any kind but 10 returns Unit and draws nothing.
        if (kind == 10) {
            app.util5.UiUtils.PurchasesNotFoundDialog(appTheme, onDismiss, onConfirm, (runtime.Composer) composer, changed | 1);
        }
        return kotlin.Unit.INSTANCE;
    }
}
