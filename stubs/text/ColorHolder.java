// Stand-in for Compose UI's FontStyle companion under the name text.ColorHolder (AAR-only): styleName names a font
// style value as FontStyle prints it.
package text;

public final class ColorHolder {
    private ColorHolder() {
    }

    /** 0 is the upright style, 1 the italic one; any other value is no style. */
    public static String styleName(int style) {
        return style == 0 ? "Normal" : style == 1 ? "Italic" : "Invalid";
    }
}
