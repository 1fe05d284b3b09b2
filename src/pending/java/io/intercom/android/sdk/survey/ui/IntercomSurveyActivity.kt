package io.intercom.android.sdk.survey.ui

import android.app.Activity
import app.survey2.SurveyViewModel
import survey.ui.SurveyViewModelLazy

/**
 * The survey screen. A() is its view model, made on first use by SurveyViewModelLazy (type 0); DispatchingSuspendLambda
 * kind 2 follows the view model's events for it.
 */
class IntercomSurveyActivity : Activity() {
    private val viewModel: SurveyViewModel by lazy { SurveyViewModelLazy(this, 0).invoke() as SurveyViewModel }

    fun A(): SurveyViewModel = viewModel

    companion object {
        /** Read before the screen is opened (the class is loaded then); it carries no value of its own. */
        @JvmField
        val E: Int = 0
    }
}
