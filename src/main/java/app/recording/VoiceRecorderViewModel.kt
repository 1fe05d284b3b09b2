package app.recording

import kotlinx.coroutines.flow.MutableStateFlow

/** The voice recorder's model: the input level from 0 to 1, for the level meter. */
class VoiceRecorderViewModel {
    val amplitude = MutableStateFlow(0.0f)
}
