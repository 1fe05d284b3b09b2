/*
 * A data class wrapping one string, so equals, hashCode and copy go by that value.
 */
package app.conversation2

data class Query(
    val value: String,
)
