package app.state

// What a component is drawn for: the dark theme or not, and whether it is selected.
data class RenderState(val isDarkTheme: Boolean = false, val isSelected: Boolean = false)
