package templates

/** How a package's button is laid out on a paywall; the templates here use the default layout. */
enum class PackageFormat { DEFAULT }
