package widgets

/** How a StyledButton is drawn. */
enum class ButtonVariant {
    FILLED,
    OUTLINED,
}
