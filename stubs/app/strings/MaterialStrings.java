// Stand-in for Material 3's getString under the name app.strings.MaterialStrings (AAR-only): the string from the
// hosting context.
package app.strings;

public final class MaterialStrings {
    private MaterialStrings() {
    }

    public static String getString(int id, k1.Composer composer) {
        return androidx.compose.ui.res.ResourcesKt.stringResource(id);
    }
}
