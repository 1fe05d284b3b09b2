/*
 * Captures every argument of Scaffold.DatePicker so the date picker can be composed again later
 * with only a Composer. invoke casts its first argument to Composer. It then forwards the stored
 * state, modifier, formatter, style, title and headline lambdas, mode-toggle flag and focus
 * requester in constructor order.
 */
package app.ui4;

import app.layout.Modifier2;
import androidx.compose.ui.focus.FocusRequester;
import app.runtime.ComposeRuntime;
import k1.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DialogContentLambda implements Function2 {
    public final DatePickerState state;
    public final Modifier2 modifier;
    public final DateFormatter formatter;
    public final DatePickerStyle style;
    public final Function2 title;
    public final Function2 headline;
    public final boolean showModeToggle;
    public final FocusRequester host;

    public DialogContentLambda(DatePickerState state, Modifier2 modifier, DateFormatter formatter, DatePickerStyle style, Function2 title, Function2 headline, boolean showModeToggle, FocusRequester host, int changed) {
        this.state = state;
        this.modifier = modifier;
        this.formatter = formatter;
        this.style = style;
        this.title = title;
        this.headline = headline;
        this.showModeToggle = showModeToggle;
        this.host = host;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // The mask passed on is always ComposeRuntime.updateChangedFlags(49), whatever the second
        // invoke argument holds.
        int updateChangedFlags = ComposeRuntime.updateChangedFlags(49);
        Scaffold.DatePicker(this.state, this.modifier, this.formatter, this.style, this.title, this.headline, this.showModeToggle, this.host, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
