package app.events

import app.requests.RequestHeaders

/** A resource's request part: its headers, when reported. */
data class Request(val headers: RequestHeaders?)
