package app.result2

/** A value made by initializer on the first read (getValue), then kept; concurrent first reads make it once. */
class Dispatcher(initializer: () -> Any?) : Lazy<Any?> by lazy(initializer)
