package varint

/** A variable-length integer that does not fit 31 bits. */
class InvalidVarIntException : Exception("Invalid variable-length integer")
