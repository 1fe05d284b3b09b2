/*
 * Captures an attachment, a timestamp, an expanded flag and changed bits. On invoke it forwards
 * them with the composer to PurchasesHybridUtils.AttachmentCard.
 */
package app.intercom.ui;

import app.purchases.hybrid.PurchasesHybridUtils;
import io.intercom.android.sdk.blocks.lib.models.BlockAttachment;

public final class AttachmentActionLambda implements kotlin.jvm.functions.Function2 {
    public final BlockAttachment attachment;
    public final long timestamp;
    public final boolean expanded;
    public final int changedFlags;

    public AttachmentActionLambda(BlockAttachment attachment, long timestamp, boolean expanded, int changedFlags) {
        this.attachment = attachment;
        this.timestamp = timestamp;
        this.expanded = expanded;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        k1.g0_2 c = (k1.g0_2) composer;
        ((Integer) flags).getClass();
        // Bit 0 is forced on before k1.p_2.F, so 2 becomes 3 and 3 stays 3.
        int changedFlags = k1.p_2.F(this.changedFlags | 1);
        PurchasesHybridUtils.AttachmentCard(this.attachment, this.timestamp, this.expanded, c, changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
