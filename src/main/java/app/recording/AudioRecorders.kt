package app.recording

import android.media.MediaFormat
import codec.CodecConfig

/**
 * A recording set up to go through the platform encoder named codecName: the config it records with, the format
 * strategy that built format (an app.util5.MediaUtils2), and whom it reports to. Nothing in this code starts one yet.
 */
class MediaCodecRecorder(
    @JvmField val config: CodecConfig,
    @JvmField val strategy: Any,
    @JvmField val format: MediaFormat,
    @JvmField val callback: RecordingCallback,
    @JvmField val codecName: String,
)

/**
 * A recording set up to keep the raw PCM samples (no encoder): the config (its rates set from format), the format
 * strategy, the format and whom it reports to. Nothing in this code starts one yet.
 */
class PcmRecorder(
    @JvmField val config: CodecConfig,
    @JvmField val strategy: Any,
    @JvmField val format: MediaFormat,
    @JvmField val callback: RecordingCallback,
)
