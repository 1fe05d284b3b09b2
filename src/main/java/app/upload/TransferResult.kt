package app.upload

import android.net.Uri

// How one video transfer ended: on success where the output is and its size in bytes, else the error.
class TransferResult(
    @JvmField val success: Boolean,
    @JvmField val errorMessage: String?,
    @JvmField val location: Uri?,
    @JvmField val size: Long,
)
