// Stand-in for Compose foundation's lazy list measured item (playback.FieldPosition, AAR-only): its index, span, the
// placeables, offset, key, alignment and layout direction.
package playback;

import java.util.List;

public class FieldPosition {
    public final int index;
    public final int span;
    public final List placeables;
    public final long offset;
    public final Object key;
    public final Object alignment;
    public final Object layoutDirection;

    public FieldPosition(int index, int span, List placeables, long offset, Object key, Object alignment, Object layoutDirection) {
        this.index = index;
        this.span = span;
        this.placeables = placeables;
        this.offset = offset;
        this.key = key;
        this.alignment = alignment;
        this.layoutDirection = layoutDirection;
    }
}
