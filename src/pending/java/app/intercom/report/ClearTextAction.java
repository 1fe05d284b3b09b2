/*
 * Submit action that reads the current text from textState, passes it with update.items to
 * onSubmit, sets textState to a new q3.v built from "" with 0L and 6, then calls onDone. The order
 * matters: the text is read before the reset, so onSubmit gets the typed value, and onDone runs
 * only after the state is replaced. Both kind branches run these same steps.
 */
package app.intercom.report;

import app.chat.state.ComposerStateUpdate;

import java.util.List;

import k1.y0_2;

public final class ClearTextAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function2 onSubmit;
    public final ComposerStateUpdate update;
    public final kotlin.jvm.functions.Function0 onDone;
    public final y0_2 textState;

    public ClearTextAction(kotlin.jvm.functions.Function2 onSubmit, ComposerStateUpdate update, kotlin.jvm.functions.Function0 onDone, y0_2 textState, int kind) {
        this.kind = kind;
        this.onSubmit = onSubmit;
        this.update = update;
        this.onDone = onDone;
        this.textState = textState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                y0_2 mutableState = this.textState;
                // The text comes from field b of field a of the q3.v value; the cast throws if the
                // state holds any other type.
                String str = ((q3.v) mutableState.getValue()).a.b;
                List list = this.update.items;
                this.onSubmit.invoke(str, list);
                mutableState.setValue(new q3.v("", 0L, 6));
                this.onDone.invoke();
                break;
            }
            default: {
                y0_2 mutableState = this.textState;
                String str = ((q3.v) mutableState.getValue()).a.b;
                List list = this.update.items;
                this.onSubmit.invoke(str, list);
                mutableState.setValue(new q3.v("", 0L, 6));
                this.onDone.invoke();
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
