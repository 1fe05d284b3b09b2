package app.network.model

/** A resource's response: its headers, when they were sent. */
data class Response(val headers: Headers?)
