package app.adsmeasurement

import android.net.Uri
import android.view.InputEvent

/** Registers an attribution source: the URI of the source and the input event that led to it, if any. */
interface SourceRegistrar {
    suspend fun registerSource(source: Uri, event: InputEvent?)
}

/** The future-returning face of the measurement manager it wraps. */
class MeasurementFutures(val manager: SourceRegistrar)
