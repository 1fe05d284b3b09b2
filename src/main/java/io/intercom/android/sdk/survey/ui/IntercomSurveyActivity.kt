package io.intercom.android.sdk.survey.ui

import android.os.Bundle
import androidx.lifecycle.w0_2
import app.survey2.SurveyLoadCoroutine
import app.messaging3.AppServices
import app.survey2.SurveyViewModel
import kotlinx.coroutines.launch
import extras.CreationParams
import survey.ui.SurveyViewModelLazy

/**
 * The survey screen. A() is its view model, made on first use by SurveyViewModelLazy (type 0) in
 * the screen's view model store (the activity's own, as every AppCompat activity has); C is the messenger's services; DispatchingSuspendLambda kind 2
 * follows the view model's events for it (started on create: a closed survey finishes the screen). On create the view
 * model loads its survey (SurveyLoadCoroutine) and the screen's content is composed.
 */
class IntercomSurveyActivity : app.locale.LocaleActivity(0) {
    private val viewModel: SurveyViewModel by lazy { SurveyViewModelLazy(this, 0).invoke() as SurveyViewModel }

    @JvmField
    val C: AppServices = AppServices.get()

    /** The creation extras view models of this screen are made with (none beyond the defaults). */
    fun i(): CreationParams = CreationParams()

    fun A(): SurveyViewModel = viewModel

    /** The screen's composition: the survey.ui.SurveyScreenContent, made on create. */
    var content: k1.g0_2? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SurveyLoadCoroutine(viewModel, null).invoke(w0_2.h(viewModel), null)
        @Suppress("UNCHECKED_CAST")
        w0_2.h(viewModel).launch(block = app.intercom.ui.DispatchingSuspendLambda(2, this, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        content = androidx.compose.ui.platform.LocalContext.provide(this) { k1.g0_2().a(survey.ui.SurveyScreenContent(this, 1)) }
    }

    companion object {
        /** Read before the screen is opened (the class is loaded then); it carries no value of its own. */
        @JvmField
        val E: Int = 0
    }
}
