/*
 * Captures the arguments of one DatePickerDialog.Content call so that call can be made again
 * later. The constructor stores each argument in a final field. invoke casts its first argument to
 * a Composer and calls Content with the same fields, passing both change-flag words through
 * ComposeRuntime.updateChangedFlags first.
 */
package app.ui4;

import u1.ComposableLambda;
import app.layout.Modifier2;
import app.picker.PickerHost;
import app.runtime.ComposeRuntime;
import k1.Composer;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import reflect.CalendarFormat;
import reflect.TextStyle;

/**
 * Restart block for DatePickerDialog.Content with the captured arguments.
 */
public final class DatePickerDialogContent implements Function2 {
    public final Modifier2 modifier;
    public final Long selectedDateMillis;
    public final Function1 onDateSelect;
    /**
     * Holds the TextStyle given to the constructor.
     */
    public final TextStyle dialogState;
    public final ComposableLambda title;
    public final ComposableLambda headline;
    public final DatePickerPositionState positionState;
    public final CalendarFormat calendarFormat;
    public final Locale locale;
    public final DatePickerStyle style;
    public final PickerHost host;
    /**
     * changed and changed2 are the flag words from the first call. They are stored as given, and
     * invoke derives the flags it forwards from them.
     */
    public final int changed;
    public final int changed2;

    public DatePickerDialogContent(Modifier2 modifier, Long selectedDateMillis, Function1 onDateSelect, TextStyle textStyle, ComposableLambda title, ComposableLambda headline, DatePickerPositionState datePickerPositionState, CalendarFormat calendarFormat, Locale locale, DatePickerStyle style, PickerHost host, int changed, int changed2) {
        this.modifier = modifier;
        // A null selectedDateMillis is kept as null and passed on unchanged.
        this.selectedDateMillis = selectedDateMillis;
        this.onDateSelect = onDateSelect;
        this.dialogState = textStyle;
        this.title = title;
        this.headline = headline;
        this.positionState = datePickerPositionState;
        this.calendarFormat = calendarFormat;
        this.locale = locale;
        this.style = style;
        this.host = host;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // A first argument that is not a Composer throws ClassCastException here, before Content
        // runs.
        Composer currentComposer = (Composer) composerObject;
        // Two changed words are captured. Only the first gets the lowest bit set, and
        // changedObject is not read.
        int updatedChanged = ComposeRuntime.updateChangedFlags(this.changed | 1);
        int updatedChanged2 = ComposeRuntime.updateChangedFlags(this.changed2);
        // Arguments go out in the same order the constructor takes them, so a new parameter must
        // be added to the constructor, the fields and this call in matching positions.
        DatePickerDialog.Content(this.modifier, this.selectedDateMillis, this.onDateSelect, this.dialogState, this.title, this.headline, this.positionState, this.calendarFormat, this.locale, this.style, this.host, currentComposer, updatedChanged, updatedChanged2);
        // Unit.INSTANCE is returned because Function2 requires an Object result, and the restart
        // block has no value of its own.
        return Unit.INSTANCE;
    }
}
