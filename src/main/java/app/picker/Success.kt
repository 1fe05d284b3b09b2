/*
 * Picker result that carries the chosen images as a list of bitmaps.
 */
package app.picker

import android.graphics.Bitmap

data class Success(val bitmaps: List<Bitmap>) :
    PickerBase()
