package app.ui4;

/**
 * Which dates a date picker lets the user select; the picker keeps it in its state.
 */
public interface AttachmentState {
}
