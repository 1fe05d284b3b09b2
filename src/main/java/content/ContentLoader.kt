package content

import rendering.RenderOptions
import requests.RequestData
import settings.LoadSettings
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Loads a piece of content for a request, in a locale, with the given settings and rendering options. */
fun interface ContentLoader {
    suspend fun load(scope: LoadScope, request: RequestData, settings: LoadSettings, locale: Locale, options: RenderOptions): Any?

    companion object {
        /** Runs loader's load with the caller's continuation: its result, or COROUTINE_SUSPENDED. */
        @JvmStatic
        fun load(
            loader: ContentLoader,
            scope: LoadScope,
            request: RequestData,
            settings: LoadSettings,
            locale: Locale,
            options: RenderOptions,
            continuation: Continuation<Any?>,
        ): Any? = (suspend { loader.load(scope, request, settings, locale, options) }).startCoroutineUninterceptedOrReturn(continuation)
    }
}
