package screens;

/** A screen that handles the back gesture itself. */
public interface BackTarget {
    void onBack();
}
