package callbacks;

/** Gets one result value. */
public interface ResultCallback {
    void invoke(Object value);
}
