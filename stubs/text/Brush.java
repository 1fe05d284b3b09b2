// Stand-in for Compose UI's text style/brush value under the name text.Brush (AAR-only): handed on as is; style is the
// text style it carries when made from one.
package text;

public class Brush {
    public final Object style;

    public Brush() {
        this(null);
    }

    public Brush(Object style) {
        this.style = style;
    }
}
