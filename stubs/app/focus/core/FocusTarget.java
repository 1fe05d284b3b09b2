// Stand-in for Compose UI's FocusTargetNode (AAR-only) under the name app.focus.core.FocusTarget: focusState is its
// state (inactive at first); setFocused changes it and tells onFocusChange the previous and the new state. The ints
// are the focusability and the default mask of the original call.
package app.focus.core;

import kotlin.jvm.functions.Function2;

public class FocusTarget {
    private final Function2 onFocusChange;
    private FocusStatus focusState = FocusStatus.INACTIVE;

    public FocusTarget(int focusability, Function2 onFocusChange, int defaults) {
        this.onFocusChange = onFocusChange;
    }

    public FocusStatus getFocusState() {
        return focusState;
    }

    public void setFocused(boolean focused) {
        FocusStatus previous = focusState;
        focusState = focused ? FocusStatus.FOCUSED : FocusStatus.INACTIVE;
        if (onFocusChange != null) {
            onFocusChange.invoke(previous, focusState);
        }
    }
}
