package players

import android.util.SparseArray
import android.view.Surface
import playback.Player

/** The video players by id, and the surfaces they draw on. */
class PlayerManager {
    @JvmField
    val players = SparseArray<Player>()

    /** Points player at surface; options are not used. */
    fun attachSurface(surface: Surface?, player: Player, options: Any?) {
        player.surface = surface
    }
}
