/*
 * Redraws the restore dialog when invoked with a composer, handing back the stored restore state,
 * theme, three actions and changed flags; the second argument is ignored.
 */
package dialogs;

import kotlin.jvm.functions.Function2;

/** Restart blocks of composables that take a restore state, by kind: 6 the restore dialog. */
public final class RestoreStateLambda implements Function2<Object, Object, Object> {
    private final app.billing4.RestoreState state;
    private final app.strings.AppTheme appTheme;
    private final functions.Function0 onDismiss;
    private final functions.Function0 onRestoring;
    private final functions.Function0 onConfirm;
    /**
     * These are the flags from the first call; each invocation passes them on with the lowest bit
     * set.
     */
    private final int changed;
    private final int kind;

    public RestoreStateLambda(app.billing4.RestoreState state, app.strings.AppTheme appTheme, functions.Function0 onDismiss, functions.Function0 onRestoring, functions.Function0 onConfirm, int changed, int kind) {
        this.state = state;
        this.appTheme = appTheme;
        this.onDismiss = onDismiss;
        this.onRestoring = onRestoring;
        this.onConfirm = onConfirm;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Only kind 6 draws; any other kind returns Unit without touching the composer.
        if (kind == 6) {
            app.util5.UiUtils.RestoreDialog(state, appTheme, onDismiss, onRestoring, onConfirm, (runtime.Composer) composer, changed | 1);
        }
        return kotlin.Unit.INSTANCE;
    }
}
