package app.packages

// The length of what a package sells.
enum class PackageType { LIFETIME, ANNUAL, SIX_MONTH, THREE_MONTH, TWO_MONTH, MONTHLY, WEEKLY, CUSTOM, UNKNOWN }

// A package of an offering: its identifier and its type.
data class PackageInfo(val identifier: String, val details: PackageType)
