package serialization

/** A value could not be read from the configuration. */
class ConfigParseException(message: String) : IllegalStateException(message)
