package content;

import app.events2.UiHelpers;

/**
 * Builds what a selection handle draws: the handle's circle bitmap, sized from the handle's width, on the side given by
 * isStart and swapOrientation.
 */
public final class DirectionalContent implements kotlin.jvm.functions.Function1 {
    public final ContentConfig config;
    public final boolean isStart;
    public final boolean swapOrientation;

    public DirectionalContent(ContentConfig config, boolean isStart, boolean swapOrientation) {
        this.config = config;
        this.isStart = isStart;
        this.swapOrientation = swapOrientation;
    }

    @Override
    public Object invoke(Object drawContext) {
        drawing.DrawContext context = (drawing.DrawContext) drawContext;
        // The circle's radius is half the handle's width, in pixels.
        return UiHelpers.drawCachedBitmap(context, Spacing.HORIZONTAL * context.getDensity() / 2);
    }
}
