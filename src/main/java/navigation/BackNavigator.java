package navigation;

/** Goes back one step in its navigation history. */
public interface BackNavigator {
    void navigateBack();
}
