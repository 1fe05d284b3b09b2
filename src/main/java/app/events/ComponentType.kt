package app.events

// The paywall component an event comes from.
enum class ComponentType { PACKAGE, PURCHASE_BUTTON }
