// Stand-in for Compose UI's stringResource under the name app.res.StringResources (AAR-only): the string from the
// hosting context.
package app.res;

public final class StringResources {
    private StringResources() {
    }

    public static String string(int id, k1.Composer composer) {
        return androidx.compose.ui.res.ResourcesKt.stringResource(id);
    }
}
