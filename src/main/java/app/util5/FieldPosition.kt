package app.util5

/** A position along a field: a fixed value, or one of its ends. */
interface FieldPosition
