/*
 * Buffers app events for one identity and application id, and hands them off as one JSON batch.
 * addEvent adds to bufferedEvents until buffered and in-flight events together reach 1000, and
 * counts any further events in droppedEventCount. flushEvents moves the buffer into inFlightEvents
 * and keeps the events whose checksum matches or that have none, leaving out implicit ones unless
 * users is true. It passes them to sendEvents, which writes the payload and the events text into
 * the SessionStore. finishFlush then requeues or discards the in-flight events, and drainBuffered
 * hands off the whole buffer. Every entry point returns early once ErrorReporter lists this
 * instance as ignored, and reports any throwable to it.
 */
package app.events2

import android.content.Context
import errors.ErrorReporter
import hashing.md5Checksum
import identity.AppIdentity
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import payload.EventPayloadBuilder
import payload.PayloadType
import processing.EventProcessor
import session.BackgroundExecutors
import session.SessionStore

class AppEventQueue(_identifier: AppIdentity, _applicationId: String?) {
    /**
     * Counts events refused at the 1000-event cap since the last finishFlush; flushEvents sends
     * this count as num_skipped_events.
     */
    var droppedEventCount = 0
    val identifier: AppIdentity = _identifier
    val applicationId: String? = _applicationId
    var bufferedEvents: ArrayList<AppEvent> = ArrayList()
    /**
     * Holds the events taken by the current flush; they still count toward the cap until
     * finishFlush clears or requeues them.
     */
    val inFlightEvents: ArrayList<AppEvent> = ArrayList()

    @Synchronized
    fun addEvent(event: AppEvent) {
        // Skipped once this instance has been disabled after a crash
        if (ErrorReporter.ignored.contains(this)) {
            return
        }
        try {
            // The cap covers both lists, e.g. 600 buffered plus 400 in flight already rejects the
            // next event.
            if (bufferedEvents.size + inFlightEvents.size >= 1000) {
                droppedEventCount++
            } else {
                bufferedEvents.add(event)
            }
        } catch (th: Throwable) {
            ErrorReporter.report(this, th)
        }
    }

    @Synchronized
    fun finishFlush(requeue: Boolean) {
        if (ErrorReporter.ignored.contains(this)) {
            return
        }
        try {
            // With requeue the batch is appended after any events added during the send, so it
            // goes out again on the next flush.
            if (requeue) {
                bufferedEvents.addAll(inFlightEvents)
            }
            inFlightEvents.clear()
            // The drop count is reset whether or not the batch was requeued.
            droppedEventCount = 0
        } catch (th: Throwable) {
            ErrorReporter.report(this, th)
        }
    }

    @Synchronized
    fun drainBuffered(): List<AppEvent>? {
        if (ErrorReporter.ignored.contains(this)) {
            return null
        }
        try {
            // A fresh list is swapped in rather than the old one cleared, so the returned list
            // keeps its events and later adds go to the new buffer.
            val c: List<AppEvent> = bufferedEvents
            bufferedEvents = ArrayList()
            return c
        } catch (th: Throwable) {
            ErrorReporter.report(this, th)
        }
        return null
    }

    fun flushEvents(sessionStore: SessionStore, context: Context, users: Boolean, pinsEnabled: Boolean): Int {
        if (ErrorReporter.ignored.contains(this)) {
            return 0
        }
        try {
            val array: JSONArray
            val skippedCount: Int
            // Only moving and filtering run under the lock; sendEvents runs after it is released.
            synchronized(this) {
                skippedCount = droppedEventCount
                val enhanceEvent = EventProcessor.instance
                EventProcessor.processEvents(bufferedEvents)
                // Appending rather than replacing means events left from an unfinished flush are
                // sent again together with the new ones.
                inFlightEvents.addAll(bufferedEvents)
                bufferedEvents.clear()

                array = JSONArray()
                var valid: Boolean
                for (item in inFlightEvents) {
                    if (item.checksum == null) {
                        valid = true
                    } else {
                        // The MD5 of the event's JSON text must equal its stored checksum; a
                        // mismatch keeps the event out of the batch but leaves it in
                        // inFlightEvents.
                        valid = (item.jsonObject.toString()
                            .md5Checksum()
                                == item.checksum)
                    }
                    if (valid) {
                        if ((users || !item.isImplicit)) {
                            array.put(item.jsonObject)
                        }
                    } else {
                        "Event with invalid checksum: " + item
                        val executors = BackgroundExecutors.instance
                    }
                }

                // When no event passed, this returns 0 and sendEvents is not called.
                if (array.length() == 0) {
                    return 0
                }
            }
            sendEvents(sessionStore, context, skippedCount, array, pinsEnabled)
            return array.length()
        } catch (th: Throwable) {
            ErrorReporter.report(this, th)
        }
        return 0
    }

    fun sendEvents(
        sessionStore: SessionStore,
        context: Context?,
        n: Int,
        array: JSONArray,
        pinsEnabled: Boolean
    ) {
        if (ErrorReporter.ignored.contains(this)) return

        try {
            var payloadJSONObject: JSONObject?
            try {
                payloadJSONObject = EventPayloadBuilder.buildPayload(
                    PayloadType.CUSTOM_APP_EVENTS,
                    identifier,
                    applicationId,
                    pinsEnabled,
                    context
                )
                // The count is added only when events were dropped; if building the payload throws
                // JSONException, an empty object is stored without it.
                if (n > 0) payloadJSONObject!!.put("num_skipped_events", n)
            } catch (unused: JSONException) {
                payloadJSONObject = JSONObject()
            }
            sessionStore.payloadJson = payloadJSONObject

            val bundle = sessionStore.bundle
            // The same JSON text goes into the bundle under custom_events and into eventsString;
            // the bundle is read, changed and assigned back.
            val jsonString = array.toString()
            bundle.putString("custom_events", jsonString)
            sessionStore.eventsString = jsonString
            sessionStore.bundle = bundle
        } catch (th: Throwable) {
            ErrorReporter.report(this, th)
        }
    }
}
