package actions

// A value a paywall component reads when it is needed (the selected package, the eligibility flags).
fun interface Action : () -> Any?
