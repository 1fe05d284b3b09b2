package app.transitions;

/** The transition styles screens use; defaultStyle runs no animation. */
public final class TransitionStyles {
    public static final TransitionStyle defaultStyle = new TransitionStyle("NONE", null);

    private TransitionStyles() {
    }
}
