package app.messenger

import app.content.ContentStateValue

/** A messenger home row's slot showing a count. */
class RowSlot(count: Int) : ContentStateValue(count)
