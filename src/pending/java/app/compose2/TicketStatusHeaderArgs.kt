package app.compose2

import app.font.FontWeight

/**
 * Title text and the font weight used to draw it in a ticket status header.
 */
data class TicketStatusHeaderArgs(
    val title: String,
    val fontWeight: FontWeight
)
