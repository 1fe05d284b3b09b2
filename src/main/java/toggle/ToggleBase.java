package toggle;

/** A switch that starts enabled or not; reset puts it back as its kind defines. */
public abstract class ToggleBase {
    public boolean enabled;

    public ToggleBase(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract void reset();
}
