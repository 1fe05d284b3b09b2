/*
 * Forwards each item collected from a flow to onEmit, converting it according to mode. Mode 0
 * rewraps a number as an Integer, mode 1 passes a StoreEvent through, and any other mode passes
 * the text of a TextEvent.
 */
package app.picker;

import app.errors.ErrorReporter;
import events.TextEvent;
import app.store.StoreEvent;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.FlowCollector;

public final class PickerEmitter implements FlowCollector {
    public final int mode;
    public final Function1 onEmit;

    public PickerEmitter(Function1 onEmit, int mode) {
        this.mode = mode;
        this.onEmit = onEmit;
    }

    @Override
    public final Object emit(Object item, Continuation continuation) {
        switch (this.mode) {
            case 0: {
                // intValue narrows wider numbers; for example, a Long 4294967297 arrives as 1.
                int value = ((Number) item).intValue();
                Integer result = Integer.valueOf(value);
                this.onEmit.invoke(result);
                return Unit.INSTANCE;
            }
            case 1: {
                StoreEvent event = (StoreEvent) item;
                this.onEmit.invoke(event);
                return Unit.INSTANCE;
            }
            default: {
                TextEvent event = (TextEvent) item;
                // A wrong type fails the cast above, so this test is false only for a null item,
                // which is reported and makes emit return null rather than Unit.
                if (event instanceof TextEvent) {
                    String result = event.text;
                    this.onEmit.invoke(result);
                    return Unit.INSTANCE;
                }
                ErrorReporter.reportUnexpected();
                return null;
            }
        }
    }
}
