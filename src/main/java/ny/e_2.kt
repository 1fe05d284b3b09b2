package ny

// Why a screen failed to load: a the HTTP status code (0 when no response came), b the message.
class e_2(@JvmField val a: Int, @JvmField val b: String?)
