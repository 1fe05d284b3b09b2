package contentstate

/** Loading the content failed, for reason (a state of the balances screen's view model). */
class ContentFailed(@JvmField val reason: Any?) : app.restore.VirtualCurrencyState
