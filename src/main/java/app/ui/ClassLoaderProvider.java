package app.ui;

import android.webkit.WebView;

/** Class loader of the WebView implementation in use (API 28 and later). */
public final class ClassLoaderProvider {
    public static ClassLoader getLoader() {
        return WebView.getWebViewClassLoader();
    }
}
