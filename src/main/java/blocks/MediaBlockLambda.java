/*
 * Keeps every argument of one UiUtils.MediaBlockContent call (the block, video flag, shape,
 * colours, border width, click handler and modifier) and repeats that call when a composer invokes
 * it.
 */
package blocks;

import kotlin.jvm.functions.Function2;

/** The restart block of the media block tile: composes it again with the same values. */
public final class MediaBlockLambda implements Function2<Object, Object, Object> {
    private final io.intercom.android.sdk.blocks.lib.models.Block block;
    private final boolean isVideo;
    private final s0.f_2 shape;
    private final long backgroundColor;
    private final long borderColor;
    private final float borderWidth;
    private final kotlin.jvm.functions.Function1 onClick;
    private final app.layout.Modifier2 modifier;
    /**
     * The flags from the first call; the repeat passes them on with bit 0 set.
     */
    private final int changed;

    public MediaBlockLambda(io.intercom.android.sdk.blocks.lib.models.Block block, boolean isVideo, s0.f_2 shape, long backgroundColor, long borderColor,
            float borderWidth, kotlin.jvm.functions.Function1 onClick, app.layout.Modifier2 modifier, int changed) {
        this.block = block;
        this.isVideo = isVideo;
        this.shape = shape;
        this.backgroundColor = backgroundColor;
        this.borderColor = borderColor;
        this.borderWidth = borderWidth;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // There is no kind check here: every invocation composes the tile, and the second argument
        // is ignored.
        app.util5.UiUtils.MediaBlockContent(block, isVideo, shape, backgroundColor, borderColor, borderWidth, onClick, modifier, (runtime.Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
