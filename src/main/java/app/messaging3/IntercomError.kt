package app.messaging3

/** A failed messaging call: its code and message. */
class IntercomError(@JvmField val errorCode: Int, @JvmField val errorMessage: String?)
