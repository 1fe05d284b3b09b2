package app.messenger

import app.content.ContentState

/** A messenger home row's default slot: its overlay and icon in a row (ContentStateKind.Primary). */
object DefaultRowSlot : ContentState
