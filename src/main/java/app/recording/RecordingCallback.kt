package app.recording

/** Whom a recording's encoder reports to; SharedUtils.createAudioCodec hands it to the encoder it makes. */
interface RecordingCallback
