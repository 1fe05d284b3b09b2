package snapshots;

/** Turns a state value into the next one. */
public interface StateTransform {
    Object apply(Object value);
}
