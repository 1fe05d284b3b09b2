package values

/** A value a provider reports. */
interface Value
