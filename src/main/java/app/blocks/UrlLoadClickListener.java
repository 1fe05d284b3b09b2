/*
 * Click handler that, on any click, hides the placeholder image and then loads the stored URL into
 * the web view.
 */
package app.blocks;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

public final class UrlLoadClickListener implements View.OnClickListener {

    public final ImageView placeholder;
    public final WebView webView;
    public final String url;

    public UrlLoadClickListener(ImageView placeholder, WebView webView, String url) {
        this.placeholder = placeholder;
        this.webView = webView;
        this.url = url;
    }

    @Override
    public void onClick(View view) {
        placeholder.setVisibility(View.GONE);
        webView.loadUrl(url);
    }
}
