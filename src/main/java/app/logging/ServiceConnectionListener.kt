package app.logging

import app.validation.ComposeHelpers5Item

/**
 * The missing localizations of a lookup; always holds at least its head.
 */
class ServiceConnectionListener(val head: ComposeHelpers5Item, val tail: List<ComposeHelpers5Item>) :
    AbstractList<ComposeHelpers5Item>() {
    override val size: Int get() = tail.size + 1

    override fun get(index: Int): ComposeHelpers5Item = if (index == 0) head else tail[index - 1]
}
