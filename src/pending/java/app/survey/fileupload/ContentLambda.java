/*
 * Wraps one composable call behind a two-argument function and picks the target by kind: 0 adds a
 * TabUtils button, 1 composes a BoxLayout box, 2 renders LogStrings, and any other kind shows
 * OfferContent article-count text. Each target receives the stored modifier and int.
 */
package app.survey.fileupload;

import app.compose.ComposerKt;
import k1.Composer;
import app.functions.SuspendFunction2;
import app.layout.Modifier2;
import app.layout.box.BoxLayout;
import app.result2.Unit;
import app.tabs.TabUtils;
import app.text.LogStrings;
import app.util5.OfferContent;

public final class ContentLambda implements SuspendFunction2 {
    public final int kind;
    public final Modifier2 modifier;
    public final int flags;

    /**
     * This form always yields kind 1, where flags is used as the caller's changed flags.
     */
    public ContentLambda(Modifier2 modifier, int flags) {
        this.kind = 1;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (kind) {
            case 0:
                Modifier2 modifier = this.modifier;
                TabUtils.addButton(this.flags, ComposerKt.updateChangedFlags(1), modifier, composer);
                break;
            case 1:
                Modifier2 modifier2 = this.modifier;
                // Only this kind ORs the stored int with 1 before updateChangedFlags; the others
                // pass a fixed 1 and hand the stored int over as a plain argument.
                BoxLayout.Box(modifier2, composer, ComposerKt.updateChangedFlags(this.flags | 1));
                break;
            case 2:
                LogStrings.render(ComposerKt.updateChangedFlags(1), this.flags, this.modifier, composer);
                break;
            default:
                Modifier2 modifier3 = this.modifier;
                OfferContent.ArticleCountText(this.flags, ComposerKt.updateChangedFlags(1), modifier3, composer);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * This form always yields kind 2 and keeps the third argument as flags.
     */
    public ContentLambda(Modifier2 m2, int i, int i2) {
        this.kind = 2;
        this.modifier = m2;
        this.flags = i2;
    }

    /**
     * This form lets the caller choose kind directly; the third argument is not stored.
     */
    public ContentLambda(Modifier2 modifier, int flags, int dummy, int discriminator) {
        this.kind = discriminator;
        this.modifier = modifier;
        this.flags = flags;
    }
}
