package app.ui4;

/**
 * A token with no content: storing a fresh one in a state tells its readers that something changed.
 */
public final class StateMarker {
}
