package app.util5

/**
 * A text the survey shows on a button: either literal text or a string resource, as the
 * composable that reads it tells apart by type.
 */
interface g6_2
