package app.util5

import androidx.compose.runtime.Composable
import app.uri.UriRequest

/**
 * The preview of request's URIs in modifier's bounds: startDestination opens a page, onNavigateBack closes the
 * preview, onOpenExternal hands a URI to another app. No pages are drawn here, so none of them is called.
 */
@Composable
fun PageNavigationHost(
    modifier: Any?,
    request: UriRequest,
    startDestination: Function1<Any?, Any?>?,
    onNavigateBack: Function1<Any?, Any?>?,
    onOpenExternal: Function1<Any?, Any?>?,
) {
}
