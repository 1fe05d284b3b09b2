package app.ui4

/** The interaction a component shows (its state layer follows it): shown is the latest one still active, null for none. */
class b5_2 {
    @JvmField
    var shown: Any? = null
}
