package varint

/** A variable-length integer cut off by the end of the buffer. */
class TruncatedVarIntException : Exception("Truncated variable-length integer")
