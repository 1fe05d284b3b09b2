/*
 * Layout node that measures its one child as a square and animates both its size and its offset.
 * measure works out a target size and offset from the floating, focused and has-content state. It
 * sizes the child from the size animator's current value when one exists. If an animator is
 * missing, or its target differs from the new value, measure launches AnimateTargetTask in the
 * node's coroutine scope, with mode 0 for size and mode 1 for offset. Placement goes to
 * PlacementBlock.
 */
package app.paywall3;

import app.async.CoroutineBuilders;
import app.collections.CommonParams;
import app.compose4.MeasureContext;
import app.compose4.MeasureInput;
import app.compose4.MeasureOutcome;
import app.compose4.PlacedItem;
import app.dispatch2.PaywallAnimator;
import app.interaction.InteractionHandle;
import app.layout.LayoutNode;
import app.nodes.MeasureNode;
import app.tasks2.ContinuationTask;
import app.units.ConstraintValues;
import app.units.ConstraintsBuilder;
import app.units.InlineChecks;

public final class FloatingLabelNode extends LayoutNode implements MeasureNode {
    public InteractionHandle labelState;
    public boolean focused;
    public boolean floating;
    public PaywallAnimator positionAnimator;
    public PaywallAnimator sizeAnimator;
    public float lastOffset;
    public float lastFontSize;

    @Override
    public final boolean isOpaque() {
        return false;
    }

    @Override
    public final void launchAnimation() {
        // Starts ContinuationTask with code 11 in this node's coroutine scope and does not wait
        // for it.
        CoroutineBuilders.launch(coroutineScope(), null, null, new ContinuationTask(11, this, null), 3);
    }

    @Override
    public final MeasureOutcome measure(MeasureContext context, MeasureInput measurable, long constraints) {
        // The child counts as having content only if its intrinsic height at the max width and its
        // intrinsic width at the max height are both nonzero.
        boolean hasContent = measurable.intrinsicHeight(ConstraintValues.maxWidth(constraints)) != 0
                && measurable.intrinsicWidth(ConstraintValues.maxHeight(constraints)) != 0;
        // Floating wins and uses the pressed handle size of 28. If the node is not floating and is
        // both empty and unfocused, it uses the unchecked diameter. Every other case uses
        // thumbDiameter.
        float size = context.toPx(this.floating
                ? ThemeTokens.pressedHandleSize
                : !hasContent && !focused ? SwitchDimensions.uncheckedThumbDiameter : SwitchDimensions.thumbDiameter);
        PaywallAnimator sizeAnimator = this.sizeAnimator;
        // The animated value is truncated toward zero, so 27.6 px becomes 27. Without an animator,
        // the target size itself is used.
        int sizePx = (int) (sizeAnimator != null ? ((Number) sizeAnimator.currentValue()).floatValue() : size);
        // A negative size, for example an animator that overshoots below zero, fails here before
        // any constraints are built.
        if (!(sizePx >= 0 & sizePx >= 0)) {
            InlineChecks.throwIllegalArgument("width and height must be >= 0");
        }
        // Tight constraints force the child to be exactly sizePx by sizePx.
        PlacedItem placeable = measurable.measure(ConstraintsBuilder.create(sizePx, sizePx, sizePx, sizePx));
        // By default the child is centered vertically in the switch height. Only the unfocused,
        // non-floating case keeps this value.
        float offset = context.toPx((SwitchDimensions.switchHeight - context.toDp(size)) / 2.0F);
        float maxOffset = context.toPx(SwitchDimensions.switchWidth - SwitchDimensions.thumbDiameter - SwitchDimensions.thumbPadding);
        boolean floating = this.floating;
        // Floating and focused sits one outline width (2) short of the far end. Floating and
        // unfocused sits one outline width in from the start. Focused alone goes all the way to
        // maxOffset.
        if (floating && focused) {
            offset = maxOffset - context.toPx(ThemeTokens.trackOutlineWidth);
        } else if (floating && !focused) {
            offset = context.toPx(ThemeTokens.trackOutlineWidth);
        } else if (focused) {
            offset = maxOffset;
        }
        PaywallAnimator currentSizeAnimator = this.sizeAnimator;
        Float targetSize;
        if (currentSizeAnimator != null) {
            targetSize = (Float) currentSizeAnimator.target.getValue();
        } else {
            targetSize = null;
        }
        // The comparison is exact, so measuring again with the same target does not start a new
        // animation. Any change in the target starts one.
        if (targetSize == null || targetSize.floatValue() != size) {
            CoroutineBuilders.launch(coroutineScope(), null, null, new AnimateTargetTask(this, size, null, 0), 3);
        }
        PaywallAnimator positionAnimator = this.positionAnimator;
        Float targetOffset;
        if (positionAnimator != null) {
            targetOffset = (Float) positionAnimator.target.getValue();
        } else {
            targetOffset = null;
        }
        if (targetOffset == null || targetOffset.floatValue() != offset) {
            CoroutineBuilders.launch(coroutineScope(), null, null, new AnimateTargetTask(this, offset, null, 1), 3);
        }
        // First measurement seeds the last known size and offset
        if (Float.isNaN(lastFontSize) && Float.isNaN(lastOffset)) {
            lastFontSize = size;
            lastOffset = offset;
        }
        // PlacementBlock gets this node and the computed target offset. The reported size is the
        // animated square, not the target.
        PlacementBlock placement = new PlacementBlock(placeable, this, offset);
        return context.layout(sizePx, sizePx, CommonParams.EMPTY, placement);
    }
}
