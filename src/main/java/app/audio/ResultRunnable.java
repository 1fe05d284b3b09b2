/*
 * Completes a Flutter method-channel call with a fixed reply chosen by code. Codes 0 to 5 reply
 * success with null, and 6, 7 and any other code reply success with a new empty HashMap. The
 * static UriHolder.uri reads in codes 3 to 5 do not change the reply. No path reports an error.
 */
package app.audio;

import android.net.Uri;

import links.UriHolder;

import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;

public final class ResultRunnable implements Runnable {
    public final int code;
    public final MethodChannel.Result result;

    /**
     * The constructor takes the result before the code, the reverse of the field order.
     */
    public ResultRunnable(MethodChannel.Result methodResult, int code) {
        this.code = code;
        this.result = methodResult;
    }

    @Override
    public final void run() {
        int code = this.code;
        MethodChannel.Result methodResult = this.result;
        switch (code) {
            case 0:
                methodResult.success(null);
                return;
            case 1:
                methodResult.success(null);
                return;
            case 2:
                methodResult.success(null);
                return;
            case 3:
                Uri uri = UriHolder.uri;
                methodResult.success(null);
                return;
            case 4:
                Uri uri2 = UriHolder.uri;
                methodResult.success(null);
                return;
            case 5:
                Uri uri3 = UriHolder.uri;
                methodResult.success(null);
                return;
            case 6:
                // A fresh map is created on each call, so no two replies share one instance.
                methodResult.success(new HashMap());
                return;
            case 7:
                methodResult.success(new HashMap());
                return;
            default:
                methodResult.success(new HashMap());
                return;
        }
    }
}
