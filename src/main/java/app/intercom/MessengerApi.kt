/*
 * Declares the messenger's Retrofit endpoints; nearly all send a caller-built RequestBody as POST,
 * with one PUT and one multipart upload. Suspending methods give the decoded reply as a Result,
 * while plain methods return a Call that does nothing until the caller executes or enqueues it.
 * Some routes are declared twice, once suspending and once as a Call, or twice under different
 * names, so a change to one route may need matching edits elsewhere in the interface.
 */
package app.intercom

import io.intercom.android.sdk.m5.home.data.HomeV2Response
import io.intercom.android.sdk.models.AblyAuthResponse
import io.intercom.android.sdk.models.AblyConnectResponse
import io.intercom.android.sdk.models.Conversation
import io.intercom.android.sdk.models.ConversationResponse
import io.intercom.android.sdk.models.ConversationsResponse
import io.intercom.android.sdk.models.GifResponse
import io.intercom.android.sdk.models.LogEventResponse
import io.intercom.android.sdk.models.OpenMessengerResponse
import io.intercom.android.sdk.models.Part
import io.intercom.android.sdk.models.Sheet
import io.intercom.android.sdk.models.TranscribedText
import io.intercom.android.sdk.models.UpdateUserResponse
import io.intercom.android.sdk.models.Upload
import io.intercom.android.sdk.models.UsersResponse
import io.intercom.android.sdk.models.carousel.CarouselResponse
import io.intercom.android.sdk.survey.model.FetchSurveyRequest
import okhttp3.MultipartBody
import okhttp3.RequestBody
import result.Result
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.PUT
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Part as MultipartPart

/**
 * Paths have no leading slash, so Retrofit appends each one to the base URL's path instead of
 * replacing that path.
 */
interface MessengerApi {
    @POST("home")
    suspend fun fetchHome(
        @Body options: RequestBody,
    ): Result<HomeV2Response>

    /**
     * The reply type is a list, so the body is decoded as a collection of entries rather than a
     * single object.
     */
    @POST("help_center/collections")
    suspend fun fetchHelpCenterCollections(
        @Body options: RequestBody,
    ): Result<List<iy.c_2>>

    /** One help-centre collection: its texts, sub-collections and articles. */
    @POST("help_center/collections/{collectionId}")
    suspend fun fetchHelpCenterCollection(
        @Path("collectionId") collectionId: String,
        @Body options: RequestBody,
    ): Result<collectiondata.CollectionDetails>

    /** The help centre's articles that match the body's query. */
    @POST("help_center/search")
    suspend fun searchArticles(
        @Body options: RequestBody,
    ): Result<List<app.helpcenter.search.HelpCenterArticleSearchResponse>>

    /**
     * When the reply type is a Builder, the body is decoded into the builder; callers still have
     * to build the model from it.
     */
    @POST("conversations/inbox")
    suspend fun fetchInbox(
        @Body options: RequestBody,
    ): Result<ConversationsResponse.Builder>

    /**
     * Same route as fetchUnreadUsers below; this one suspends, while that one returns a Call.
     */
    @POST("conversations/unread")
    suspend fun fetchUnreadUsersAsync(
        @Body options: RequestBody,
    ): Result<UsersResponse.Builder>

    /**
     * Nothing is sent until the returned Call is executed or enqueued. A Call can run only once,
     * so clone() it to repeat the request.
     */
    @POST("conversations/unread")
    fun fetchUnreadUsers(
        @Body options: RequestBody,
    ): Call<UsersResponse.Builder>

    /**
     * articleId fills the {articleId} segment. Retrofit URL-encodes the value, including any
     * slash, so an id always stays in one segment.
     */
    @POST("articles/{articleId}/react")
    fun reactToArticle(
        @Path("articleId") articleId: String,
        @Body options: RequestBody,
    ): Call<Void>

    /**
     * With Call<Void>, the reply body is never decoded into a model; the caller can only check the
     * status.
     */
    @POST("stats_system/carousel_button_action_tapped")
    fun trackCarouselButtonTapped(
        @Body options: RequestBody,
    ): Call<Void>

    @POST("stats_system/carousel_dismissed")
    fun trackCarouselDismissed(
        @Body options: RequestBody,
    ): Call<Void>

    @POST("stats_system/carousel_permission_granted")
    fun trackCarouselPermissionGranted(
        @Body options: RequestBody,
    ): Call<Void>

    @POST("stats_system/carousel_completed")
    fun trackCarouselCompleted(
        @Body options: RequestBody,
    ): Call<Void>

    /**
     * Which carousel is returned depends only on the body here; fetchCarousel below names one
     * carousel by id in the path instead.
     */
    @POST("content/fetch_carousel")
    fun fetchCarouselContent(
        @Body options: RequestBody,
    ): Call<CarouselResponse.Builder>

    @POST("carousels/{carouselId}/fetch")
    fun fetchCarousel(
        @Path("carouselId") carouselId: String,
        @Body options: RequestBody,
    ): Call<CarouselResponse.Builder>

    @POST("stats_system/carousel_screen_viewed")
    fun trackCarouselScreenViewed(
        @Body options: RequestBody,
    ): Call<Void>

    @POST("conversations/{conversationId}/react")
    fun reactToConversation(
        @Path("conversationId") conversationId: String,
        @Body options: RequestBody,
    ): Call<Void>

    @POST("conversations/{conversationId}/remark")
    fun remarkConversation(
        @Path("conversationId") conversationId: String,
        @Body options: RequestBody,
    ): Call<Void>

    /**
     * Unlike the other conversation routes nearby, this path is fixed and has no conversation id;
     * only the body varies.
     */
    @POST("conversations/dismiss")
    fun dismissConversation(
        @Body options: RequestBody,
    ): Call<Void>

