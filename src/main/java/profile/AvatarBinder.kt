package profile

import android.widget.ImageView
import avatar.AvatarSource

/** Binds avatars of one kind; clickTarget, when set, runs on a click on the avatar. */
class AvatarBinder(val kind: Int, val clickTarget: (() -> Unit)?) {
    companion object {
        /** Shows whose avatar the view holds: its name as the description. */
        @JvmStatic
        fun bind(source: AvatarSource, view: ImageView) {
            view.contentDescription = source.name
        }
    }
}
