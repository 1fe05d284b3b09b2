// Stand-in for Compose foundation's bringIntoViewRequester modifier under the name q0.ModifierCompat (AAR-only): plain,
// there is no layout to scroll, so the modifier is the one given.
package q0;

public final class ModifierCompat {
    private ModifierCompat() {
    }

    public static app.layout.Modifier2 withRequester(app.layout.Modifier2 modifier, c_2 requester) {
        return modifier;
    }
}
