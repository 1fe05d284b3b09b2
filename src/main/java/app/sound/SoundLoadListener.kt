package app.sound

import android.media.SoundPool

/** Marks a sound of the player as loaded once its pool finished loading it (status 0). */
class SoundLoadListener(private val player: SoundPlayer) : SoundPool.OnLoadCompleteListener {
    override fun onLoadComplete(soundPool: SoundPool, sampleId: Int, status: Int) {
        if (status == 0) player.loaded.add(sampleId)
    }
}
