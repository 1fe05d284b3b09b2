package app.runtime;

/**
 * A value whose reads a composition observes.
 */
public interface ObservableValue {
    Object getValue();
}
