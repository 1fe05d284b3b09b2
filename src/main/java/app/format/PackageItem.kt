package app.format

/** A package as a paywall lists it: the package it sells. */
open class PackageItem(@JvmField val product: app.logging.model.PurchasePackage)
