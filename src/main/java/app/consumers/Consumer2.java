package app.consumers;

/** Takes an object and the context it is handed with. */
public interface Consumer2 {
    void accept(Object value, Object context);
}
