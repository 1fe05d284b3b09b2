package app.countdown;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StateUpdateCollectorTest {
    static final class Cell<T> implements k1.y0_2<T> {
        T value;
        public T getValue() { return value; }
        public void setValue(T value) { this.value = value; }
    }

    @Test
    public void latchKindOnlyEverSetsTrue() {
        Cell<Object> state = new Cell<>();
        StateUpdateCollector latch = new StateUpdateCollector(state, 2);
        latch.emit(Boolean.FALSE, null);
        assertEquals(null, state.value);
        latch.emit(Boolean.TRUE, null);
        latch.emit(Boolean.FALSE, null);
        assertEquals(Boolean.TRUE, state.value);
        new StateUpdateCollector(state, 1).emit("ignored", null);
        assertEquals(Boolean.FALSE, state.value);
        new StateUpdateCollector(state, 3).emit(List.of(1, 2), null);
        assertEquals(List.of(1, 2), state.value);
    }
}
