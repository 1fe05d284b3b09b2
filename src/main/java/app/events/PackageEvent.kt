package app.events

// A paywall interaction: the component, its name and value, and the contexts and packages it moved between.
data class PackageEvent(
    val componentType: ComponentType,
    val componentName: String?,
    val componentValue: String,
    val componentUrl: String? = null,
    val originContextName: String? = null,
    val destinationContextName: String? = null,
    val originPackageIdentifier: String? = null,
    val destinationPackageIdentifier: String? = null,
    val defaultPackageIdentifier: String? = null,
    val originPackageType: String? = null,
    val destinationPackageType: String? = null,
    val defaultPackageType: String? = null,
)
