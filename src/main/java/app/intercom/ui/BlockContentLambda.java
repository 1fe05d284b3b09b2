/*
 * Holds the arguments for one deferred two-argument call. When invoked with a composer and an
 * Integer flags value, it forwards them to DynamiteUtils.renderBadge or to UiUtils.BlockContent,
 * chosen by kind. The stored changed value, with its low bit forced on, goes through k1.p_2.F
 * before the forward.
 */
package app.intercom.ui;

import app.purchases.hybrid.UiUtils;
import dynamite.DynamiteUtils;
import io.intercom.android.sdk.blocks.lib.models.Block;

/**
 * kind 0 needs payload to be an SdkStatusBadge for renderBadge. Any other kind needs a Block for
 * BlockContent. A mismatched payload throws ClassCastException only when invoke runs.
 */
public final class BlockContentLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final app.layout.Modifier2 modifier;
    public final Object payload;
    public final long timestamp;
    public final String label;
    public final int changed;

    public BlockContentLambda(app.layout.Modifier2 modifier, Object payload, long timestamp, String label, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.payload = payload;
        this.timestamp = timestamp;
        this.label = label;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (this.kind) {
            case 0:
                blocks.SdkStatusBadge participant = (blocks.SdkStatusBadge) this.payload;
                k1.g0_2 c = (k1.g0_2) composer;
                ((Integer) flags).getClass();
                // changed | 1 always sets bit 0, so 4 becomes 5 and 5 stays 5 before k1.p_2.F sees
                // it.
                int changedFlags = k1.p_2.F(this.changed | 1);
                DynamiteUtils.renderBadge(this.modifier, participant, this.timestamp, this.label, c, changedFlags);
                break;
            default:
                Block block = (Block) this.payload;
                k1.g0_2 c2 = (k1.g0_2) composer;
                ((Integer) flags).getClass();
                int changedFlags2 = k1.p_2.F(this.changed | 1);
                UiUtils.BlockContent(this.modifier, block, this.timestamp, this.label, c2, changedFlags2);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
