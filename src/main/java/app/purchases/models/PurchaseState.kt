package app.purchases.models

/** Where a store purchase stands. */
enum class PurchaseState { UNSPECIFIED_STATE, PURCHASED, PENDING }
