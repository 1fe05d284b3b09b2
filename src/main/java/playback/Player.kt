package playback

import android.view.Surface

/** A video player: the surface its frames go to. */
open class Player {
    @JvmField
    var surface: Surface? = null
}
