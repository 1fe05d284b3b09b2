/*
 * Restart lambda that calls PaywallUtils.ShowPriceRow again with the arguments captured when it
 * was built, passing along the composer it is invoked with.
 */
package app.ui.style;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import app.layout.Modifier2;

import app.paywall2.PaywallUtils;

import kotlin.Unit;

import k1.Composer;
import app.runtime.ComposerKt;

public final class IconLambda implements Function2 {
    public final Integer badge;
    public final String description;
    public final Function0 leadingStyle;
    public final Modifier2 modifier;
    public final String subtitle;
    public final String text;
    public final Function0 trailingStyle;

    /**
     * The changed argument is accepted but not stored, because invoke derives its own flags.
     */
    public IconLambda(Modifier2 modifier, String text, String subtitle, String description, Integer badge, Function0 leadingStyle, Function0 trailingStyle, int changed) {
        this.modifier = modifier;
        this.text = text;
        this.subtitle = subtitle;
        this.description = description;
        this.badge = badge;
        this.leadingStyle = leadingStyle;
        this.trailingStyle = trailingStyle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Flags come from updateChangedFlags(1) on every restart, not from the constructor's
        // changed value.
        int flags = ComposerKt.updateChangedFlags(1);
        PaywallUtils.ShowPriceRow(this.modifier, this.text, this.subtitle, this.description, this.badge, this.leadingStyle, this.trailingStyle, composer, flags);
        return Unit.INSTANCE;
    }
}
