package app.factories

import androidx.lifecycle.d1_2
import androidx.lifecycle.f1_2
import app.helpcenter.HelpCenterViewModel
import app.survey2.SurveyViewModel
import app.util5.SurveyLaunchArgs

/**
 * Makes the messenger screens' view models: the help centre's (kind 2, for the session API
 * [source]) and the survey screen's (kind 4, for the survey launch args [source]). Other classes, the home view model of kind 3 among them (it needs a messenger
 * repository nothing provides yet), are refused as by any factory that does not make them.
 */
class ViewModelFactory(@JvmField val source: Any?, @JvmField val kind: Int) : f1_2 {
    override fun a(modelClass: Class<*>): d1_2 = when {
        modelClass == HelpCenterViewModel::class.java -> HelpCenterViewModel()
        kind == 4 && modelClass == SurveyViewModel::class.java -> SurveyViewModel(source as SurveyLaunchArgs)
        else -> super.a(modelClass)
    }
}
