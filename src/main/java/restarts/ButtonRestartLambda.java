package restarts;

import app.layout.Modifier2;

import app.ui.style.Style;

import dynamite.DynamiteUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import runtime.Composer;

/**
 * The block a restartable composable leaves to run itself again with the arguments it had; kind 11
 * runs DynamiteUtils.renderPackageItem (modifier, style, label, count, click callback).
 * Written for the cycle: it calls DynamiteUtils, so it comes into the build with it.
 */
public final class ButtonRestartLambda implements Function2<Object, Object, Object> {
    public final Modifier2 modifier;
    public final Style style;
    public final String label;
    public final Integer count;
    public final Function0 onClick;
    public final int changed;
    public final int kind;

    public ButtonRestartLambda(Modifier2 modifier, Style style, String label, Integer count, Function0 onClick,
            int changed, int kind) {
        this.modifier = modifier;
        this.style = style;
        this.label = label;
        this.count = count;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ((Number) flags).intValue();
        DynamiteUtils.renderPackageItem(modifier, style, label, count, onClick, (Composer) composer,
                k1.p_2.F(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
