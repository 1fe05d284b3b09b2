package app.style

/**
 * A component's shadow.
 */
interface ShadowStyle
