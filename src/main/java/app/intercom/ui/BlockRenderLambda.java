/*
 * A three-argument function that renders a block through BlockRenderUtils.renderBlockView after
 * receiving a scope, a composer and a Number flags value. Both kinds skip rendering and call V()
 * on the composer when flags bits 0 and 4 read exactly 16 and composer.E() returns true. Kind 0
 * wraps the render in a layout node whose modifier fills the width with fraction 1.0f. Other kinds
 * render directly with a null modifier.
 */
package app.intercom.ui;

import blocks.render.BlockRenderUtils;
import io.intercom.android.sdk.blocks.lib.models.Block;

/**
 * kind 0 needs block to be an SdkStatusBadge and wraps the render in a full-width box. Other kinds
 * need a Block and render it directly without a box.
 */
public final class BlockRenderLambda implements kotlin.jvm.functions.Function3 {
    public final int kind;
    public final Object block;
    public final long timestamp;
    public final String label;

    public BlockRenderLambda(Object block, long timestamp, String label, int kind) {
        this.kind = kind;
        this.block = block;
        this.timestamp = timestamp;
        this.label = label;
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object flags) {
        a2.q aspectRatio;
        x2.r0_2 box;
        int compositeHash;
        u1.h_2 context;
        z2.f_2 nodeFactory;
        k1.g0_2 composer2;
        k1.g0_2 composerImpl;
        switch (this.kind) {
            case 0:
                j0.y_2 boxScope = (j0.y_2) receiver;
                composer2 = (k1.g0_2) composer;
                int flags3 = ((Number) flags).intValue();
                boxScope.getClass();
                // Mask 17 keeps bits 0 and 4. Flags 16 with E() true skips to V(); flags 17 or 0
                // always render, and 16 also renders when E() is false.
                if ((flags3 & 17) != 16 || !composer2.E()) {
                    a2.n_2 animated = a2.n_2.a;
                    a2.q fillWidth = j0.f2_2.c(animated, 1.0f);
                    a2.i_2 align = a2.b_2.e;
                    blocks.SdkStatusBadge record = (blocks.SdkStatusBadge) this.block;
                    box = j0.p_2.d(align, false);
                    compositeHash = Long.hashCode(composer2.T);
                    context = composer2.l();
                    a2.q modifier = a2.a_2.c(fillWidth, composer2);
                    z2.h_2.z0.getClass();
                    nodeFactory = z2.g_2.b;
                    // The node opened by f0(), then k(nodeFactory) when composer2.S is true or
                    // o0() otherwise, is followed by composer2.p(true) once the child render has
                    // run.
                    composer2.f0();
                    if (composer2.S) {
                        composer2.k(nodeFactory);
                    } else {
                        composer2.o0();
                    }
                    // Writes the box policy, context, composite hash and materialized modifier
                    // through k1.p_2.D into z2.g_2 slots. The hash is composer2.T folded by
                    // Long.hashCode, so a T of 1L gives 1.
                    k1.p_2.D(z2.g_2.f, box, composer2);
                    k1.p_2.D(z2.g_2.e, context, composer2);
                    Integer compositeHashRef = compositeHash;
                    k1.p_2.D(z2.g_2.g, compositeHashRef, composer2);
                    k1.p_2.z(z2.g_2.h, composer2);
                    k1.p_2.D(z2.g_2.d, modifier, composer2);
                    Block payload = record.block;
                    // The inner render gets its own modifier from j0.c_2.z with 16, separate from
                    // the fill-width modifier used for the surrounding node.
                    a2.q aspectRatio2 = j0.c_2.z(animated, 16);
                    // Kind 0 passes 384 and 0 as the last two arguments, while the default branch
                    // passes 0 and 4 together with a null modifier.
                    BlockRenderUtils.renderBlockView(payload, this.timestamp, aspectRatio2, this.label, composer2, 384, 0);
                    composer2.p(true);
                } else {
                    composer2.V();
                }
                return kotlin.Unit.INSTANCE;
            default:
                j0.y_2 content = (j0.y_2) receiver;
                composerImpl = (k1.g0_2) composer;
                int composable = ((Number) flags).intValue();
                content.getClass();
                if (((composable & 0x11) == 16 && composerImpl.E())) {
                    composerImpl.V();
                } else {
                    Block content2 = (Block) this.block;
                    long lineHeight = this.timestamp;
                    // A null modifier is passed here, paired with the trailing 4 in the call
                    // below.
                    aspectRatio = null;
                    String label = this.label;
                    BlockRenderUtils.renderBlockView(content2, lineHeight, aspectRatio, label, composerImpl, 0, 4);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
