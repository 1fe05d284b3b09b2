package app.presentation

// The state a paywall component's overrides are chosen for.
enum class Mode { DEFAULT }
