package listeners;

/** Gets one event value. */
public interface EventCallback {
    void invoke(Object event);
}
