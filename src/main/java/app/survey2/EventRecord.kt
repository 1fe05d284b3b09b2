/*
 * The service is created once per instance on first access, and later reads return the same
 * object. The server URL is read only at that moment.
 */
package app.survey2

import app.intercom.ResultCallAdapterFactory
import app.intercom.SurveyApi
import app.messaging3.AppServices
import app.messaging3.ServiceComponents
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Where a survey screen's calls go. Kind 0: the survey endpoints (SurveyApi) on the messenger
 * server, built on first use.
 */
class EventRecord(@JvmField val kind: Int) {
    /**
     * Uses Kotlin's default synchronized lazy. If the initializer throws, as it does for an
     * unknown kind, nothing is stored, so the next access runs it again and throws again.
     */
    val service: Any by lazy {
        when (kind) {
            0 -> {
                // Connecting may take up to 10 seconds and each read up to 30 seconds before the
                // call fails.
                val client = OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build()
                // Responses are parsed with the shared Gson instance, and calls are wrapped by
                // ResultCallAdapterFactory.
                Retrofit.Builder()
                    .baseUrl(AppServices.get().components.serverUrl())
                    .client(client)
                    .addCallAdapterFactory(ResultCallAdapterFactory())
                    .addConverterFactory(GsonConverterFactory.create(ServiceComponents.gson()))
                    .build()
                    .create(SurveyApi::class.java)
            }
            else -> throw IllegalArgumentException("unknown service kind $kind")
        }
    }
}
