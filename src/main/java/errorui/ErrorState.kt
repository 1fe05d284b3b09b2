package errorui

/**
 * The error a screen shows: with a button that runs onCtaClick (ErrorWithCta), or without one. It is the screen state
 * az.p_2 that error screens draw: the "something went wrong" message and the retry, if any.
 */
sealed class ErrorState(onRetry: (() -> Unit)?) :
    az.p_2(ai.ixtalia.android.R.string.intercom_something_went_wrong_try_again, onRetry)

class ErrorWithCta(val onCtaClick: () -> Unit) : ErrorState(onCtaClick)

class ErrorWithoutCta : ErrorState(null)
