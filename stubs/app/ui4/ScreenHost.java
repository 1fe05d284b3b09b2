// Stand-in for a Material 3 default object under the name app.ui4.ScreenHost (AAR-only): one shared instance.
package app.ui4;

public final class ScreenHost {
    public static final ScreenHost INSTANCE = new ScreenHost();

    private ScreenHost() {
    }
}
