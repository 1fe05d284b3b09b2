package values

/** A text variable's value. */
data class StringValue(val value: String) : Value

/** A number variable's value. */
data class NumberValue(val value: Double) : Value

/** A yes/no variable's value. */
data class BooleanValue(val value: Boolean) : Value
