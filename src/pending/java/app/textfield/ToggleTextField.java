/*
 * A switch-style TlvKey whose content is an ActionSwitch0 built from the change callback and the
 * initial checked value. It passes no colors, false for enabled and no label to its superclass.
 * Applying semantics publishes the current checked state as On or Off, the switch role, an
 * autofill toggle value and a session action.
 */
package app.textfield;

import app.functions.Function1;

import android.view.autofill.AutofillValue;

import app.coroutine2.TlvKey;
import app.ui.AutofillWrapper;
import app.ui.RoleCatalog;
import app.ui3.ActionSwitch0;

import app.interaction.IndicationInstance;

import app.semantics.LayoutScope;
import app.semantics.SemanticsAction;
import app.semantics.SemanticsConfig;
import app.semantics.SemanticsProperties;
import app.semantics.ThemeDefaults;

import app.state.ToggleState;

import app.tasks.ConnectTask;

import reflect.SessionStore;

public final class ToggleTextField extends TlvKey {
    public boolean checked;
    public final ConnectTask autofillCallback;
    public Function1 onCheckedChange;

    public ToggleTextField(boolean checked, IndicationInstance indicationInstance, boolean isError, SemanticsConfig semanticsConfig, Function1 onCheckedChange) {
        super(indicationInstance, null, false, isError, null, semanticsConfig, new ActionSwitch0(onCheckedChange, checked, 4));
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.autofillCallback = new ConnectTask(this, 15);
    }

    @Override
    public final void applySemantics(LayoutScope semantics) {
        // checked is read when semantics are applied, so updating the field changes the reported
        // state and the autofill value on the next apply.
        ToggleState toggleState = this.checked ? ToggleState.On : ToggleState.Off;

        semantics.set(ThemeDefaults.toggleStateKey, toggleState);

        semantics.set(ThemeDefaults.roleKey, RoleCatalog.switchRole);

        AutofillWrapper autofillWrapper = new AutofillWrapper(AutofillValue.forToggle(this.checked));
        semantics.set(ThemeDefaults.autofillKey, autofillWrapper);

        // The action wraps a SessionStore tied to this same semantics scope.
        SessionStore sessionStore = new SessionStore(semantics, 1);
        semantics.set(SemanticsProperties.sessionProperty, new SemanticsAction(null, sessionStore));
    }
}
