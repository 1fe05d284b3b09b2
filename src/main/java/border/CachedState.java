package border;

import text.Brush;
import units.DensityHolder;
import units.Size;

import styling.ColorScheme;

/**
 * What a background outline was last built for: the layout direction, the resolved brush, the corner size and the
 * colour scheme. lastCreated is the one built most recently, shared by every caller of MediaUtils3.obtainCachedState.
 */
public final class CachedState {
    public static CachedState lastCreated;

    public final DensityHolder density;
    public final Brush brush;
    public final Size size;
    public final ColorScheme colorScheme;

    public CachedState(DensityHolder density, Brush brush, Size size, ColorScheme colorScheme) {
        this.density = density;
        this.brush = brush;
        this.size = size;
        this.colorScheme = colorScheme;
    }
}
