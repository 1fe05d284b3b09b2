package imaging

/** Told whether an image load worked. */
interface ImageCallback {
    fun onSuccess()

    fun onError()
}
