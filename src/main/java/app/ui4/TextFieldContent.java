/*
 * Captures the full argument list of TextFieldBlock.TextField so the text field can be composed
 * again from a Composer alone. Several fields hold values other than their names suggest. invoke
 * relies on each one going back into the matching parameter position.
 */
package app.ui4;

import app.layout.Modifier2;
import app.runtime.ComposeRuntime;
import k1.Composer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import q3.c0_2;
import app.sntp.BrushStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldContent implements Function2 {
    /**
     * Holds the BrushStyle argument, which goes back in the slot after minLines.
     */
    public final BrushStyle interactionSource;
    /**
     * Holds the text argument, which invoke passes first.
     */
    public final String shape;
    public final int changed;
    public final int changed2;
    /**
     * Holds the singleLine flag, passed between the keyboard actions and maxLines.
     */
    public final boolean content;
    public final int defaultFlags;
    public final boolean enabled;
    /**
     * Holds the KeyboardActions argument; the KeyboardOptions value is in options.
     */
    public final KeyboardActions keyboardOptions;
    public final Function2 label;
    public final Modifier2 modifier;
    public final int maxLines;
    public final Function2 trailingContent;
    /**
     * Holds the c0_2 argument received as textLayoutModel.
     */
    public final c0_2 style;
    public final TextStyle textStyle;
    public final Function1 onValueChange;
    public final Function2 placeholder;
    public final g1.k9_2.Colors defaults;
    public final KeyboardOptions options;
    public final int minLines;

    public TextFieldContent(String text, Function1 onValueChange, Modifier2 modifier, boolean enabled, TextStyle textAppearance, Function2 label, Function2 placeholder, Function2 trailingContent, c0_2 textLayoutModel, KeyboardOptions textFieldOptions, KeyboardActions textFieldKeyboard, boolean singleLine, int maxLines, int minLines, BrushStyle brushStyle, g1.k9_2.Colors textFieldDefaults, int changed, int changed2, int defaultFlags) {
        this.shape = text;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.textStyle = textAppearance;
        this.label = label;
        this.placeholder = placeholder;
        this.trailingContent = trailingContent;
        this.style = textLayoutModel;
        this.options = textFieldOptions;
        this.keyboardOptions = textFieldKeyboard;
        this.content = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.interactionSource = brushStyle;
        this.defaults = textFieldDefaults;
        this.changed = changed;
        this.changed2 = changed2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer currentComposer = (Composer) composerObject;
        // Only the first mask gets bit 0 set. changed2 goes through updateChangedFlags as stored,
        // and defaultFlags is passed raw. With changed 0 and changed2 4, the call receives the
        // converted forms of 1 and 4.
        int updatedChanged = ComposeRuntime.updateChangedFlags(this.changed | 1);
        int updatedChanged2 = ComposeRuntime.updateChangedFlags(this.changed2);
        TextFieldBlock.TextField(this.shape, this.onValueChange, this.modifier, this.enabled, this.textStyle, this.label, this.placeholder, this.trailingContent, this.style, this.options, this.keyboardOptions, this.content, this.maxLines, this.minLines, this.interactionSource, this.defaults, currentComposer, updatedChanged, updatedChanged2, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
