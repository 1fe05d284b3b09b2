/*
 * Holds a State that can be set, read or reset, and manages Event listeners.
 */
package observers;

import state.Event;
import state.State;

public interface Observer2 {
    void setState(State state);

    void reset();

    void addListener(Event listener);

    void removeListener(Event listener);

    State getState();
}
