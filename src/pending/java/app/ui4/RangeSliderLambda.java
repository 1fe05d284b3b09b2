/*
 * Composes a drop-down menu whose modifier is extended with a RangeSliderLambdaHelper. The helper
 * is built from the active flag and the start and end states of a RangeSliderState. Field names do
 * not match the values they hold: colors holds the modifier, state the active flag, composer the
 * packed color, enabled and changed the two sizes, and defaultFlags the content lambda.
 */
package app.ui4;

import u1.ComposableLambda;
import app.foundation.FoundationStyle;
import app.input.InputStyle;
import app.layout.Modifier2;
import app.modifier.ModifierFunctions;
import k1.Composer;
import k1.State;
import app.sntp.BrushStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RangeSliderLambda implements Function2 {
    public final Modifier2 colors;
    public final long composer;
    public final FoundationStyle content;
    public final float enabled;
    public final InputStyle style;
    public final BrushStyle brushStyle;
    public final RangeSliderState startValue;
    public final boolean state;
    public final State value;

    public RangeSliderLambda(RangeSliderState rangeSliderState, Modifier2 modifier, boolean active, InputStyle inputStyle, State stateValue, FoundationStyle foundationStyle, BrushStyle shape, long color, float firstSize, float secondSize, ComposableLambda composableLambda) {
        this.startValue = rangeSliderState;
        this.colors = modifier;
        this.state = active;
        this.style = inputStyle;
        this.value = stateValue;
        this.content = foundationStyle;
        this.brushStyle = shape;
        this.composer = color;
        this.enabled = firstSize;
        this.changed = secondSize;
        this.defaultFlags = composableLambda;
    }
    public final ComposableLambda defaultFlags;
    public final float changed;

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer currentComposer = (Composer) composerObject;
        int intValue = ((Number) changedObject).intValue();
        // The composer decides from the mask whether to run the body. With a mask of 3, bit 0 is 1
        // and the low two bits are not 2; with 2, bit 0 is 0 and the second test is false. When it
        // declines, the group is passed over through skipToGroupEnd.
        if (currentComposer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            RangeSliderState rangeSliderState = this.startValue;
            // The start and end states are read from the stored RangeSliderState each time the
            // body runs, and the menu always gets the fixed mask 384.
            DropDownMenuDefaults.DropDownMenu(ModifierFunctions.applyBlock(this.colors, new RangeSliderLambdaHelper(this.state, rangeSliderState.startState, rangeSliderState.endState, 0)), this.style, this.value, this.content, this.brushStyle, this.composer, this.enabled, this.changed, this.defaultFlags, currentComposer, 384);
        } else {
            currentComposer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
