package app.sound

import android.media.SoundPool

/** Marks a sound of [player] as playable once its load has finished (status 0). */
class SoundLoadListener(private val player: SoundPlayer) : SoundPool.OnLoadCompleteListener {
    override fun onLoadComplete(soundPool: SoundPool, sampleId: Int, status: Int) {
        if (status == 0) player.loadedSoundIds.add(sampleId)
    }
}
