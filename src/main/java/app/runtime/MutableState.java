package app.runtime;

/**
 * An observable value that can also be written.
 */
public interface MutableState<T> extends ObservableValue<T> {
    void setValue(T value);
}
