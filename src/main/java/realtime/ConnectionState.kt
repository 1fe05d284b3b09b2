package realtime

import android.app.Application
import android.media.MediaRecorder
import app.session.SessionHandle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import java.io.File

/**
 * The conversation's voice session: the platform's recorder (MediaRecorder) taking the microphone into a file in the
 * app's cache. record starts a recording (dropping one under way), finish stops it and hands its file on; stop, close,
 * disconnect and resetAwait drop the recording, its file too, and leave the session idle.
 */
class ConnectionState(@JvmField val application: Application, @JvmField val scope: CoroutineScope) : SessionHandle {
    @JvmField
    val stateFlow: MutableStateFlow<Any> = MutableStateFlow(ConnectionIdle)

    private var recorder: MediaRecorder? = null
    private var file: File? = null

    @Synchronized
    fun record() {
        reset()
        val out = File.createTempFile("voice", ".m4a", application.cacheDir)
        file = out
        recorder = MediaRecorder(application).apply {
            try {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                setOutputFile(out.path)
                prepare()
                start()
            } catch (e: Exception) {
                release()
                throw e
            }
        }
    }

    /** Ends the recording under way and hands on its file (the caller's to delete); with none it throws. */
    @Synchronized
    fun finish(): File {
        val out = checkNotNull(file) { "nothing is being recorded" }
        recorder?.run { stop(); release() }
        recorder = null
        file = null
        return out
    }

    fun stop() = reset()

    fun close() = reset()

    fun disconnect() = reset()

    override suspend fun resetAwait() = reset()

    @Synchronized
    private fun reset() {
        recorder?.run { runCatching { stop() }; release() }
        recorder = null
        file?.delete()
        file = null
        stateFlow.value = ConnectionIdle
    }
}
