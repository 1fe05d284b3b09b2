/*
 * Packs three captured values, a Boolean and an Int into one two-argument function object, and
 * kind picks the work done in invoke. Each secondary constructor fixes a kind and decides which
 * slot holds which value. Because of this, changedBits may carry a page count or a request id
 * rather than a changed mask. Kind 3 is a callback for a failed remote config request that may
 * retry against a fallback endpoint. Every other kind draws a composable with p1 as the Composer.
 */
package app.carousel

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.backend.BackendCallback
import app.backend.BackendRequest
import app.backend.CallbackCacheKey
import app.logging.ErrorLogger
import app.logging.LogConfig
import app.backend.RequestDelays
import app.backend.RetryBehavior
import app.endpoints.RemoteConfigEndpoint
import app.logging.LogLevel
import app.logging.model.PurchaseError
import app.logging.model.PurchaseErrorType
import app.markdown.MarkdownText
import app.paths.EndpointPaths
import app.purchases.bridge.RemoteConfigCallback
import purchases.internal.async.RemoteConfigEntry
import purchases.internal.async.RemoteConfigManager
import app.restore.DescriptionInputState
import app.restore.EmailInputState
import app.settings.AutoScrollSettings
import app.state.ScreenState
import app.text.StyledText
import app.text.TextAppearance
import app.ui.CarouselViews
import app.util5.TicketScreens

/**
 * What each field means depends on kind; the secondary constructors show the layouts for kinds 0,
 * 2 and 3.
 */
class ConfigRequestLambda(
    val firstArg: Any?,
    val secondArg: Any?,
    val flag: Boolean,
    val thirdArg: Any?,
    val changedBits: Int,
    val kind: Int
) : (Any?, Any?) -> Any? {

    /**
     * Kind 0 layout: infinite goes to flag, status to thirdArg and pageCount to changedBits. The
     * changed argument is not stored.
     */
    constructor(
        settings: AutoScrollSettings,
        pagerState: PagerState,
        infinite: Boolean,
        pageCount: Int,
        status: AutoScrollStatus,
        changed: Int
    ) : this(settings, pagerState, infinite, status, pageCount, 0)

    /**
     * Kind 3 layout: appUserId goes to secondArg, appInBackground to flag, the cached entry to
     * thirdArg and requestId to changedBits.
     */
    constructor(
        manager: RemoteConfigManager,
        requestId: Int,
        appInBackground: Boolean,
        appUserId: String,
        cachedEntry: RemoteConfigEntry?
    ) : this(manager, appUserId, appInBackground, cachedEntry, requestId, 3)

    /**
     * Kind 2 layout: onClick comes first, then screenState and modifier, with enabled in flag and
     * changed kept as the changed mask.
     */
    constructor(
        enabled: Boolean,
        onClick: () -> Unit,
        screenState: ScreenState,
        modifier: Modifier,
        changed: Int
    ) : this(onClick, screenState, enabled, modifier, changed, 2)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                // Kind 0 uses a fixed mask of 1 instead of changedBits, because in this layout
                // changedBits holds the page count, which AutoScroll receives as an ordinary
                // argument.
                val i = updateChangedFlags(1)
                val settings = firstArg as AutoScrollSettings
                val pagerState = secondArg as PagerState
                val status = thirdArg as AutoScrollStatus
                CarouselViews.AutoScroll(settings, pagerState, flag, changedBits, status, composer, i)
                return Unit
            }
            1 -> {
                val composer = p1 as Composer
                val i = updateChangedFlags(changedBits or 1)
                val emailState = firstArg as EmailInputState
                val descriptionState = secondArg as DescriptionInputState
                val screenState = thirdArg as ScreenState
                TicketScreens.TicketForm(emailState, descriptionState, flag, screenState, composer, i)
                return Unit
            }
            2 -> {
                val composer = p1 as Composer
                val i = updateChangedFlags(changedBits or 1)
                val onClick = firstArg as () -> Unit
                val screenState = secondArg as ScreenState
                val modifier = thirdArg as Modifier
                TicketScreens.SubmitButton(flag, onClick, screenState, modifier, composer, i)
                return Unit
            }
            3 -> {
                // p1 is the error from the main request, and p2 says whether the failure may be
                // retried.
                val error = p1 as PurchaseError
                val retryBehavior = p2 as RetryBehavior
                val remoteConfigManager = firstArg as RemoteConfigManager
                val requestId = changedBits
                val appInBackground = flag
                val appUserId = secondArg as String
                val hasCachedConfig = (thirdArg as RemoteConfigEntry?) != null
                // The fallback is tried only when retrying is allowed and no cached config exists.
                // In every other case the error is logged, but only if this request is still the
                // latest. A retryable failure for an older request ends without any logging.
                if (retryBehavior == RetryBehavior.SHOULD_RETRY && !hasCachedConfig) {
                    // Only the latest request may fall back to the secondary endpoint.
                    if (remoteConfigManager.requestCounter.get() == requestId) {
                        val level = LogLevel.VERBOSE
                        val handler = ErrorLogger.handler
                        // The message is written only when the configured level is VERBOSE or more
                        // detailed, judged by LogLevel ordering.
                        if (LogConfig.level.compareTo(level) <= 0) {
                            handler.v(
                                "[Purchases] - " + level.name,
                                "Main remote config request failed with no cached config; trying the fallback endpoint."
                            )
                        }
                        val backend = remoteConfigManager.backend
                        // Both callbacks capture the same manager and requestId as this lambda, so
                        // whatever the fallback reports is tied to the request that started it.
                        val onSuccess = RemoteConfigCallback(remoteConfigManager, requestId, 0)
                        val onError = BackendCallback(remoteConfigManager, requestId, 4)
                        // Only the first configured fallback base URL is used. If there is none,
                        // the failure goes to the same error callback the fallback request would
                        // have used, as an UnknownError.
                        val fallbackUrl = backend.config.fallbackBaseUrls.firstOrNull()
                        if (fallbackUrl == null) {
                            val fallbackError = PurchaseError(
                                "No fallback base URL configured for remote config.",
                                PurchaseErrorType.UnknownError
                            )
                            ErrorLogger.log(fallbackError)
                            onError.invoke(fallbackError)
                        } else {
                            val endpoint = RemoteConfigEndpoint(appUserId)
                            // The cache key pairs the endpoint path with appInBackground, and it
                            // is handed to addCallback together with the success and error
                            // callbacks.
                            val cacheKey = CallbackCacheKey(listOf(EndpointPaths.path(endpoint, false, 3)), appInBackground)
                            val request = BackendRequest(backend, fallbackUrl, endpoint, cacheKey, 0)
                            // Registration happens while holding the backend's monitor, with a
                            // delay chosen by whether the app is in the background.
                            synchronized(backend) {
                                val delay = RequestDelays.forAppState(appInBackground)
                                backend.addCallback(
                                    backend.remoteConfigCallbacks,
                                    request,
                                    backend.dispatcher,
                                    cacheKey,
                                    Pair(onSuccess, onError),
                                    delay
                                )
                            }
                        }
                    }
                } else if (remoteConfigManager.isLatestRequest(requestId)) {
                    ErrorLogger.log(error)
                }
                return Unit
            }
            else -> {
                // Every kind above 3, and any negative kind, renders markdown text, with flag
                // passed through to Markdown.
                val composer = p1 as Composer
                val i = updateChangedFlags(changedBits or 1)
                val text = firstArg as StyledText
                val appearance = secondArg as TextAppearance
                val modifier = thirdArg as Modifier
                MarkdownText.Markdown(text, appearance, flag, modifier, composer, i)
                return Unit
            }
        }
    }
}
