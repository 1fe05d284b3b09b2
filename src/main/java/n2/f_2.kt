package n2

// The messenger's entry point, set once it is set up: its app id.
class f_2(@JvmField val appId: String)
