// Stand-in for Compose Material3's TextField composable under the name app.ui4.TextFieldBlock (AAR-only renderer):
// draws nothing here.
package app.ui4;

public final class TextFieldBlock {
    private TextFieldBlock() {
    }

    /**
     * The value is never shown and onValueChange never called, unlike Material 3's TextField,
     * which reports each edit through it.
     */
    public static void TextField(String value, kotlin.jvm.functions.Function1 onValueChange, app.layout.Modifier2 modifier,
            boolean enabled, androidx.compose.ui.text.TextStyle textStyle, kotlin.jvm.functions.Function2 label,
            kotlin.jvm.functions.Function2 placeholder, kotlin.jvm.functions.Function2 trailingIcon,
            q3.c0_2 visualTransformation, androidx.compose.foundation.text.KeyboardOptions keyboardOptions,
            androidx.compose.foundation.text.KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines,
            app.sntp.BrushStyle shape, g1.k9_2.Colors colors, k1.Composer composer, int changed, int changed1, int defaults) {
    }
}
