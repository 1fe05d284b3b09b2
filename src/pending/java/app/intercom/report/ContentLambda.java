/*
 * Deferred call that renders through ComposeHelpers4.renderIconBanner with the stored click
 * callback, modifier, icon id, container color and content color. On invoke it casts the first
 * argument to the composer and requires the second to be a non-null Integer. It sets bit 1 on
 * changed and runs the result through k1.p_2.F. The result and defaults are then passed to the
 * banner call.
 */
package app.intercom.report;

import app.util5.ComposeHelpers4;

public final class ContentLambda implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 onClick;
    public final a2.q modifier;
    public final int icon;
    public final long containerColor;
    public final long contentColor;
    public final int changed;
    public final int defaults;

    public ContentLambda(kotlin.jvm.functions.Function0 onClick, a2.q modifier, int icon, long containerColor, long contentColor, int changed, int defaults) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.icon = icon;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        k1.g0_2 composer = (k1.g0_2) obj;
        ((Integer) obj2).getClass();
        int updatedFlags = k1.p_2.F(this.changed | 1);
        ComposeHelpers4.renderIconBanner(this.onClick, this.modifier, this.icon, this.containerColor, this.contentColor, composer, updatedFlags, this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
