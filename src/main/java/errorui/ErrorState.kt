package errorui

/** The error a screen shows: with a button that runs onCtaClick (ErrorWithCta), or without one. */
sealed class ErrorState

class ErrorWithCta(val onCtaClick: () -> Unit) : ErrorState()

class ErrorWithoutCta : ErrorState()
