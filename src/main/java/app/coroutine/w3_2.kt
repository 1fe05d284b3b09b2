package app.coroutine

import android.database.ContentObserver
import android.os.Handler
import kotlinx.coroutines.channels.Channel

/** Watches a setting: every change it is told of offers one element to changes (dropped when changes is full). */
class w3_2(handler: Handler?, @JvmField val changes: Channel<Unit>) : ContentObserver(handler) {
    override fun onChange(selfChange: Boolean) {
        changes.trySend(Unit)
    }
}
