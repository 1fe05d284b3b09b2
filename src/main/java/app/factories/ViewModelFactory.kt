package app.factories

import androidx.lifecycle.d1_2
import androidx.lifecycle.f1_2
import app.helpcenter.HelpCenterViewModel

/**
 * Makes the messenger screens' view models: the help centre's (kind 2, for the session API
 * [source]). Other classes, the home view model of kind 3 among them (it needs a messenger
 * repository nothing provides yet), are refused as by any factory that does not make them.
 */
class ViewModelFactory(@JvmField val source: Any?, @JvmField val kind: Int) : f1_2 {
    override fun a(modelClass: Class<*>): d1_2 =
        if (modelClass == HelpCenterViewModel::class.java) HelpCenterViewModel() else super.a(modelClass)
}
