// Stand-in for Compose foundation's theme and background calls under the name app.coroutine2.BackgroundModifiers
// (AAR-only): isSystemInDarkTheme is d0.o_2.o, never dark here; stroke makes a BorderStroke (ComposeBrush);
// applySuccess/applyError keep the modifier (no drawing); rememberScroll a scroll state at 0 (d0.o_2.p); background keeps the
// modifier too (the colour and shape are not drawn), as do border and shadow; image is d0.o_2.c's image node.
package app.coroutine2;

public final class BackgroundModifiers {
    private BackgroundModifiers() {
    }

    public static boolean isSystemInDarkTheme(k1.Composer composer) {
        return d0.o_2.o((k1.g0_2) composer);
    }

    /** The modifier for a loaded image in shape; nothing is drawn here, so the modifier is kept. */
    public static app.layout.Modifier2 applySuccess(app.layout.Modifier2 modifier, Object value, app.sntp.BrushStyle shape) {
        return modifier;
    }

    /** The modifier for an image that failed to load, in shape; nothing is drawn here, so the modifier is kept. */
    public static app.layout.Modifier2 applyError(app.layout.Modifier2 modifier, Object error, app.sntp.BrushStyle shape) {
        return modifier;
    }

    /** A border width dp wide in color. */
    public static ComposeBrush stroke(float width, long color) {
        return new ComposeBrush(width, color);
    }

    

    /** A scroll state starting at 0, as rememberScrollState gives it: d0.o_2.p, the same under its other name. */
    public static d0.v1_2 rememberScroll(k1.Composer composer) {
        return d0.o_2.p((k1.g0_2) composer);
    }

    /** Compose's Image of a painter: d0.o_2.c, the same Image under its other name (a node with its modifier). */
    public static void image(Object painter, String contentDescription, Object modifier, Object alignment, Object contentScale,
            float alpha, Object colorFilter, k1.Composer composer, int changed, int defaults) {
        d0.o_2.c(painter, contentDescription, (androidx.compose.ui.Modifier) modifier, alignment, contentScale, alpha, colorFilter,
                (k1.g0_2) composer, changed, defaults);
    }

    /** modifier with a background of color in shape. */
    public static a2.q background(androidx.compose.ui.Modifier modifier, long color, Object shape) {
        return a2.c.a(modifier, new androidx.compose.ui.node.ModifierNodeElement("background", color, shape));
    }

    /** modifier with a shadow of color, blurred by radius and moved by x and y (dp), cast by shape. */
    public static a2.q shadow(androidx.compose.ui.Modifier modifier, long color, float radius, float x, float y,
            Object shape) {
        return a2.c.a(modifier, new androidx.compose.ui.node.ModifierNodeElement("shadow", color, radius, x, y, shape));
    }

    /** modifier with a border width dp wide in color along shape's outline. */
    public static a2.q border(androidx.compose.ui.Modifier modifier, float width, long color, Object shape) {
        return a2.c.a(modifier, new androidx.compose.ui.node.ModifierNodeElement("border", width, color, shape));
    }

    /** BorderStroke(width, colour) under the spelling the part bubbles call. */
    public static ComposeBrush borderStroke(float width, long color) {
        return stroke(width, color);
    }

    /**
     * The scrolling container around a lazy layout (state, orientation, overscroll, user scroll, fling behaviour,
     * interaction source, bring-into-view spec): a named element on the chain; nothing scrolls here.
     */
    public static app.layout.Modifier2 build(app.layout.Modifier2 modifier, Object state, Object orientation, Object overscroll,
            boolean enabled, Object flingBehavior, Object interactionSource, Object bringIntoViewSpec) {
        return a2.c.a(modifier, new androidx.compose.ui.node.ModifierNodeElement("scrollingContainer", state, orientation,
                overscroll, enabled, flingBehavior, interactionSource, bringIntoViewSpec));
    }
}
