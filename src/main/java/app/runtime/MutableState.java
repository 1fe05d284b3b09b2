package app.runtime;

/**
 * An observable value that can also be written.
 */
public interface MutableState extends ObservableValue {
    void setValue(Object value);
}
