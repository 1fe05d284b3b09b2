/*
 * Emits one layout node that fills the width with 12 of padding and is measured by
 * ColumnArrangement's policy aligned to start, then renders inside it a label for the stored index
 * and a Surface2 whose padded modifier has a remembered background. The index, brush, color, font
 * and background value come from the constructor and are read on each invocation.
 */
package app.intercom.ui;

import kotlin.jvm.functions.Function2;

import app.coroutine2.BackgroundModifiers;
import app.layout.Alignment;
import app.layout.Modifier2;
import app.layout.ModifierCompanion;
import app.layout.ModifierLayout;
import kotlin.Unit;
import app.ui4.Surface2;

import layoutkit.AspectRatioModifiers;
import layoutkit.BoxLayoutResult;
import layoutkit.ColumnArrangement;
import layoutkit.ColumnSpecProvider;
import layoutkit.SizeModifier;

import runtime.Composer;
import runtime.ComposerKt;

import text.Brush;
import text.Font;

import locals.CompositionContext;

import nodes.ComposeLayoutNode;
import nodes.ComposeNodeFactory;

/**
 * Row content: an index label followed by horizontally scrollable text.
 */
public final class BlockSurfaceContent implements Function2 {
    public final int index;
    /**
     * Passed both to the label and to the surface.
     */
    public final Brush config;
    public final long color;
    public final Font textStyle;
    public final long background;

    public BlockSurfaceContent(int index, Brush config, long color, Font textStyle, long background) {
        this.index = index;
        this.config = config;
        this.color = color;
        this.textStyle = textStyle;
        this.background = background;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        // When the low two bits of changed equal 2 and the composer can skip, the whole group is
        // skipped and no node is emitted.
        if ((changed & 3) == 2 && $composer.skipping()) {
            $composer.skipToGroupEnd();
        } else {
            ModifierCompanion companion = ModifierCompanion.instance;
            Modifier2 modifier = SizeModifier.fillMaxWidth(companion, 1.0f);
            modifier = AspectRatioModifiers.padding(modifier, 0.0f, 12, 1);
            BoxLayoutResult layoutPolicy = ColumnArrangement.measurePolicy(ColumnSpecProvider.instance, Alignment.start, $composer, 0);

            // The 64-bit composite key hash is folded to an int for the node's hash property.
            int compositeKey = Long.hashCode($composer.compositeKeyHash);

            CompositionContext compositionContext = $composer.getCompositionContext();
            Modifier2 materialized = ModifierLayout.materialize(modifier, $composer);

            // Emit the layout node and set its properties
            ComposeNodeFactory factory = ComposeLayoutNode.constructor;
            $composer.startNode();
            // A new node is created only while the composer is inserting; otherwise the existing
            // node is reused.
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }

            // These setters run after startNode and before any child, so they apply to this node.
            ComposerKt.set(ComposeLayoutNode.setMeasurePolicy, layoutPolicy, $composer);
            ComposerKt.set(ComposeLayoutNode.setCompositionContext, compositionContext, $composer);
            ComposerKt.set(ComposeLayoutNode.setCompositeKeyHash, compositeKey, $composer);
            ComposerKt.setNoValue(ComposeLayoutNode.setRoot, $composer);
            ComposerKt.set(ComposeLayoutNode.setModifier, materialized, $composer);

            // Child content is emitted between startNode and endNode, so the label and surface
            // become children of this node.
            Modifier2 paddingValues = AspectRatioModifiers.paddingValues(companion, 12, 0.0f, BlockButtonRow.spacing, 0.0f, 10);

            int index = this.index;
            Brush config = this.config;
            long color = this.color;
            BlockButtonRow.renderText(index, config, color, paddingValues, $composer, 0xc00);

            modifier = BackgroundModifiers.background(companion, BackgroundModifiers.rememberBackgroundState($composer), true, false);
            modifier = AspectRatioModifiers.paddingValues(modifier, 0.0f, 0.0f, 16, 0.0f, 11);

            Font text = this.textStyle;
            long bg = this.background;
            Surface2.surface(text, modifier, bg, 0L, null, 0L, null, 0L, 3, false, 0, 0, null, null, config, $composer, 0, 3456, 249848);

            // Closes the node opened by startNode; dropping it would leave the composer's node
            // stack unbalanced.
            $composer.endNode(true);
        }
        return Unit.INSTANCE;
    }
}
