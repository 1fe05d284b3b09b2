package app.factories

import androidx.lifecycle.d1_2
import androidx.lifecycle.f1_2
import app.helpcenter.HelpCenterViewModel
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import app.survey2.SurveyViewModel
import app.util5.SurveyLaunchArgs

/**
 * Makes the messenger screens' view models: the help centre's (kind 2, for the session API [source], which it loads the
 * collections and each collection from and searches the articles with), the home screen's (kind 3), built on the
 * messenger's shared state and app config (AppServices' state store), loading from the session API, and the survey screen's
 * (kind 4, for the survey launch args [source]). Other classes are refused as by any factory that
 * does not make them.
 */
class ViewModelFactory(@JvmField val source: Any?, @JvmField val kind: Int) : f1_2 {
    override fun a(modelClass: Class<*>): d1_2 = when {
        modelClass == HelpCenterViewModel::class.java -> (source as app.intercom.MessengerApi).let { api ->
            HelpCenterViewModel(api = collectionApi(api), collectionsApi = collectionsApi(api), articleSearch = articleSearch(api))
        }
        modelClass == app.offer.HomeViewModel::class.java -> app.messaging3.AppServices.get().appStateStore.let { store ->
            app.offer.HomeViewModel(app.offer.HomeStateMapper(store) { store.appConfigFlow.value }, app.messaging3.AppServices.get().dependencies.sessionApi.value)
        }
        kind == 4 && modelClass == SurveyViewModel::class.java -> SurveyViewModel(source as SurveyLaunchArgs)
        else -> super.a(modelClass)
    }

    // The collections as the session API lists them, asked for with the request's parameters and the loader's.
    private fun collectionsApi(api: app.intercom.MessengerApi) = rz.f_2.CollectionsApi { headers, continuation ->
        suspend { api.fetchHelpCenterCollections(body(headers)) }.startCoroutineUninterceptedOrReturn(continuation)
    }

    // One collection as the session API gives it, asked for as the collections are, answered as its load reads it: its
    // details, the server's refusal with its code, an I/O failure (worth trying again) or another failure.
    private fun collectionApi(api: app.intercom.MessengerApi) = helpcollections.HelpCenterApi { collectionId, headers, continuation ->
        suspend {
            when (val answer = api.fetchHelpCenterCollection(collectionId, body(headers))) {
                is result.Success -> apiresults.SuccessResult(answer.body)
                is result.UploadFailure -> apiresults.HttpErrorResult(answer.code, answer.errorBody)
                is result.UploadTimeout -> apiresults.RetryableErrorResult(answer.exception)
                else -> apiresults.OtherErrorResult((answer as? result.UploadCancelled)?.throwable)
            }
        }.startCoroutineUninterceptedOrReturn(continuation)
    }

    // The request's parameters and the loader's, as a JSON body.
    private fun body(headers: Map<String, String>) = app.messaging3.ServiceComponents.gson()
        .toJson(app.messaging3.AppServices.get().requestParams.toMap().apply { putAll(headers) })
        .toRequestBody("application/json; charset=utf-8".toMediaType())

    // The articles the session API finds for a term, asked for with the request's parameters and the term as query.
    private fun articleSearch(api: app.intercom.MessengerApi): suspend (String) -> result.Result<*> = { term ->
        val params = app.messaging3.AppServices.get().requestParams.toMap().apply { put("query", term) }
        api.searchArticles(app.messaging3.ServiceComponents.gson().toJson(params).toRequestBody("application/json; charset=utf-8".toMediaType()))
    }
}
