// Stand-in for Compose UI's FontFamily under the name text.FontFamily (AAR-only).
package text;

public class FontFamily {
}
