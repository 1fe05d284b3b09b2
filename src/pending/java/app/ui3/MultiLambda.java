/*
 * Implements three composable or layout bodies, chosen by type. Type 0, which
 * ComposableCache.alternateCache wraps, draws a divider: a spacer with full width, vertical
 * padding of DIVIDER_PADDING and height DIVIDER_HEIGHT, filled with the icon color in a rectangle
 * shape. Type 1 measures its child through Constraints.offset with twice a horizontal inset. It
 * then reports a layout whose width is the measured width minus that amount and places the child
 * with a PlacedItem. Any other type does the same on the vertical axis, using the vertical inset
 * and reducing the height.
 */
package app.ui3;

import app.compose4.LayoutMeasurer;
import app.compose4.LayoutScope;
import app.compose4.ScopedAction;

import app.layout.ModifierCompanion;

import app.result2.Unit;

import app.sntp.ShapeDefaults;

import app.coroutine2.BackgroundModifiers;

import collections.CommonParams;

import constraints.Constraints;
import constraints.ConstraintsHolder;

import functions.Channel2;

import insets.EdgeInsets;
import insets.PlacedItem;

import runtime.Composer;

import sizing.PaddingModifiers;
import sizing.SizeModifier;
import sizing.SpacerLayout;

public final class MultiLambda implements Channel2 {

    public final int type;

    public MultiLambda(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object object, Object next, Object previous) {
        switch (this.type) {
            case 0:
                {
                    ContextMenuColors colors = (ContextMenuColors) object;
                    Composer composer = (Composer) next;
                    int changed = (Integer) previous;
                    // Asks the composer about colors only when the caller left that slot at zero.
                    // The value 4 means changed and 2 means unchanged.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(colors) ? 4 : 2;
                    }
                    // Skips only when bit 0 is clear and the colors slot reports no change.
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        // The only color read here is colors.iconColor, so the divider follows the
                        // icon color, not the background.
                        SpacerLayout.spacer(BackgroundModifiers.background(SizeModifier.height(SizeModifier.fillMaxWidth(
                                PaddingModifiers.padding(ModifierCompanion.INSTANCE, 0.0F, ContextMenuSpec.DIVIDER_PADDING, 1), 1.0F),
                                ContextMenuSpec.DIVIDER_HEIGHT), colors.iconColor, ShapeDefaults.RECTANGLE), composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    LayoutScope itemProvider = (LayoutScope) object;
                    LayoutMeasurer placeable = (LayoutMeasurer) next;
                    ConstraintsHolder constraints = (ConstraintsHolder) previous;
                    int inset = itemProvider.roundToPx(EdgeInsets.HORIZONTAL);
                    long packed = constraints.value;
                    // The inset is applied on both sides, so the horizontal argument of the offset
                    // and the width reduction are both twice the inset.
                    int doubled = inset * 2;
                    ScopedAction action = placeable.measure(Constraints.offset(packed, doubled, 0));
                    int height = action.height;
                    // Example: an inset of 8 px and a measured width of 100 give a layout width of
                    // 84, while the height stays as measured.
                    int width = action.width - doubled;
                    // The second argument is 1 here and 0 in the vertical case. The inset is the
                    // first argument in both cases.
                    PlacedItem placedItem = new PlacedItem(inset, 1, action);
                    return itemProvider.layout(width, height, CommonParams.EMPTY, placedItem);
                }
            default:
                {
                    LayoutScope layoutScope2 = (LayoutScope) object;
                    LayoutMeasurer placeable2 = (LayoutMeasurer) next;
                    ConstraintsHolder constraints2 = (ConstraintsHolder) previous;
                    int inset = layoutScope2.roundToPx(EdgeInsets.VERTICAL);
                    long packed2 = constraints2.value;
                    int doubled = inset * 2;
                    // The vertical case passes twice the inset as the second offset argument and 0
                    // for the horizontal one.
                    ScopedAction action = placeable2.measure(Constraints.offset(packed2, 0, doubled));
                    // Example: an inset of 4 px and a measured height of 40 give a layout height
                    // of 32, while the width stays as measured.
                    int height = action.height - doubled;
                    int width = action.width;
                    PlacedItem placedItem3 = new PlacedItem(inset, 0, action);
                    return layoutScope2.layout(width, height, CommonParams.EMPTY, placedItem3);
                }
        }
    }
}
