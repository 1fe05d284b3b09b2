// Stand-in for Compose text's TextStyle under the name style.Brush (AAR-only): one of the theme's text styles.
package style;

public final class Brush {
    public Brush() {
    }
}
