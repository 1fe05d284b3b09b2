/*
 * Holds the eight arguments of one UiHelpers.DirectionalBox call so the composer can redraw it;
 * invoke casts its first argument to k1.Composer, ignores the second and returns Unit.
 */
package content;

import app.events2.UiHelpers;

/** Restart block of UiHelpers.DirectionalBox: runs it again with its arguments. */
public final class ContentLambda implements kotlin.jvm.functions.Function2 {
    public final ContentConfig config;
    public final boolean isStart;
    public final direction.Direction direction;
    public final boolean crossed;
    public final long size;
    public final float height;
    public final app.layout.Modifier2 modifier;
    /**
     * The flags of the original call; invoke reuses these rather than the changedNow it receives.
     */
    public final int changed;

    public ContentLambda(ContentConfig config, boolean isStart, direction.Direction direction, boolean crossed, long size,
            float height, app.layout.Modifier2 modifier, int changed) {
        this.config = config;
        this.isStart = isStart;
        this.direction = direction;
        this.crossed = crossed;
        this.size = size;
        this.height = height;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        // The stored flags get their lowest bit set before k1.p_2.F; a non-Composer first argument
        // throws ClassCastException here.
        UiHelpers.DirectionalBox(config, isStart, direction, crossed, size, height, modifier, (k1.Composer) composer,
                k1.p_2.F(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
