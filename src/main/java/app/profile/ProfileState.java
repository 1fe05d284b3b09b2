package app.profile;

/**
 * The state of a profile page; data is what the page shows.
 */
public final class ProfileState {
    public final Object data;

    public ProfileState(Object data) {
        this.data = data;
    }
}
