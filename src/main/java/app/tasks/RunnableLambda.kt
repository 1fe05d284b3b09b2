package app.tasks

/** Runs a block as a Runnable; kind tells which caller posted it (kind 7: a block posted to the main thread). */
class RunnableLambda(@JvmField val block: () -> Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {
        block()
    }
}
