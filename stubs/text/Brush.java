// Stand-in for Compose UI's text style/brush value under the name text.Brush (AAR-only): handed on as is.
package text;

public class Brush {
}
