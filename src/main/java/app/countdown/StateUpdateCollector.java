package app.countdown;

import java.util.List;

import k1.y0_2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Flow collector that writes emitted values into a state holder.
 * The index selects how an emitted value is handled.
 */
public final class StateUpdateCollector implements FlowCollector {
    public final y0_2 state;
    public final int idx;

    /**
     * @param state the state object into which values are written
     * @param idx   selects the handling of emitted values
     */
    public StateUpdateCollector(y0_2 state, int idx) {
        super();
        this.idx = idx;
        this.state = state;
    }

    /**
     * Writes an emitted value into the state.
     *
     * @param value        the value emitted by the upstream flow
     * @param continuation the caller's continuation
     * @return the unit instance
     */
    @Override
    public final Object emit(Object value, Continuation continuation) {
        // idx 0 copies the Boolean; 1 ignores the value and resets to false; 2 only sets true and
        // never clears; any other idx writes a List.
        switch (this.idx) {
            case 0:
                // A null or non-Boolean value throws here; cases 0 and 2 need a Boolean.
                final boolean booleanStop = ((Boolean) value).booleanValue();
                this.state.setValue(Boolean.valueOf(booleanStop));
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(Boolean.valueOf(false));
                return Unit.INSTANCE;
            case 2:
                if (((Boolean) value).booleanValue()) {
                    this.state.setValue(Boolean.valueOf(true));
                }
                return Unit.INSTANCE;
            default:
                // Any other idx expects a List; another type throws ClassCastException.
                this.state.setValue((List) value);
                return Unit.INSTANCE;
        }
    }
}
