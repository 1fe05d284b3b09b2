// Stand-in for Material 3's TextFieldColors under the name app.ui4.FieldColors (AAR-only): the colours a text field is
// drawn with, kept as given (ARGB longs): focused, unfocused and disabled text, cursor, focused and unfocused indicator,
// placeholder and container. copy replaces the ones the default mask does not mark (bit i: argument i kept).
package app.ui4;

public final class FieldColors {
    public final long[] values;

    public FieldColors(long[] values) {
        this.values = values;
    }

    public static FieldColors copy(FieldColors base, long focusedText, long unfocusedText, long disabledText,
            long cursor, long focusedIndicator, long unfocusedIndicator, long focusedLabel, long unfocusedLabel,
            Object selectionColors, long focusedContainer, long unfocusedContainer, long disabledContainer,
            int defaults) {
        long[] given = {focusedText, unfocusedText, disabledText, cursor, focusedIndicator, unfocusedIndicator,
            focusedLabel, unfocusedLabel, 0L, focusedContainer, unfocusedContainer, disabledContainer};
        long[] values = base.values.clone();
        for (int i = 0; i < given.length && i < values.length; i++) {
            if ((defaults & (1 << i)) == 0) {
                values[i] = given[i];
            }
        }
        return new FieldColors(values);
    }
}
