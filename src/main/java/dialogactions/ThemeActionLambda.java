/*
 * Draws the composable for its kind when invoked with a composer, passing back the stored theme,
 * action and changed flags; the second argument is ignored.
 */
package dialogactions;

import kotlin.jvm.functions.Function2;

/** Restart blocks of composables that take a theme and one action, by kind: 12 the purchases-recovered dialog. */
public final class ThemeActionLambda implements Function2<Object, Object, Object> {
    private final app.strings.AppTheme appTheme;
    private final functions.Function0 onDismiss;
    /**
     * These are the flags from the first call, passed on each time with the lowest bit set.
     */
    private final int changed;
    private final int kind;

    public ThemeActionLambda(app.strings.AppTheme appTheme, functions.Function0 onDismiss, int changed, int kind) {
        this.appTheme = appTheme;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Only kind 12 draws; any other kind returns Unit and draws nothing.
        if (kind == 12) {
            app.util5.UiUtils.PurchasesRecoveredDialog(appTheme, onDismiss, (runtime.Composer) composer, changed | 1);
        }
        return kotlin.Unit.INSTANCE;
    }
}
