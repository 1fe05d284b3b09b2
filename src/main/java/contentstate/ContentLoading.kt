package contentstate

/** The content is being loaded (a state of the balances screen's view model). */
object ContentLoading : app.restore.VirtualCurrencyState
