// Stand-in for Compose UI's Font under the name fonts.Font (AAR-only): a font of a family (its name as its text).
package fonts;

public class Font {
    public final String name;

    public Font(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
