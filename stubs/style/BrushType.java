// Stand-in for one of Compose UI text's generic font families under the name style.BrushType (AAR-only): kind says
// which, as the caller numbers it.
package style;

public final class BrushType extends brush.FontFamily {
    public final int kind;

    public BrushType(int kind) {
        this.kind = kind;
    }
}
