package common

/** The purchases SDK's configuration for the backend: the API's base URL. */
class AppConfig(@JvmField val baseUrl: String = "https://api.revenuecat.com/")
