package navigation;

// Where a link opened from the app goes: the app's own screens for its links, else the browser.
public interface LinkTarget {
}
