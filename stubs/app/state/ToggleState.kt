// Stand-in for Compose UI's ToggleableState (AAR-only).
package app.state

enum class ToggleState { On, Off, Indeterminate }
