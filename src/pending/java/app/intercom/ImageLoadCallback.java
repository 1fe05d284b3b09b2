/*
 * Serves one host in two roles. It opens a link when an image action fires, and it sets the host's
 * responseReceived flag when a network call answers with a response for which response.a.c() is
 * true.
 */
package app.intercom;

import android.text.TextUtils;
import android.view.View;

import app.blocks.ImageActionListener;
import app.core2.LinkHandler;

import k70.o0_2;

public final class ImageLoadCallback
implements k70.g_2,
ImageActionListener {
    public final ResultCallbackC host;

    @Override
    public void onImageAction(String string, String string2, View view) {
        string.getClass();
        string2.getClass();
        // Only a non-empty link is handled. The getClass calls above throw for null arguments.
        if (!TextUtils.isEmpty((CharSequence)string2)) {
            LinkHandler.handle(string2, view.getContext(), this.host, false);
        }
    }

    @Override
    public void onFailure(k70.d_2 call, Throwable throwable) {
    }

    @Override
    public void onResponse(k70.d_2 call, o0_2 response) {
        if (response.a.c()) {
            this.host.responseReceived.set(true);
        }
    }

    public ImageLoadCallback(ResultCallbackC resultCallbackC, int n) {
        if (n == 1) {
            resultCallbackC.getClass();
        }
        this.host = resultCallbackC;
    }
}
