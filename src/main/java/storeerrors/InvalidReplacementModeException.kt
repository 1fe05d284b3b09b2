package storeerrors

/** A replacement mode name that is not one of the store's modes. */
class InvalidReplacementModeException : Exception("Invalid replacement mode")
