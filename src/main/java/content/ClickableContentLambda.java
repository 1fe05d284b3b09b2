/*
 * Holds the arguments of one UiHelpers.ClickableBox call so the composer can run that call again;
 * invoke ignores its second argument and returns Unit.
 */
package content;

import app.events2.UiHelpers;

/** Restart block of UiHelpers.ClickableBox: runs it again with its arguments. */
public final class ClickableContentLambda implements kotlin.jvm.functions.Function2 {
    public final app.layout.Modifier2 modifier;
    public final kotlin.jvm.functions.Function0 onClick;
    public final boolean enabled;
    public final int changed;

    public ClickableContentLambda(app.layout.Modifier2 modifier, kotlin.jvm.functions.Function0 onClick, boolean enabled,
            int changed) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        // The flags come from the first call, not from changedNow; their lowest bit is set before
        // they go through k1.p_2.F.
        UiHelpers.ClickableBox(modifier, onClick, enabled, (k1.Composer) composer, k1.p_2.F(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
