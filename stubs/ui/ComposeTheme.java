// Stand-in for a Material 3 theme composition local under the name ui.ComposeTheme (AAR-only).
package ui;

public final class ComposeTheme {
    public ComposeTheme() {
    }
}
