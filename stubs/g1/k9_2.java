// Stand-in for Material 3's TextFieldDefaults (obfuscated name g1.k9_2, AAR-only): a the defaults object; c the text
// field's colours (text focused, unfocused, disabled; container focused, unfocused, disabled; cursor; indicator
// focused, unfocused, disabled; ARGB longs), the int being the default mask of the original call.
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
}
