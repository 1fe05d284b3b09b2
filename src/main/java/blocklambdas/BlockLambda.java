/*
 * Composes a block image again from the block, click handler, modifier and flags it captured; only
 * kind 15 does this, and any other kind returns Unit without composing anything.
 */
package blocklambdas;

import kotlin.jvm.functions.Function2;

/** Restart blocks of block composables, by kind: 15 the block image. */
public final class BlockLambda implements Function2<Object, Object, Object> {
    private final io.intercom.android.sdk.blocks.lib.models.Block block;
    private final kotlin.jvm.functions.Function1 onClick;
    private final app.layout.Modifier2 modifier;
    private final int changed;
    private final int kind;

    public BlockLambda(io.intercom.android.sdk.blocks.lib.models.Block block, kotlin.jvm.functions.Function1 onClick, app.layout.Modifier2 modifier, int changed, int kind) {
        this.block = block;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        if (kind == 15) {
            // The composer argument is cast to runtime.Composer and the saved changed flags go on
            // with bit 0 set; the second argument is unused.
            app.util5.UiUtils.BlockImage(block, onClick, modifier, (runtime.Composer) composer, changed | 1);
        }
        return kotlin.Unit.INSTANCE;
    }
}
