package io.intercom.android.sdk.m5.navigation.transitions;

import app.transitions.TransitionStyle;
import app.transitions.TransitionStyles;

/**
 * The four transitions of a screen: entering, leaving, and entering or leaving when the stack is popped. Bits 1, 2, 4
 * and 8 of defaults give enter, exit, popEnter and popExit the default style in place of the argument.
 */
public final class TransitionArgs implements java.io.Serializable {
    private final TransitionStyle enter;
    private final TransitionStyle exit;
    private final TransitionStyle popEnter;
    private final TransitionStyle popExit;

    public TransitionArgs(TransitionStyle enter, TransitionStyle exit, TransitionStyle popEnter, TransitionStyle popExit,
            int defaults, Object marker) {
        this.enter = (defaults & 1) != 0 ? TransitionStyles.defaultStyle : enter;
        this.exit = (defaults & 2) != 0 ? TransitionStyles.defaultStyle : exit;
        this.popEnter = (defaults & 4) != 0 ? TransitionStyles.defaultStyle : popEnter;
        this.popExit = (defaults & 8) != 0 ? TransitionStyles.defaultStyle : popExit;
    }

    /** A screen entering and leaving with the given styles; popping uses the default styles. */
    public TransitionArgs(EnterTransitionStyle enter, ExitTransitionStyle exit) {
        this(new TransitionStyle(enter.name(), enter.transition()), new TransitionStyle(exit.name(), exit.transition()),
                null, null, 12, null);
    }

    public TransitionStyle getEnter() {
        return enter;
    }

    public TransitionStyle getExit() {
        return exit;
    }

    public TransitionStyle getPopEnter() {
        return popEnter;
    }

    public TransitionStyle getPopExit() {
        return popExit;
    }
}
