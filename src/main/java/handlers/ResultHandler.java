package handlers;

/** Handles a successful task's result. */
public interface ResultHandler {
    void invoke(Object result);
}
