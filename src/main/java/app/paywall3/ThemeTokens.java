/*
 * Static token table of color roles, corner shapes and sizes for a control made of a track, a
 * handle and an icon. Many tokens copy another token's value, so changing one constant can change
 * several. Field initializers run before the static block. A copy inside the block must therefore
 * come after the line that assigns its source. FloatingLabelNode passes the size tokens through
 * toPx, so they are in the units that toPx expects.
 */
package app.paywall3;

public abstract class ThemeTokens {
    public static final ColorRole disabledSelectedHandleColor = ColorRole.Surface;
    public static final ColorRole disabledSelectedIconColor = ColorRole.OnSurface;
    /**
     * The copies settle at class load: disabledSelectedTrackColor, disabledUnselectedHandleColor
     * and disabledUnselectedTrackOutlineColor all end up as OnSurface.
     */
    public static final ColorRole disabledSelectedTrackColor = ThemeTokens.disabledSelectedIconColor;
    public static final ColorRole disabledUnselectedHandleColor = ThemeTokens.disabledSelectedTrackColor;
    public static final ColorRole disabledUnselectedIconColor = ColorRole.SurfaceContainerHighest;
    /**
     * SurfaceContainerHighest spreads from here to unselectedIconColor and unselectedTrackColor in
     * the static block.
     */
    public static final ColorRole disabledUnselectedTrackColor = ThemeTokens.disabledUnselectedIconColor;
    public static final ColorRole disabledUnselectedTrackOutlineColor = ThemeTokens.disabledUnselectedHandleColor;
    public static final CornerSize handleShape = CornerSize.CornerFull;
    public static final float pressedHandleSize;
    public static final ColorRole selectedHandleColor;
    public static final float selectedHandleSize;
    public static final ColorRole selectedIconColor;
    public static final ColorRole selectedTrackColor;
    public static final float stateLayerSize;
    public static final float trackHeight;
    public static final float trackOutlineWidth;
    public static final CornerSize trackShape;
    public static final float trackWidth;
    public static final ColorRole unselectedHandleColor;
    public static final ColorRole unselectedTrackOutlineColor;
    public static final float unselectedHandleSize;
    public static final ColorRole unselectedIconColor;
    public static final ColorRole unselectedTrackColor;

    static {
        // The handle is 16 when unselected, 24 when selected and 28 when pressed. The track is 52
        // wide by 32 high with an outline of 2.
        pressedHandleSize = 28.0F;
        selectedHandleColor = ColorRole.OnPrimary;
        selectedHandleSize = 24.0F;
        selectedIconColor = ColorRole.OnPrimaryContainer;
        selectedTrackColor = ColorRole.Primary;
        stateLayerSize = 40.0F;
        trackHeight = 32.0F;
        trackOutlineWidth = 2.0F;
        // handleShape has already been set by its field initializer, so trackShape gets CornerFull
        // and not null.
        trackShape = handleShape;
        trackWidth = 52.0F;
        unselectedHandleColor = ColorRole.Outline;
        // This must come after unselectedHandleColor is assigned; if it came before, it would copy
        // null.
        unselectedTrackOutlineColor = unselectedHandleColor;
        unselectedHandleSize = 16.0F;
        // disabledUnselectedTrackColor was set at field init, so both icon and track get
        // SurfaceContainerHighest.
        unselectedIconColor = disabledUnselectedTrackColor;
        unselectedTrackColor = unselectedIconColor;
    }
}
