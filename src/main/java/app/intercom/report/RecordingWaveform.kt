package app.intercom.report

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.StateFlow

/** The live level of a voice recording: a bar up to 24dp high for the latest amplitude (0 to 1), in the colour given. */
@Composable
fun RecordingWaveform(amplitude: StateFlow<Float>, color: Color) {
    val level = amplitude.collectAsState().value.coerceIn(0f, 1f)
    Box(Modifier.fillMaxWidth().height((24 * level).dp).background(color))
}
