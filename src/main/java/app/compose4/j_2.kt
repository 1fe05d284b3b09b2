package app.compose4

/**
 * How an image is scaled into its bounds.
 */
interface j_2
