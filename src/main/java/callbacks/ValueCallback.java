package callbacks;

/** Receives one value: a task's result. */
public interface ValueCallback {
    void invoke(Object value);
}
