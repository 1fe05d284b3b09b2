/*
 * Draws one tinted icon per invocation, chosen by kind: an expand icon, one drawable at the block
 * icon size or at 24dp, a jump-to-bottom arrow with an English description, or a search icon with
 * a localized description. Each branch first checks whether the composer may skip the group, then
 * resolves the drawable through IconResolver and hands it to IconBox.render with the stored tint.
 */
package app.intercom.ui;

import ai.ixtalia.android.R;

import app.layout.Modifier2;
import app.layout.ModifierCompanion;
import kotlin.Unit;
import app.ui4.IconBox;
import app.ui.style.ContentStyle;
import app.util5.IconResolver;
import app.util5.OfferSectionUi;

import kotlin.jvm.functions.Function2;

import layoutkit.SizeModifier;

import runtime.Composer;

public final class IconContent implements Function2 {
    /** 0 = expand icon, 1 and 2 = the same drawable at two sizes, 3 = jump-to-bottom arrow, other = search icon. */
    public final int kind;
    /**
     * Tint passed unchanged to every branch.
     */
    public final long tint;

    /**
     * The style argument is ignored; this constructor always yields kind 2.
     */
    public IconContent(ContentStyle unusedStyle, long tint) {
        this.kind = 2;
        this.tint = tint;
    }

    /**
     * Any kind outside 0 to 3 selects the search icon.
     */
    public IconContent(long tint, int kind) {
        this.kind = kind;
        this.tint = tint;
    }

    /** Expand icon. */
    private Object invokeChevron(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        // Skips the group when the low two bits of changed are 2 and the composer can skip; the
        // other branches use the same test.
        if ((changed & 3) == 2 && $composer.skipping()) {
            $composer.skipToGroupEnd();
        } else {
            ModifierCompanion companion = ModifierCompanion.instance;
            Modifier2 modifier = SizeModifier.size(companion, BlockButtonRow.iconSize);
            String contentDesc = null;
            // No content description, sized by BlockButtonRow.iconSize.
            IconBox.render(IconResolver.resolve(R.drawable.intercom_ic_expand, 0, $composer), contentDesc, modifier, tint, $composer, 0x1b8, 0);
        }
        return Unit.INSTANCE;
    }

    /** Icon at the block icon size. */
    private Object invokeChevron2(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        if ((changed & 3) == 2 && $composer.skipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Kind 2 uses the same raw resource id, so the two differ only in size and in the
            // flags 0x1b8 versus 0x188.
            int iconRes = 2131231039;
            ModifierCompanion companion = ModifierCompanion.instance;
            Modifier2 modifier = SizeModifier.size(companion, BlockButtonRow.iconSize);
            String contentDesc = null;
            IconBox.render(IconResolver.resolve(iconRes, 0, $composer), contentDesc, modifier, tint, $composer, 0x1b8, 0);
        }
        return Unit.INSTANCE;
    }

    /** Same icon as kind 1, at 24dp. */
    private Object invokeShareChevron(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        if ((changed & 3) == 2 && $composer.skipping()) {
            $composer.skipToGroupEnd();
        } else {
            int iconRes = 2131231039;
            ModifierCompanion companion = ModifierCompanion.instance;
            Modifier2 modifier = SizeModifier.size(companion, 24);
            long tint = this.tint;
            IconBox.render(IconResolver.resolve(iconRes, 0, $composer), (String) null, modifier, tint, $composer, 0x188, 0);
        }
        return Unit.INSTANCE;
    }

    /** Jump-to-bottom arrow at 24dp with a content description. */
    private Object invokeJumpToBottom(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        if ((changed & 3) == 2 && $composer.skipping()) {
            $composer.skipToGroupEnd();
        } else {
            ModifierCompanion companion = ModifierCompanion.instance;
            // 24 matches the size used by kind 2.
            Modifier2 modifier = SizeModifier.size(companion, 24);
            int iconRes = 2131231038;
            // The description is a fixed English string, unlike the search branch, which reads a
            // string resource.
            String contentDesc = "Jump to bottom";
            long tint = this.tint;
            IconBox.render(IconResolver.resolve(iconRes, 0, $composer), contentDesc, modifier, tint, $composer, 0x1b8, 0);
        }
        return Unit.INSTANCE;
    }

    /** Search icon. */
    private Object invokeSearchIcon(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        if ((changed & 3) == 2 && $composer.skipping()) {
            $composer.skipToGroupEnd();
        } else {
            int iconRes = R.drawable.intercom_gif_search_icon;
            Object painter = null;
            String contentDesc;
            long tint = this.tint;
            // The modifier argument is null and the trailing flags are 8 and 4 rather than the
            // values the other branches pass; contentDesc is assigned inline from the string
            // resource.
            IconBox.render(IconResolver.resolve(iconRes, 0, $composer),
                    contentDesc = OfferSectionUi.getStringResource(R.string.intercom_search_help_articles, $composer),
                    null, tint, $composer, 8, 4);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Dispatches on kind, fixed at construction, so one instance always draws the same icon.
        switch (kind) {
            case 0:
                return invokeChevron(p1, p2);
            case 1:
                return invokeChevron2(p1, p2);
            case 2:
                return invokeShareChevron(p1, p2);
            case 3:
                return invokeJumpToBottom(p1, p2);
            default:
                return invokeSearchIcon(p1, p2);
        }
    }
}
