package app.errorstate

/** An error a screen shows: an icon (0 for the default), a message resource, and its kind. */
open class ErrorState(val iconRes: Int, val messageRes: Int, val kind: Int)

/** An error with a retry button that runs onRetry. */
class RetryableErrorState(iconRes: Int, messageRes: Int, val onRetry: () -> Unit, kind: Int) :
    ErrorState(iconRes, messageRes, kind)
