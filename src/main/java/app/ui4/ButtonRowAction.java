/*
 * Captures every argument of a ButtonRowContent.show call and replays that call when invoked with
 * a composer, so the same button row can be drawn again from the stored values.
 */
package app.ui4;

public final class ButtonRowAction implements kotlin.jvm.functions.Function2 {
    public final ButtonRowContent owner;
    public final u1.c_2 $content;
    public final a2.q $modifier;
    public final kotlin.jvm.functions.Function0 $onClick;
    public final h2.w0_2 shape;
    public final d0.v1_2 style;
    public final boolean enabled;
    public final int changedHigh;
    public final float width;
    public final float height;
    public final long color;
    public final boolean selected;

    public ButtonRowAction(ButtonRowContent owner, boolean selected, kotlin.jvm.functions.Function0 onClick, a2.q modifier, d0.v1_2 style, boolean enabled, h2.w0_2 shape, long color, float width, float height, u1.c_2 content, int changed, int changedHigh) {
        this.owner = owner;
        this.selected = selected;
        this.$onClick = onClick;
        this.$modifier = modifier;
        this.style = style;
        this.enabled = enabled;
        this.shape = shape;
        this.color = color;
        this.width = width;
        this.height = height;
        this.$content = content;
        this.changedHigh = changedHigh;
    }

    /**
     * The second argument is only type-checked by the cast and getClass, which throws on null, and
     * its value is not forwarded. Instead show receives k1.p_2.F of the fixed 100663345 and of the
     * stored changedHigh, so any change to the flags show gets must be made here.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        k1.g0_2 composer = (k1.g0_2) composerArg;
        ((Integer) changedArg).getClass();
        this.owner.show(this.selected, this.$onClick, this.$modifier, this.style, this.enabled, this.shape, this.color, this.width, this.height, this.$content, composer, k1.p_2.F(100663345), k1.p_2.F(this.changedHigh));
        return kotlin.Unit.INSTANCE;
    }
}
