package clicks

import android.view.View
import app.events.CompositeEventHandler
import profile.AvatarBinder

/** Kind 5: a click on a loaded avatar runs its binder's click target. */
class ViewClickListener(private val owner: Any?, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (kind == 5) ((owner as CompositeEventHandler).pending as AvatarBinder).clickTarget?.invoke()
    }
}
