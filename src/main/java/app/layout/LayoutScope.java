package app.layout;

/** The scope a screen's layout block runs in. */
public interface LayoutScope {
}
