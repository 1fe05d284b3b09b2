/*
 * Shifts a time-grid hour between the two halves of the day when invoked. Direction 0 pulls an
 * afternoon hour back, and any other direction pushes a morning hour forward. An hour already in
 * the requested half is left alone.
 */
package app.ui4;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class StepAction implements Function0 {
    public final int direction;
    public final TimeGridState state;

    public StepAction(int direction, TimeGridState state) {
        this.direction = direction;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        TimeGridState timeGridState = this.state;
        // Example: with direction 0, an hour of 14 that the helper reports as afternoon becomes 2,
        // while direction 1 leaves that same hour untouched.
        switch (this.direction) {
            case 0:
                // Moves an afternoon hour back by twelve hours.
                if (TimeGridHelpers.isAfternoon(timeGridState)) {
                    timeGridState.setHour(timeGridState.getHour() - 12);
                    break;
                }
                break;
            default:
                // Moves a morning hour forward by twelve hours.
                if (!TimeGridHelpers.isAfternoon(timeGridState)) {
                    timeGridState.setHour(timeGridState.getHour() + 12);
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
