package app.events

import app.requests.RequestHeaders

/** A resource's response part: its headers, when reported. */
data class Response(val headers: RequestHeaders?)
