package app.sntp

/**
 * The shape a component is clipped to.
 */
interface w0_2
