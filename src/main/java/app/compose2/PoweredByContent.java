/*
 * Stores every argument of PoweredByFooter.PoweredByFooterContent so the call can be repeated
 * later with a new composer. PoweredByFooterContent installs an instance on the value returned by
 * composer.t() when that value is non-null. invoke casts the Integer it receives and ignores it
 * otherwise. It sets bit 0 of the stored flags and passes them through k1.p_2.F. It then calls the
 * footer again with the same text, icon type, function, modifier, two long values and defaults
 * mask.
 */
package app.compose2;

import io.intercom.android.sdk.models.PoweredBy;

import k1.g0_2;

public final class PoweredByContent implements kotlin.jvm.functions.Function2 {
    public final String poweredByText;
    public final PoweredBy.PoweredByIconType poweredByIconType;
    public final kotlin.jvm.functions.Function0 poweredByColors;
    public final a2.q poweredByModifier;
    /**
     * Despite the name, the footer reads this value as its text color and the next one as its icon
     * color.
     */
    public final long poweredByStartPadding;
    public final long poweredByEndPadding;
    public final int poweredByFlags;
    public final int poweredByFlagsExtra;

    public PoweredByContent(String text, PoweredBy.PoweredByIconType poweredByIconType, kotlin.jvm.functions.Function0 poweredByColors, a2.q modifier, long startPadding, long endPadding, int flags, int flagsExtra) {
        this.poweredByText = text;
        this.poweredByIconType = poweredByIconType;
        this.poweredByColors = poweredByColors;
        this.poweredByModifier = modifier;
        this.poweredByStartPadding = startPadding;
        this.poweredByEndPadding = endPadding;
        this.poweredByFlags = flags;
        this.poweredByFlagsExtra = flagsExtra;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        g0_2 composer = (g0_2) p1;
        ((Integer) p2).getClass();
        int changed = k1.p_2.F(this.poweredByFlags | 1);
        PoweredByFooter.PoweredByFooterContent(this.poweredByText, this.poweredByIconType, this.poweredByColors, this.poweredByModifier, this.poweredByStartPadding, this.poweredByEndPadding, composer, changed, this.poweredByFlagsExtra);
        return kotlin.Unit.INSTANCE;
    }
}
