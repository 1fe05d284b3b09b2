package app.bridge3

/** A pending auth call: the API client it goes on with (d). */
class i_2 {
    @JvmField
    var d: Any? = null
}
