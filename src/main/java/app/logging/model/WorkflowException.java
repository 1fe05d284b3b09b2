package app.logging.model;

/** A paywall step that failed: the restore of an offering's purchases when the store answered with an error. */
public final class WorkflowException extends RuntimeException {
    public WorkflowException(String message) {
        super(message);
    }
}
