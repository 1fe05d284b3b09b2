package contentstate

/** The content loaded: its items, in display order (a state of the balances screen's view model). */
class ContentLoaded(@JvmField val items: List<Any?>) : app.restore.VirtualCurrencyState
