// Stand-in for Material 3's Text under the name app.ui4.Surface2 (AAR-only): show and text are g1.w9_2's text node
// (text, modifier, colour, font size, font weight or style, letter spacing, alignment or decoration, line height,
// overflow, soft wrap, max and min lines, layout callback, style; then the composer, the changed flags and the default
// mask of the call); text also takes an AnnotatedString (its text is shown; inline content is not used); nothing is
// drawn.
package app.ui4;

public final class Surface2 {
    private Surface2() {
    }

    public static void show(String text, Object modifier, long color, long fontSize, Object fontWeight, long letterSpacing,
            Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object onTextLayout, Object style, k1.Composer composer, int changed, int changed1, int defaults) {
        g1.w9_2.d(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, onTextLayout, style, (k1.g0_2) composer, changed, changed1, defaults);
    }

    public static void text(String text, androidx.compose.ui.Modifier modifier, long color, long fontSize, Object fontStyle,
            long letterSpacing, Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object onTextLayout, Object style, k1.Composer composer, int changed, int changed1,
            int defaults) {
        g1.w9_2.b(text, modifier, color, fontSize, null, letterSpacing, null, lineHeight, overflow, softWrap, maxLines,
                minLines, onTextLayout, style, (k1.g0_2) composer, changed, changed1, defaults);
    }

    public static void text(k3.AnnotatedString text, androidx.compose.ui.Modifier modifier, long color,
            long fontSize, Object fontStyle, long letterSpacing, Object textDecoration, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object inlineContent, Object onTextLayout, Object style,
            k1.Composer composer, int changed, int changed1, int defaults) {
        text(text.getText(), modifier, color, fontSize, fontStyle, letterSpacing, textDecoration, lineHeight, overflow,
                softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }
}
