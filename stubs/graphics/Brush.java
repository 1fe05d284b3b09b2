// Stand-in for Compose UI's TextStyle under the name graphics.Brush (AAR-only): the colour, size and weight a text is
// drawn with; copy takes the given values, a zero or null one keeping this style's.
package graphics;

import fonts.FontWeight;

public final class Brush {
    public static final Brush DEFAULT = new Brush(0L, 0L, FontWeight.normal);

    public final long color;
    public final long fontSize;
    public final FontWeight fontWeight;

    public Brush(long color, long fontSize, FontWeight fontWeight) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
    }

    /** The style with color, fontSize and fontWeight replaced; the other values (and the mask) are not kept here. */
    public static Brush copy(Brush style, long color, long fontSize, FontWeight fontWeight, Object fontStyle, long letterSpacing,
            long lineHeight, Object textAlign, int defaults) {
        return new Brush(color != 0L ? color : style.color, fontSize != 0L ? fontSize : style.fontSize,
                fontWeight != null ? fontWeight : style.fontWeight);
    }
}
