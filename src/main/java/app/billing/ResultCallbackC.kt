package app.billing

/** What a log-in answered: the customer info it got for the user (kept in the identity cache). */
class ResultCallbackC(@JvmField val customerInfo: Any?)
