package values

/** A value that must be present where it is passed. */
open class RequiredValue
