/*
 * Captures a context, label, attachment, x3.c_2 dimensions, scale and changed bits. On invoke it
 * passes them with the composer to PurchasesHybridUtils.AttachmentThumbnail and returns Unit.
 */
package app.intercom.ui;

import android.content.Context;

import app.purchases.hybrid.PurchasesHybridUtils;
import io.intercom.android.sdk.blocks.lib.models.BlockAttachment;

public final class AttachmentBlockLambda implements kotlin.jvm.functions.Function2 {
    public final Context context;
    public final String label;
    public final BlockAttachment attachment;
    public final x3.c_2 dimensions;
    public final float scale;
    public final int changed;

    public AttachmentBlockLambda(Context context, String label, BlockAttachment attachment, x3.c_2 dimensions, float scale, int changed) {
        this.context = context;
        this.label = label;
        this.attachment = attachment;
        this.dimensions = dimensions;
        this.scale = scale;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        k1.g0_2 c = (k1.g0_2) composer;
        ((Integer) flags).getClass();
        // changed | 1 sets bit 0, so 0 becomes 1 and 6 becomes 7 before k1.p_2.F.
        int changedFlags = k1.p_2.F(this.changed | 1);
        PurchasesHybridUtils.AttachmentThumbnail(this.context, this.label, this.attachment, this.dimensions, this.scale, c, changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
