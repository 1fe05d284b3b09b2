/*
 * Wraps a single string in a value type with data-class equality.
 */
package app.value

data class StringValue(public val value: String)
