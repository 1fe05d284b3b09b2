/*
 * Deferred call whose kind picks the renderer: kind 0 calls ComposeHelpers4.renderCaption, and any
 * other kind calls renderRetryButton. Both receive the stored size and color. On both paths,
 * changed gets bit 1 set and passes through k1.p_2.F before going, with defaults, to the renderer.
 * The second argument must be a non-null Integer, or the getClass check throws.
 */
package app.intercom.report;

import app.util5.ComposeHelpers4;

public final class SwitchableTextLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final float size;
    public final long color;
    public final int changed;
    public final int defaults;

    public SwitchableTextLambda(float size, long color, int changed, int defaults, int kind) {
        this.kind = kind;
        this.size = size;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                k1.g0_2 composer = (k1.g0_2) obj;
                ((Integer) obj2).getClass();
                int updatedFlags = k1.p_2.F(this.changed | 1);
                ComposeHelpers4.renderCaption(this.size, this.color, composer, updatedFlags, this.defaults);
                break;
            }
            default: {
                k1.g0_2 composer = (k1.g0_2) obj;
                ((Integer) obj2).getClass();
                int updatedFlags = k1.p_2.F(this.changed | 1);
                ComposeHelpers4.renderRetryButton(this.size, this.color, composer, updatedFlags, this.defaults);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
