/*
 * Supplies either the survey view model or the survey's close action, chosen by type. Type 0 picks
 * launch arguments, builds a ViewModelProviderCore over the activity's viewModelStore and looks up
 * SurveyViewModel under a default key built from its qualified name. Within that store, repeated
 * calls therefore return the same stored instance. Any other type reports a dismissal through the
 * close button and returns Unit.
 */
package survey.ui

import io.intercom.android.sdk.survey.model.SurveyData
import io.intercom.android.sdk.survey.ui.IntercomSurveyActivity
import app.factories.ViewModelFactory
import la.Errors
import app.core.ViewModelProviderCore
import app.util5.SurveyLaunchArgs
import app.survey2.CtaButtonType
import app.survey2.ProgrammaticSurvey
import app.survey2.SurveyLaunchWithData
import app.survey2.SurveyViewModel

/**
 * Survey activity callback: type 0 creates the [SurveyViewModel], any other type closes the survey.
 */
class SurveyViewModelLazy(
    val activity: IntercomSurveyActivity,
    val type: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (type) {
        0 -> {
            // Either load the survey by id or reuse the survey data that is already present.
            val surveyId = activity.intent.getStringExtra("parcel_survey_id")
            // A survey id extra in the intent takes priority. Without one, the current survey
            // state is cast to SurveyData, and the cast throws if the state holds anything else.
            val launchArgs: SurveyLaunchArgs =
                if (surveyId != null) {
                    ProgrammaticSurvey(surveyId)
                } else {
                    SurveyLaunchWithData(activity.C.dataLayer().survey.state.value as SurveyData)
                }
            val factory = ViewModelFactory(launchArgs, 4)
            val provider = ViewModelProviderCore(activity.viewModelStore, factory, activity.i())
            val modelClass = SurveyViewModel::class
            val qualifiedName = modelClass.qualifiedName
            val viewModel: SurveyViewModel?
            if (qualifiedName != null) {
                viewModel = provider.getViewModel(
                    modelClass,
                    "androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName",
                ) as SurveyViewModel
            } else {
                Errors.illegalArgument("Local and anonymous classes can not be ViewModels")
                viewModel = null
            }
            viewModel
        }

        else -> {
            activity.A().onDismiss(CtaButtonType.CLOSE_BUTTON)
            Unit
        }
    }
}
