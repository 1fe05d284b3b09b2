/*
 * Composable lambda with two modes chosen by constructor. Kind 0 draws an Avatar through
 * renderAvatar, and kind 1 draws a divider with a Modifier2 through MaterialWidgets.divider. Both
 * repeat a stored call with its stored flags, with bit 0 forced on.
 */
package survey.ui2;

import app.layout.Modifier2;

import a30.SuspendFunction2;

import app.ui4.MaterialWidgets;

import io.intercom.android.sdk.models.Avatar;

import k1.Composer;
import k1.ComposerKt;

import app.result2.Unit;

import app.util5.IntercomComposables;

public final class AvatarLambda implements SuspendFunction2 {
    public final int kind;
    public final float size;
    public final long color;
    public final int changed;
    public final int defaultFlags;
    /**
     * content holds the Avatar for kind 0 and the Modifier2 for kind 1; invoke casts it according
     * to kind.
     */
    public final Object content;

    public AvatarLambda(Modifier2 content, float size, long color, int changed, int defaultFlags) {
        this.kind = 1;
        this.content = content;
        this.size = size;
        this.color = color;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override // a30.SuspendFunction2
    public final Object invoke(Object composerArg, Object flagsArg) {
        int kind = this.kind;
        Object modifier = this.content;
        switch (kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                // Setting bit 0 makes the repeated call run instead of skipping.
                int updatedFlags = ComposerKt.updateChangedFlags(this.changed | 1);
                int defaults = this.defaultFlags;
                Avatar content = (Avatar) modifier;
                IntercomComposables.renderAvatar(content, this.color, this.size, composer, updatedFlags, defaults);
                break;
            default:
                // The divider takes size before color, the reverse of the order renderAvatar uses.
                MaterialWidgets.divider((Modifier2) modifier, this.size, this.color, (Composer) composerArg, ComposerKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
                break;
        }
        return Unit.INSTANCE;
    }

    public AvatarLambda(Avatar content, long color, float size, int changed, int defaultFlags) {
        this.kind = 0;
        this.content = content;
        this.color = color;
        this.size = size;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }
}
