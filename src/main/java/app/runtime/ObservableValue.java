package app.runtime;

/**
 * A value whose reads a composition observes.
 */
public interface ObservableValue<T> {
    T getValue();
}
