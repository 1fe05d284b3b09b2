package app.rum

import app.events.ActionId
import app.session.DdSession
import model.Configuration3

// The internal block of an event: format version 2 with its session, configuration, browser SDK version, SDK name
// and action.
data class DdEvent(
    val session: DdSession?,
    val configuration: Configuration3?,
    val browserSdkVersion: String?,
    val sdkName: String?,
    val action: ActionId?,
)

// The parts of an interaction-to-next-paint time, in nanoseconds.
data class InpSubParts(val inputDelay: Long, val processingTime: Long, val presentationDelay: Long)

// An interaction-to-next-paint measure: its duration, when it happened, its target and its parts.
data class InpEvent(val duration: Long, val timestamp: Long?, val targetSelector: String?, val subParts: InpSubParts?)
