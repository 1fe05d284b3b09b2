package app.sound

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool

/**
 * The conversation's sounds: one pool, the ids of the four sounds loaded into it (received, failed,
 * sent, operator; 0 = not loaded), and the ids whose load has finished. A sound plays only once
 * its load has finished.
 */
class SoundPlayer {
    @JvmField
    var soundPool: SoundPool = SoundPool.Builder()
        .setMaxStreams(1)
        .setAudioAttributes(
            AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION_EVENT)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build()
        )
        .build()

    @JvmField var receivedSoundId = 0
    @JvmField var failedSoundId = 0
    @JvmField var sentSoundId = 0
    @JvmField var operatorSoundId = 0

    @JvmField
    val loadedSoundIds: MutableSet<Int> = java.util.Collections.synchronizedSet(HashSet())

    fun loadSound(context: Context, resId: Int): Int = soundPool.load(context, resId, 1)

    /** Plays the sound once; false when it is not loaded (yet). */
    fun play(soundId: Int): Boolean {
        if (soundId == 0 || soundId !in loadedSoundIds) return false
        return soundPool.play(soundId, 1f, 1f, 1, 0, 1f) != 0
    }
}
