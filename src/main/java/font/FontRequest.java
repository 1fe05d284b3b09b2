package font;

/**
 * What a FontLoader is asked to load: the font's name.
 */
public final class FontRequest {
    public final String name;

    public FontRequest(String name) {
        this.name = name;
    }
}
