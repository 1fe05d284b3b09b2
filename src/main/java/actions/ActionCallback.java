package actions;

/** A callback run for an action; only its presence is checked where it is handed on. */
public interface ActionCallback {
}
