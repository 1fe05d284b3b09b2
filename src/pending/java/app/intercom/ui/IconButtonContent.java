/*
 * Draws one of two tinted icons inside a composable lambda: kind 0 shows a check or copy icon
 * depending on a boolean state, kind 1 shows the back arrow from a stored resource id at 24dp with
 * a localized description. The constructor used fixes kind, so value always holds the type its
 * branch casts to.
 */
package app.intercom.ui;

import ai.ixtalia.android.R;

import app.layout.Modifier2;
import app.layout.ModifierCompanion;
import kotlin.Unit;
import app.ui4.IconBox;
import app.util5.IconResolver;
import app.util5.OfferSectionUi;

import kotlin.jvm.functions.Function2;

import layoutkit.SizeModifier;

import runtime.Composer;
import k1.MutableState;

public final class IconButtonContent implements Function2 {

    /** 0 = copy/check icon, 1 = back arrow icon. */
    public final int kind;

    /** Check/copy: MutableState&lt;Boolean&gt; copied. Back arrow: Integer icon resource id. */
    public final Object value;
    public final long tint;

    /**
     * Ties kind 0 to a boolean state read on every invocation.
     */
    public IconButtonContent(long tint, MutableState copied) {
        this.kind = 0;
        this.tint = tint;
        this.value = copied;
    }

    /**
     * Ties kind 1 to an icon resource id.
     */
    public IconButtonContent(long tint, Integer iconRes) {
        this.kind = 1;
        this.value = iconRes;
        this.tint = tint;
    }

    /** Copy/check icon. */
    private Object invokeCheckIcon(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        // Skips the whole group when the low two bits of changed are 2 and the composer can skip.
        if ((changed & 3) == 2 && $composer.skipping()) {
            $composer.skipToGroupEnd();
        } else {
            Object mutableState = value;
            Object current = ((MutableState) mutableState).getValue();
            // A true state selects the check icon and false the copy icon; a null state value
            // would throw on unboxing.
            boolean copied = ((Boolean) current).booleanValue();

            /* Resolve the painter based on the copied state */
            int iconRes = copied ? R.drawable.intercom_ic_check : R.drawable.intercom_ic_copy;

            /* Render the icon */
            ModifierCompanion companion = ModifierCompanion.instance;
            Modifier2 modifier = SizeModifier.size(companion, BlockButtonRow.iconSize);
            // The icon has no content description.
            String desc = null;
            long tint = this.tint;
            IconBox.render(IconResolver.resolve(iconRes, 0, $composer), desc, modifier, tint, $composer, 0x1b8, 0);
        }
        return Unit.INSTANCE;
    }

    /** Back arrow icon at 24dp. */
    private Object invokeBackArrowIcon(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        if ((changed & 3) == 2 && $composer.skipping()) {
            $composer.skipToGroupEnd();
        } else {
            ModifierCompanion companion = ModifierCompanion.instance;
            Modifier2 modifier = SizeModifier.size(companion, 24);
            // The description is looked up from string resources on each composition.
            String contentDesc = OfferSectionUi.getStringResource(R.string.intercom_navigation_back, $composer);
            long tint = this.tint;
            IconBox.render(IconResolver.resolve((Integer) value, 0, $composer), contentDesc, modifier, tint, $composer, 0x188, 0);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Any kind other than 0 goes to the back-arrow branch.
        switch (kind) {
            case 0:
                return invokeCheckIcon(p1, p2);
            default:
                return invokeBackArrowIcon(p1, p2);
        }
    }
}
