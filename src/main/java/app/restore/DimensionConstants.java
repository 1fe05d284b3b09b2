/*
 * Shared size constants: eight plain float sizes and three s0.f_2 values made by s0.g_2.b. The
 * last of these takes ShapeTokens.cornerSize instead of a literal.
 */
package app.restore;

import support.ShapeTokens;

public abstract class DimensionConstants {
    public static final float cardWidth = 180;
    public static final float largeWidth = 220;
    public static final float mediumSpacing = 16;
    public static final float listWidth = 100;
    public static final float iconSize = 48;
    public static final float rowHeight = 60;
    public static final float labelSize = 22;
    public static final float smallHeight = 20;
    public static final s0.f_2 cornerRadius = s0.g_2.b(24);
    public static final s0.f_2 extraSmallSpacing = s0.g_2.b(4);
    /**
     * Takes its size from ShapeTokens.cornerSize instead of a number written here.
     */
    public static final s0.f_2 defaultOfferStyle = s0.g_2.b(ShapeTokens.cornerSize);
}
