/*
 * Holds a group of animated values and two observable flags, and runs a composable effect that
 * drives them. runEffect remembers a state holder across compositions. While the state is active
 * or running, it launches a TransitionFrameLoop keyed on this object. DisposableHandler kind 0
 * removes entries from animatedValues when they are disposed.
 */
package app.dispatch2;

import app.compose2.RestartLambda;
import app.ui.TransitionFrameLoop;
import arrays.ObjectVector;
import functions.Function2;
import app.runtime.ComposeCompositionLocal;
import runtime.Composer;
import k1.ComposerCompanion;
import k1.MutableState;
import runtime.ScopeUpdate;
import runtime.ScrollPosition;
import runtime.StateFunctions;

public final class TransitionState {
    public final ObjectVector animatedValues;
    public final ScrollPosition isActive;
    public final ScrollPosition isRunning;
    public long lastFrameTimeNanos;

    public final void runEffect(int i, Composer composer) {
        boolean booleanValue;
        int i2;
        composer.startRestartGroup(-318043801);
        // Adds 4 to the caller's flags when this state differs from the previous composition, and
        // 2 otherwise. For example, i = 0 with this unchanged gives i4 = 2, and for that value the
        // second shouldExecute argument is false.
        if (composer.changed(this)) {
            i2 = 4;
        } else {
            i2 = 2;
        }
        int i4 = i2 | i;
        if (!composer.shouldExecute(i4 & 1, (i4 & 3) != 2)) {
            composer.skipToGroupEnd();
        } else {
            // The holder is created once for this call site with a null value and reused on later
            // compositions.
            Object remembered = composer.rememberedValue();
            ComposeCompositionLocal empty = ComposerCompanion.empty;
            if (remembered == empty) {
                remembered = StateFunctions.mutableStateOf(null);
                composer.updateRememberedValue(remembered);
            }
            MutableState mutableState = (MutableState) remembered;
            // The effect exists only while isActive or isRunning is true. Otherwise an empty
            // replace group with its own key takes its place.
            if (((Boolean) this.isActive.getValue()).booleanValue() || ((Boolean) this.isRunning.getValue()).booleanValue()) {
                booleanValue = true;
            } else {
                booleanValue = false;
            }
            if (booleanValue) {
                composer.startReplaceGroup(-144841960);
                boolean changed = composer.changed(this);
                Object block = composer.rememberedValue();
                // The loop block is rebuilt when this state changed or nothing was remembered yet;
                // otherwise the earlier instance is reused.
                if (changed || block == empty) {
                    block = new TransitionFrameLoop(mutableState, this, null);
                    composer.updateRememberedValue(block);
                }
                StateFunctions.launchedEffect((Function2) block, this, composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-143455237);
                composer.end(false);
            }
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Installs a restart block that holds this state and the same flags i.
            scopeUpdate.updateBlock = new RestartLambda(this, i, 1);
        }
    }

    public TransitionState() {
        // Starts with room for 16 values. isActive begins true and isRunning false, so a fresh
        // state already meets the condition for launching the effect.
        this.animatedValues = new ObjectVector(new AnimatedValueState[16]);
        this.isRunning = StateFunctions.mutableStateOf(Boolean.FALSE);
        this.lastFrameTimeNanos = Long.MIN_VALUE;
        this.isActive = StateFunctions.mutableStateOf(Boolean.TRUE);
    }
}
