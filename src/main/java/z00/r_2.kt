package z00

// A survey screen's state: b what its top bar shows (the sender, or null).
interface r_2 {
    fun b(): Any?
}
