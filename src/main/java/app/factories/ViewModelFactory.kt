package app.factories

import androidx.lifecycle.d1_2
import androidx.lifecycle.f1_2
import app.helpcenter.HelpCenterViewModel

/**
 * Makes the messenger screens' view models: the help centre's (kind 2, for the session API
 * [source]) and the home screen's (kind 3), built on the messenger's shared state and app config
 * (AppServices' state store). Other classes are refused as by any factory that does not make them.
 */
class ViewModelFactory(@JvmField val source: Any?, @JvmField val kind: Int) : f1_2 {
    override fun a(modelClass: Class<*>): d1_2 = when (modelClass) {
        HelpCenterViewModel::class.java -> HelpCenterViewModel()
        app.offer.HomeViewModel::class.java -> app.messaging3.AppServices.get().appStateStore.let { store ->
            app.offer.HomeViewModel(app.offer.HomeStateMapper(store) { store.appConfigFlow.value })
        }
        else -> super.a(modelClass)
    }
}
