package app.billing2

/** Told when a controlled step completes (a) and when its controller is to finish (l). */
interface Callback {
    fun a()

    fun l()
}
