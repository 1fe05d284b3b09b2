/*
 * Restart lambda with two kinds: kind 0, from the first constructor, redraws
 * WidgetHelper.SubmitBar for a FeedbackState with enabled and read-only flags and a change
 * callback; kind 1, from the second, redraws Tab.render for a PrepareModelCall with a supplier and
 * a callback. The fields are shared Object slots that each branch casts back to the types its
 * constructor stored.
 */
package app.attribute.ui;

import app.chat.state.FeedbackState;
import app.intercom.screens.Tab;
import app.layout.Modifier2;
import app.util5.WidgetHelper;
import core.Function;
import app.result2.Unit;
import functions.Function0;
import functions.Function1;
import functions.Function2;
import runtime.Composer;
import runtime.ComposerKt;
import ticket.ui.PrepareModelCall;

public final class ChoiceLambda implements Function2 {
    public final int kind;
    public final boolean enabled;
    public final boolean readOnly;
    public final int changedFlags;
    public final Object modifier;
    public final Object attribute;
    public final Function onChange;

    public ChoiceLambda(Modifier2 modifier, FeedbackState attribute, boolean enabled, boolean readOnly, Function1 onChange, int changedFlags, int changedFlags2) {
        this.kind = 0;
        this.modifier = modifier;
        this.attribute = attribute;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.onChange = onChange;
        // For kind 0 the stored mask is the constructor's last argument, which invoke passes as
        // SubmitBar's final argument.
        this.changedFlags = changedFlags2;
    }

    public ChoiceLambda(PrepareModelCall modifier, Function0 attribute, Function2 onChange, boolean enabled, boolean readOnly, int changedFlags) {
        this.kind = 1;
        this.modifier = modifier;
        this.attribute = attribute;
        this.onChange = onChange;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Modifier2 modifier = (Modifier2) this.modifier;
                FeedbackState attribute = (FeedbackState) this.attribute;
                Function1 onChange = (Function1) this.onChange;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Kind 0 builds its first changed mask from the fixed value 7 on every call.
                int changed = ComposerKt.updateChangedFlags(7);
                WidgetHelper.SubmitBar(modifier, attribute, this.enabled, this.readOnly, onChange, composer, changed, this.changedFlags);
                break;
            }
            // Any kind other than 0 runs Tab.render.
            default: {
                PrepareModelCall modifier = (PrepareModelCall) this.modifier;
                Function0 attribute = (Function0) this.attribute;
                Function2 onChange = (Function2) this.onChange;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Kind 1 sets bit 0 on the captured mask to mark the restarted call as forced.
                int changed = ComposerKt.updateChangedFlags(this.changedFlags | 1);
                Tab.render(modifier, attribute, onChange, this.enabled, this.readOnly, composer, changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
