package app.events;

/** Told when a platform view resize is done, with the size it got. */
public interface Completion {
    void done(int width, int height);
}
