/*
 * Builds the Bundle that carries app events to a remote service. createBundle puts the event name
 * and app id into a Bundle and, for custom app events, adds the JSON text from
 * buildCustomEventsArray. buildCustomEventsArray copies the events, runs them through
 * EventProcessor, then drops events with a mismatched checksum and implicit events unless fetched
 * settings allow implicit logging. Both methods return null when ErrorReporter lists them as
 * disabled or when they throw, after reporting the error.
 */
package appevents

import android.os.Bundle
import crashguard.ErrorReporter
import app.events2.AppEvent
import org.json.JSONArray
import platform.FetchedAppSettings
import platform.FetchedAppSettingsManager
import processing.EventProcessor
import app.actions.AppHelper

internal object EventBundler {
  
  @JvmStatic
  fun createBundle(eventType: EventType, applicationId: String?, appEvents: List<AppEvent>): Bundle? {
    if (ErrorReporter.disabled.contains(EventBundler::class.java)) {
      return null
    }
    try {
      val b = Bundle()
      b.putString("event", eventType.eventName)
      b.putString("app_id", applicationId)
      when (eventType) {
        EventType.CUSTOM_APP_EVENTS -> {
          val customEventsJSONArray: JSONArray? = buildCustomEventsArray(applicationId, appEvents)
          // A null array makes the !! throw, which the catch reports and turns into null; an empty
          // array also gives null, so no bundle exists without events.
          if (customEventsJSONArray!!.length() == 0) {
            return null
          }
          b.putString("custom_events", customEventsJSONArray.toString())
        }
        else -> {
        }
      }
      return b
    } catch (e: Throwable) {
      ErrorReporter.report(EventBundler::class.java, e)
      return null
    }
  }

  
  fun buildCustomEventsArray(applicationId: String?, appEvents: List<AppEvent>): JSONArray? {
    if (ErrorReporter.disabled.contains(this)) {
      return null
    }
    try {
      val eventsArray: JSONArray = JSONArray()
      // Working on a copy keeps whatever processEvents does to the list out of the caller's
      // appEvents.
      val eventsToSend: MutableList<AppEvent> = ArrayList<AppEvent>(appEvents)
      EventProcessor.processEvents(eventsToSend)
      // Stays false when settings are absent or fetching throws, so implicit events are then
      // dropped.
      var supportsImplicitLogging: Boolean = false
      if (!ErrorReporter.disabled.contains(this)) {
        try {
          val settings: FetchedAppSettings? =
            FetchedAppSettingsManager.getAppSettings(applicationId, false)

          if (settings != null) {
            supportsImplicitLogging = settings.supportsImplicitLogging
          }

        } catch (e: Throwable) {
          ErrorReporter.report(this, e)
        }
      }
      for (event: AppEvent in eventsToSend) {
        // A null checksum passes; otherwise it must equal the MD5 hex of the event's JSON text.
        val isChecksumValid = event.checksum == null || event.checksum == AppHelper.md5Hex(event.jsonObject.toString())
        if (!isChecksumValid) {
          "Event with invalid checksum: $event"
          continue
        }
        // Implicit events are only sent when the app settings allow implicit logging
        if ((event.isImplicit) && !(supportsImplicitLogging)) {
          continue
        }
        eventsArray.put(event.jsonObject)
      }
      return eventsArray
    } catch (e: Throwable) {
      ErrorReporter.report(this, e)
    }
    return null
  }
}
