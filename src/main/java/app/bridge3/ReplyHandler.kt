package app.bridge3

/** Takes incoming messages of a channel; replies are encoded with that channel's codec. */
class ReplyHandler(@JvmField val channel: Any?)
