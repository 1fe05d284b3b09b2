package app.style

/**
 * A component's border.
 */
interface BorderStyle
