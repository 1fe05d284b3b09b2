package app.transitions;

/** A named way of moving a screen in or out; transition() is the Compose transition it runs. */
public final class TransitionStyle implements java.io.Serializable {
    public final String name;
    private final transient Object transition;

    public TransitionStyle(String name, Object transition) {
        this.name = name;
        this.transition = transition;
    }

    public Object transition() {
        return transition;
    }
}
