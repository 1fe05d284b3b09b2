package http

/** The future body of a call, completed by the callback the call is enqueued with. */
class DecodedTypedJsonStub(@JvmField val call: HttpCall) : ResponseFuture<Any?>()
