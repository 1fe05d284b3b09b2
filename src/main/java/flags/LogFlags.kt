package flags

/** Switches of a log request while it is encoded; kind tells the users apart. */
class LogFlags(@JvmField val kind: Int) {
    @JvmField
    var active = true

    @JvmField
    var enabled = true
}
