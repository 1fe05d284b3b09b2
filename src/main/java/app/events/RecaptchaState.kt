package app.events

/**
 * The reCAPTCHA state of one auth instance: its app and client factory, the last config response,
 * and the client task per tenant. Changes hold lock.
 */
class RecaptchaState(@JvmField val app: Any?, @JvmField val clientFactory: Any?) {
    @JvmField
    val lock = Any()

    @JvmField
    var configResponse: Any? = null

    @JvmField
    val clientTasks: HashMap<Any?, Any?> = HashMap()
}
