package app.style

/**
 * A colour overlay drawn over a component.
 */
interface ResultInput
