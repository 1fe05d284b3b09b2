/*
 * Turns a mutable state and an event callback into a no-argument action whose behaviour depends on
 * kind. Kind 0 reports a menu toggle and then flips a boolean state, and kind 1 flips the boolean
 * and then reports a menu dismissal. Any other kind clears a string state and reports the empty
 * string.
 */
package app.survey;

import a30.Function0;
import a30.Function1;

import app.conversations.events.MoreMenuDismissed;
import app.questions.MenuToggledEvent;
import app.result2.Unit;

import k1.MutableState;

public final class ToggleAction implements Function0 {
    public final int kind;
    public final MutableState state;
    public final Function1 onEvent;

    /**
     * Always builds kind 0, the report-then-flip behaviour.
     */
    public ToggleAction(Function1 onEvent, MutableState state) {
        this.kind = 0;
        this.onEvent = onEvent;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MenuToggledEvent event = MenuToggledEvent.instance;
                Function1 onEvent = this.onEvent;
                onEvent.invoke(event);
                MutableState mutableState = this.state;
                // Flips the stored boolean, for example false to true; the state must hold a
                // Boolean or the cast throws.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                break;
            case 1:
                MutableState mutableState2 = this.state;
                mutableState2.setValue(Boolean.valueOf(!((Boolean) mutableState2.getValue()).booleanValue()));
                MoreMenuDismissed instance = MoreMenuDismissed.instance;
                this.onEvent.invoke(instance);
                break;
            default:
                this.state.setValue("");
                this.onEvent.invoke("");
                break;
        }
        return Unit.a;
    }

    public ToggleAction(int kind, Function1 onEvent, MutableState state) {
        this.kind = kind;
        this.state = state;
        this.onEvent = onEvent;
    }
}
