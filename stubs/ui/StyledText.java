// Stand-in for Material 3's Text under the name ui.StyledText (AAR-only): nothing is drawn.
package ui;

public final class StyledText {
    private StyledText() {
    }

    public static void Text(String text, Object modifier, long color, long fontSize, Object fontStyle, long letterSpacing,
            Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object onTextLayout, graphics.Brush style, k1.Composer composer, int changed, int changed1, int defaults) {
    }
}
