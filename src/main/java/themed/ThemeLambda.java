package themed;

import kotlin.jvm.functions.Function2;

/** Restart blocks of composables that take only a theme, by kind: 1 the restoring dialog. */
public final class ThemeLambda implements Function2<Object, Object, Object> {
    private final app.strings.AppTheme appTheme;
    private final int changed;
    private final int kind;

    public ThemeLambda(app.strings.AppTheme appTheme, int changed, int kind) {
        this.appTheme = appTheme;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        if (kind == 1) {
            app.util5.UiUtils.RestoringDialog(appTheme, (runtime.Composer) composer, changed | 1);
        }
        return kotlin.Unit.INSTANCE;
    }
}
