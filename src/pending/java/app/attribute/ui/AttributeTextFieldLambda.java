/*
 * Restart lambda for AttributeField: it stores every argument of one call plus its three flag
 * masks and, when invoked, calls AttributeField again with them. AttributeField installs it in its
 * restart scope with the values it resolved, so a replay keeps the same defaults, colors and
 * interaction state.
 */
package app.attribute.ui;

import app.layout.Modifier2;
import app.sntp.BrushStyle;
import app.ui4.FieldColors;
import app.result2.Unit;
import foundation.AlignmentHolder;
import functions.Function1;
import functions.Function2;
import interaction.InteractionState;
import runtime.Composer;
import runtime.ComposerKt;
import textinput.KeyboardActions;
import textinput.KeyboardOptions;
import transform.VisualTransformation;
import typography.TextStyle;

public final class AttributeTextFieldLambda implements Function2 {
    public final String label;
    public final Function1 onValueChange;
    public final Modifier2 modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final TextStyle textStyle;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final Function2 placeholder;
    public final VisualTransformation visualTransformation;
    /**
     * shape carries the KeyboardOptions argument and colors the KeyboardActions; both are passed
     * back in those positions.
     */
    public final KeyboardOptions shape;
    public final KeyboardActions colors;
    public final boolean singleLine;
    public final int maxLines;
    public final int minLines;
    public final InteractionState interactionSource;
    public final BrushStyle brush;
    public final FieldColors fieldColors;
    public final AlignmentHolder contentPadding;
    /**
     * changedFlags and changedFlags2 are the caller's original change masks, and defaultFlags the
     * omitted-argument mask; all three are replayed, so the same arguments count as omitted again.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int defaultFlags;

    public AttributeTextFieldLambda(String label, Function1 onValueChange, Modifier2 modifier, boolean enabled, boolean readOnly, TextStyle textStyle, Function2 leadingIcon, Function2 trailingIcon, Function2 placeholder, VisualTransformation visualTransformation, KeyboardOptions shape, KeyboardActions colors, boolean singleLine, int maxLines, int minLines, InteractionState interactionSource, BrushStyle brush, FieldColors fieldColors, AlignmentHolder contentPadding, int changedFlags, int changedFlags2, int defaultFlags) {
        this.label = label;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.placeholder = placeholder;
        this.visualTransformation = visualTransformation;
        this.shape = shape;
        this.colors = colors;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.interactionSource = interactionSource;
        this.brush = brush;
        this.fieldColors = fieldColors;
        this.contentPadding = contentPadding;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Only the first mask gets bit 0, which marks the replay as a forced restart; in
        // AttributeField that bit, with valid defaults, skips default resolution and uses the
        // stored values.
        int changed = ComposerKt.updateChangedFlags(this.changedFlags | 1);
        // The second mask goes through updateChangedFlags without extra bits.
        int changed2 = ComposerKt.updateChangedFlags(this.changedFlags2);
        // Arguments must keep AttributeField's parameter order; a swap between same-typed ones,
        // such as enabled, readOnly and singleLine, or maxLines and minLines, would still compile.
        AttributeFieldKt.AttributeField(
                this.label,
                this.onValueChange,
                this.modifier,
                this.enabled,
                this.readOnly,
                this.textStyle,
                this.leadingIcon,
                this.trailingIcon,
                this.placeholder,
                this.visualTransformation,
                this.shape,
                this.colors,
                this.singleLine,
                this.maxLines,
                this.minLines,
                this.interactionSource,
                this.brush,
                this.fieldColors,
                this.contentPadding,
                composer,
                changed,
                changed2,
                this.defaultFlags);
        return Unit.INSTANCE;
    }
}
