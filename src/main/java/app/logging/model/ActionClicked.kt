package app.logging.model

/**
 * Event sent when the dialog's action was clicked.
 */
object ActionClicked
