package app.profile;

/**
 * The state of a page; data is whether what sits under its content shows (for a page over the keyboard, oz.a_2,
 * whether the keyboard has settled out of the way).
 */
public class ProfileState {
    public final Object data;

    public ProfileState(Object data) {
        this.data = data;
    }
}
