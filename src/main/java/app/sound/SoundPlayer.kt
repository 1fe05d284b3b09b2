package app.sound

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool

/**
 * The conversation screen's sounds (message received, failed, sent, operator reply), loaded into soundPool by id;
 * loaded holds the ids whose loading finished. A sound plays only once loaded.
 */
class SoundPlayer {
    @JvmField
    var soundPool: SoundPool = newPool()

    @JvmField
    var receivedSoundId = 0

    @JvmField
    var failedSoundId = 0

    @JvmField
    var sentSoundId = 0

    @JvmField
    var operatorSoundId = 0

    @JvmField
    val loaded: MutableSet<Int> = HashSet()

    fun loadSound(context: Context, resId: Int): Int = soundPool.load(context, resId, 1)

    fun play(soundId: Int) {
        if (soundId in loaded) soundPool.play(soundId, 1f, 1f, 1, 0, 1f)
    }

    private fun newPool(): SoundPool = SoundPool.Builder().setMaxStreams(1)
        .setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION_EVENT).build())
        .build()
}
