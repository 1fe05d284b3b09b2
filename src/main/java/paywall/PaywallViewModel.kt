package paywall

/** The model behind a list screen's row actions (handed to app.config.DispatchLambda kind 18). */
open class PaywallViewModel : androidx.lifecycle.ViewModel()
