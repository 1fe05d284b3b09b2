// Stand-in for Material 3's TextFieldDefaults (obfuscated name g1.k9_2, AAR-only): a the defaults object; c the text
// field's colours (text focused, unfocused, disabled; container focused, unfocused, disabled; cursor; indicator
// focused, unfocused, disabled; ARGB longs), the int being the default mask of the original call; b the decoration box
// around a text field: nothing is drawn, the inner text field composes in place.
package g1;

public final class k9_2 {
    public static final k9_2 a = new k9_2();

    /** The colours a text field is drawn with. */
    public static final class Colors {
        public final long[] values;

        Colors(long[] values) {
            this.values = values;
        }
    }

    private k9_2() {
    }

    public static Colors c(long focusedText, long unfocusedText, long disabledText, long focusedContainer,
            long unfocusedContainer, long disabledContainer, long cursor, long focusedIndicator, long unfocusedIndicator,
            long disabledIndicator, k1.g0_2 composer, int defaults) {
        return new Colors(new long[] {focusedText, unfocusedText, disabledText, focusedContainer, unfocusedContainer,
                disabledContainer, cursor, focusedIndicator, unfocusedIndicator, disabledIndicator});
    }

    public void b(String value, kotlin.jvm.functions.Function2 innerTextField, boolean enabled, boolean singleLine,
            q3.c0_2 visualTransformation, h0.i_2 interactionSource, kotlin.jvm.functions.Function2 label,
            kotlin.jvm.functions.Function2 placeholder, kotlin.jvm.functions.Function2 trailingIcon, h2.w0_2 shape, Colors colors,
            Object contentPadding, Object container, k1.g0_2 composer, int changed, int changed1, int changed2) {
        innerTextField.invoke(composer, 0);
    }
}
