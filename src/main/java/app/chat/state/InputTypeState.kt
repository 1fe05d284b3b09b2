/*
 * Records which composer input kinds are on, the allowed file extensions and a media item count.
 */
package app.chat.state

import app.picker.PhotoPickerUtils

data class InputTypeState(
    val mediaInputEnabled: Boolean,
    val gifInputEnabled: Boolean,
    val cameraInputEnabled: Boolean,
    val fileInputEnabled: Boolean,
    val trustedFileExtensions: Set<String>,
    val availableMediaItems: Int,
) {
    companion object {
        /**
         * Defaults turn on every input, reuse the picker's allowed extensions and set ten media
         * items.
         */
        val DEFAULT_STATE = InputTypeState(
            mediaInputEnabled = true,
            gifInputEnabled = true,
            cameraInputEnabled = true,
            fileInputEnabled = true,
            trustedFileExtensions = PhotoPickerUtils.ALLOWED_EXTENSIONS as Set<String>,
            availableMediaItems = 10
        )
    }
}
