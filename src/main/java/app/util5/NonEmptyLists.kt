/*
 * Splits a list into its first item and a copy of the rest.
 */
package app.util5

import app.logging.ServiceConnectionListener
import app.validation.ComposeHelpers5Item

/**
 * For [a, b, c] the head is a and the rest is [b, c].
 */
object NonEmptyLists {
    /**
     * Null for an empty list.
     */
    @JvmStatic
    fun fromList(list: List<ComposeHelpers5Item>): ServiceConnectionListener? =
        if (list.isEmpty()) null else ServiceConnectionListener(list[0], list.subList(1, list.size).toList())
}
