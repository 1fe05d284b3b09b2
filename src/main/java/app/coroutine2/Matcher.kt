package app.coroutine2

import items.Item
import listitems.ListItem

/** Matches items and list entries by id against the ids it holds. */
class Matcher(private val ids: Set<String>) {
    fun matches(item: Item): Boolean = item.id in ids

    fun matchesItem(item: ListItem): Boolean = item.id in ids
}
