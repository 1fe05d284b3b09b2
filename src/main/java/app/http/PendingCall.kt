package app.http

/** An HTTP call not yet made; its answer's body is untyped here. */
interface PendingCall : retrofit2.Call<Any?>