    @POST("conversations/{conversationId}/rate")
    fun rateConversation(
        @Path("conversationId") conversationId: String,
        @Body options: RequestBody,
    ): Call<Void>

    /**
     * replyToOption and sendQuickReply post to the same quick_reply route with identical parameter
     * and reply types; they differ only in name.
     */
    @POST("conversations/{conversationId}/quick_reply")
    suspend fun replyToOption(
        @Path("conversationId") conversationId: String,
        @Body options: RequestBody,
    ): Result<Part.Builder>

    /**
     * Suspending twin of markConversationRead below; Result<Void> carries no decoded body, only
     * success or failure.
     */
    @POST("conversations/{conversationId}/read")
    suspend fun markConversationReadAsync(
        @Path("conversationId") conversationId: String,
        @Body options: RequestBody,
    ): Result<Void>

    /**
     * This returns a Call of a builder, so both rules apply: the Call must be run, and the decoded
     * builder must still be built.
     */
    @POST("events")
    fun logEvent(
        @Body options: RequestBody,
    ): Call<LogEventResponse.Builder>

    @POST("conversations")
    suspend fun createConversation(
        @Body options: RequestBody,
    ): Result<ConversationResponse.Builder>

    /**
     * This reply decodes into Conversation itself, not a builder, as do the form, attribute and
     * trigger routes below.
     */
    @POST("conversations/{conversationId}")
    suspend fun fetchConversation(
        @Path("conversationId") conversationId: String,
        @Body options: RequestBody,
    ): Result<Conversation>

    @POST("conversations/{conversationId}/reply")
    suspend fun replyToConversation(
        @Path("conversationId") conversationId: String,
        @Body options: RequestBody,
    ): Result<Part.Builder>

    @POST("conversations/{conversationId}/quick_reply")
    suspend fun sendQuickReply(
        @Path("conversationId") conversationId: String,
        @Body options: RequestBody,
    ): Result<Part.Builder>

    @POST("conversations/{conversationId}/form")
    suspend fun submitConversationForm(
        @Path("conversationId") conversationId: String,
        @Body options: RequestBody,
    ): Result<Conversation>

    /**
     * Sends one attribute answered inside a conversation part; the answer is the updated
     * conversation.
     */
    @POST("conversations/{conversationId}/attributes")
    suspend fun submitAttribute(
        @Path("conversationId") conversationId: String,
        @Body options: RequestBody,
    ): Result<Conversation>

    /**
     * Decodes into the same FetchSurveyRequest type as SurveyApi.fetchSurvey, but it posts to
     * content/fetch_survey and returns a Call.
     */
    @POST("content/fetch_survey")
    fun fetchSurveyRequest(
        @Body options: RequestBody,
    ): Call<FetchSurveyRequest>

    /**
     * Same device_tokens path as createDeviceToken below; the two differ only in HTTP method, PUT
     * here and POST there.
     */
    @PUT("device_tokens")
    fun updateDeviceToken(
        @Body options: RequestBody,
    ): Call<Void>

    @POST("device_tokens")
    fun createDeviceToken(
        @Body options: RequestBody,
    ): Call<Void>

    @POST("uploads")
    suspend fun createUpload(
        @Body options: RequestBody,
    ): Result<Upload.Builder>

    /**
     * Blocking or callback form of markConversationReadAsync above, for the same read route.
     */
    @POST("conversations/{conversationId}/read")
    fun markConversationRead(
        @Path("conversationId") conversationId: String,
        @Body options: RequestBody,
    ): Call<Void>

    @POST("conversations/{conversationId}/record_interactions")
    fun recordInteractions(
        @Path("conversationId") conversationId: String,
        @Body options: RequestBody,
    ): Call<Void>

    @POST("sheets/open")
    fun openSheet(
        @Body options: RequestBody,
    ): Call<Sheet.Builder>

    @POST("sheets/submit")
    fun submitSheet(
        @Body options: RequestBody,
    ): Call<Void>

    @POST("open")
    suspend fun openMessenger(
        @Body options: RequestBody,
    ): Result<OpenMessengerResponse>

    @POST("custom_bots/trigger_inbound_conversation")
    suspend fun triggerInboundConversation(
        @Body options: RequestBody,
    ): Result<Conversation>

    @POST("users")
    fun updateUser(
        @Body options: RequestBody,
    ): Call<UpdateUserResponse.Builder>

    @POST("stats_system/push_opened")
    fun trackPushOpened(
        @Body options: RequestBody,
    ): Call<Void>

    @POST("metrics")
    fun sendMetrics(
        @Body options: RequestBody,
    ): Call<Void>

    @POST("realtime/connect")
    suspend fun connectRealtime(
        @Body options: RequestBody,
    ): Result<AblyConnectResponse>

    @POST("realtime/authorize")
    suspend fun authorizeRealtime(
        @Body options: RequestBody,
    ): Result<AblyAuthResponse>

    @Multipart
    @POST("conversations/transcribe")
    suspend fun transcribeAudio(
        @MultipartPart audio: MultipartBody.Part,
        @MultipartPart userData: MultipartBody.Part,
        @MultipartPart appId: MultipartBody.Part,
        @MultipartPart defaultFields: List<MultipartBody.Part>,
    ): Result<TranscribedText>

    @POST("gifs")
    suspend fun fetchGifs(
        @Body options: RequestBody,
    ): Result<GifResponse>

    @POST("user_auth_tokens")
    fun createUserAuthToken(
        @Body options: RequestBody,
    ): Call<Void>

    /**
     * Returns a Call, so an error report can be sent by executing it directly, without a
     * coroutine.
     */
    @POST("error_reports")
    fun sendErrorReport(@Body options: RequestBody): Call<Void>
}
