/*
 * Content block run as a Function2: invoke casts its first argument to k1.Composer, draws
 * foundation.AspectRatioModifiers.box with the stored modifier, and returns Unit.
 */
package content;

/**
 * The selection handle's popup content: a box with the handle's drawing modifier, in the selection colours.
 */
public final class ContentWrapper implements kotlin.jvm.functions.Function2 {
    public final platform.ComposeLocalValue colors;
    public final long size;
    public final boolean swapOrientation;
    public final app.layout.Modifier2 modifier;
    public final ContentConfig config;

    public ContentWrapper(platform.ComposeLocalValue colors, long size, boolean swapOrientation, app.layout.Modifier2 modifier,
            ContentConfig config) {
        this.colors = colors;
        this.size = size;
        this.swapOrientation = swapOrientation;
        this.modifier = modifier;
        this.config = config;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Anything but a k1.Composer as the first argument throws ClassCastException; the second
        // argument is never read.
        foundation.AspectRatioModifiers.box(modifier, (k1.Composer) composer);
        return kotlin.Unit.INSTANCE;
    }
}
