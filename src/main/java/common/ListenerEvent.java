package common;

/** One event to hand to each registered listener in turn. */
public interface ListenerEvent {
    void invoke(Object listener);
}
