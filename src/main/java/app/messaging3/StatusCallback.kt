package app.messaging3

/** Told whether a messaging call worked (onSuccess) or failed (c). */
interface StatusCallback {
    fun onSuccess()

    fun c(error: IntercomError?)
}
