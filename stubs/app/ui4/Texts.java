// Stand-in for Material 3's Text under the name app.ui4.Texts (AAR-only): text is the same call as g1.w9_2.d (a text
// node holding the text; nothing is drawn).
package app.ui4;

public final class Texts {
    private Texts() {
    }

    public static void text(String text, Object modifier, long color, long fontSize, Object fontWeight, long letterSpacing,
            Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object onTextLayout, Object style, k1.Composer composer, int changed, int changed1, int defaults) {
        g1.w9_2.d(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, onTextLayout, style, (k1.g0_2) composer, changed, changed1, defaults);
    }
}
