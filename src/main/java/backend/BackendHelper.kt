package backend

/** What the purchases backend adds to each request: the headers every call carries. */
class BackendHelper(@JvmField val headers: Map<String, String> = emptyMap())
