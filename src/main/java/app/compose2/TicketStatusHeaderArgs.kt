/*
 * Holds a ticket status header's title text and font weight, compared by value.
 */
package app.compose2

import o3.FontWeight

data class TicketStatusHeaderArgs(
    val title: String,
    val fontWeight: FontWeight
)
