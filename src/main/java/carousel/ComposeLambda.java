/*
 * Captures the arguments of one UiUtils.layoutBlockGroups call so it can be made again with the
 * composer invoke is given; only kind 10 makes that call, and any other kind returns Unit having
 * done nothing.
 */
package carousel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart blocks of list composables, by kind: 10 the media block grid. survey.ui2.ComposeLambda's kind 10 is the same
 * block.
 */
public final class ComposeLambda implements Function2<Object, Object, Object> {
    private final java.util.List items;
    private final s0.f_2 shape;
    private final app.layout.Modifier2 modifier;
    private final Function1 onImageClick;
    private final Function1 onVideoClick;
    private final int changed;
    private final int kind;

    public ComposeLambda(java.util.List items, s0.f_2 shape, app.layout.Modifier2 modifier, Function1 onImageClick, Function1 onVideoClick, int changed, int kind) {
        this.items = items;
        this.shape = shape;
        this.modifier = modifier;
        this.onImageClick = onImageClick;
        this.onVideoClick = onVideoClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        if (kind == 10) {
            // The captured changed flags are passed with their lowest bit set (changed | 1), not
            // as they were stored.
            app.util5.UiUtils.layoutBlockGroups(items, shape, modifier, onImageClick, onVideoClick, (runtime.Composer) composer, changed | 1);
        }
        return kotlin.Unit.INSTANCE;
    }
}
