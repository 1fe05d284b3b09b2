package widgets;

/** Work run when the back gesture is invoked. */
public interface BackTask {
    void run();
}
