package upload

/** A repeating upload job that can be started and stopped. */
interface UploadTask {
    fun start()

    fun stop()
}
