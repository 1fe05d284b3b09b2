package app.purchase

/** Where the purchase helpers' log lines go; set on the helpers' static logger field. */
fun interface PurchaseLogger {
    fun log(message: String)
}
