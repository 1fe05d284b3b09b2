package app.format

/** A package as a paywall lists it. */
open class PackageItem
