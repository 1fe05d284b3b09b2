// Stand-in for Compose UI text's FontFamily under the name brush.FontFamily (AAR-only): a family a text is set in,
// handed on as is.
package brush;

public class FontFamily {
}
