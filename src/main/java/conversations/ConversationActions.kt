package conversations

import app.intercom.MessengerApi
import app.messaging3.AppServices
import injection.Injector
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** What a conversation screen reports about a conversation, through the messenger's API client. */
class ConversationActions(@JvmField val apiClient: ApiClient) {
    /**
     * The messenger API, who the user is, the base (app id) and device parameters every body carries, and a callback for requests
     * whose answer is not acted on.
     */
    class ApiClient(@JvmField val service: MessengerApi, @JvmField val userIdentity: Injector.UserIdentity) {
        @JvmField
        val emptyCallback: Callback<Void> = object : Callback<Void> {
            override fun onResponse(call: Call<Void>, response: Response<Void>) {}

            override fun onFailure(call: Call<Void>, t: Throwable) {}
        }

        fun addCommonParams(params: MutableMap<String, Any?>) {
            params.putAll(AppServices.get().requestParams.toMap())
            AppServices.get().deviceMetadata.get().addTo(params)
        }

        /** A reaction's body (an article's or a conversation part's): who the user is, its index, the common parameters. */
        fun reactionBody(index: Int): RequestBody {
            val body = HashMap<String, Any?>()
            body["user"] = userIdentity.asPayload()
            body["reaction_index"] = index
            addCommonParams(body)
            return json.JsonSerializer.toJson(body).toRequestBody("application/json; charset=utf-8".toMediaType())
        }
    }
}
