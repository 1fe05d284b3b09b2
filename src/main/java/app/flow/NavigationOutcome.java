package app.flow;

/**
 * Outcome of a navigation step; ResourceLoadState and ViewNavigationResult are its enum kinds,
 * told apart by ordinal.
 */
public interface NavigationOutcome {
    int ordinal();
}
