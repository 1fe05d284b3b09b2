/*
 * Declares the survey Retrofit calls. All of them suspend and return a Result, and all but one put
 * the survey id into a relative path.
 */
package app.intercom

import io.intercom.android.sdk.survey.model.FetchSurveyRequest
import io.intercom.android.sdk.survey.model.SubmitSurveyResponse
import okhttp3.RequestBody
import result.Result
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Url

interface SurveyApi {
    @POST("surveys/{surveyId}/submit")
    suspend fun submitSurvey(
        @Path("surveyId") surveyId: String,
        @Body options: RequestBody,
    ): Result<SubmitSurveyResponse>

    @POST("surveys/{surveyId}/fetch")
    suspend fun fetchSurvey(
        @Path("surveyId") surveyId: String,
        @Body options: RequestBody,
    ): Result<FetchSurveyRequest>

    @POST("surveys/{surveyId}/dismiss")
    suspend fun dismissSurvey(
        @Path("surveyId") surveyId: String,
        @Body options: RequestBody,
    ): Result<Unit>

    @POST("surveys/{surveyId}/action_button_clicked")
    suspend fun surveyActionButtonClicked(
        @Path("surveyId") surveyId: String,
        @Body options: RequestBody,
    ): Result<Unit>

    @POST
    suspend fun postProgress(
        @Url responseUrl: String,
        @Body options: RequestBody,
    ): Result<Unit>

    @POST("surveys/{survey_id}/failure")
    suspend fun reportSurveyFailure(
        @Path("survey_id") surveyId: String,
        @Body options: RequestBody,
    ): Result<Unit>
}
