package providers

/** Gives the current configuration (an appconfig.AppConfig). */
fun interface ConfigProvider {
    fun get(): Any
}
