package appconfig

/** The messenger's look as configured for the app: primaryColor is the brand colour of buttons and links. */
class AppConfig @JvmOverloads constructor(@JvmField var primaryColor: Int = 0xFF333333.toInt())
