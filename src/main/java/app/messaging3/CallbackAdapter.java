/*
 * Gathers several unrelated callback implementations in one class: a gzip JSON POST that reports
 * status, redirect or wait time, a timed dispatch, a listener registration, an event mapper hook,
 * a blocking auth token fetch and activity result handling. Each method casts target to the one
 * type it needs, so an instance only works for the methods that match the object it was built
 * with. kind picks the branch in b and h, and the two final fields are the only state.
 */
package app.messaging3;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.ValueCallback;

import com.datadoghq.flutter.DatadogLogEventMapper;
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallActivity;

import io.prilazo.lib.rest.Auth;
import io.intercom.android.sdk.activities.IntercomSheetActivity;
import io.intercom.android.sdk.models.AblyAuthResponse;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import result.Result;
import result.Success;

public final class CallbackAdapter implements Auth.TokenCallback, m.b_2, k7.s_2, pf.a_2 {
    /**
     * b treats kind 4 specially and h treats kind 3 specially; any other value takes their default
     * branches.
     */
    public final int kind;
    public final Object target;

    public CallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Posts request.c as gzip-compressed JSON to the URL in request.b, adding request.d as the API
     * key header when it is not null. Connect failures map to status 500 and encode or write
     * errors map to 400 without throwing; errors after the body is sent, such as from
     * getResponseCode, propagate as IOException.
     */
    public a8.d0_2 send(x10.o_2 request) throws IOException {
        yj.b_2 config = (yj.b_2) this.target;
        URL url = (URL) request.b;
        String TAG = "TRuntime.".concat("CctTransportBackend");
        if (Log.isLoggable(TAG, 4)) {
            Log.i(TAG, String.format("Making request to: %s", url));
        }

        HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
        urlConnection.setConnectTimeout(30000);
        urlConnection.setReadTimeout(config.g);
        urlConnection.setDoOutput(true);
        // Redirects are not followed, so 301, 302 and 307 reach the branch below and are returned
        // with their Location as a URL.
        urlConnection.setInstanceFollowRedirects(false);
        urlConnection.setRequestMethod("POST");
        urlConnection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/");
        urlConnection.setRequestProperty("Content-Encoding", "gzip");
        urlConnection.setRequestProperty("Content-Type", "application/json");
        urlConnection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = (String) request.d;
        if (apiKey != null) {
            urlConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }

        try {
            OutputStream outputStream = urlConnection.getOutputStream();

            try {
                GZIPOutputStream gzipOS = new GZIPOutputStream(outputStream);

                try {
                    rk.i_2 builder = config.a;
                    zj.m_2 requestBody = (zj.m_2) request.c;
                    BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(gzipOS));
                    co.d_2 settings = (co.d_2) builder.b;
                    co.e_2 writer = new co.e_2(bufferedWriter, settings.a, settings.b, settings.c, settings.d);
                    writer.h(requestBody);
                    writer.j();
                    // The flush must come before gzipOS.close, since closing the gzip stream does
                    // not flush writers stacked above it, and text still buffered there would
                    // never be compressed.
                    writer.b.flush();
                } catch (Throwable writeError) {
                    try {
                        gzipOS.close();
                    } catch (Throwable closeError) {
                        writeError.addSuppressed(closeError);
                    }
                    throw writeError;
                }

                // Closing the gzip stream writes its trailer, so the body is not complete until
                // this runs, and it has to happen before the response code is read.
                gzipOS.close();
            } catch (Throwable streamError) {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (Throwable closeError) {
                        streamError.addSuppressed(closeError);
                    }
                }
                throw streamError;
            }

            if (outputStream != null) {
                outputStream.close();
            }
        } catch (ConnectException | UnknownHostException e) {
            vl.u_2.e("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new a8.d0_2(500, (URL) null, 0L);
        } catch (ao.b_2 | IOException e) {
            vl.u_2.e("CctTransportBackend", "Couldn't encode request, returning with 400", e);
            return new a8.d0_2(400, (URL) null, 0L);
        }

        int responseCode = urlConnection.getResponseCode();
        String TAG1 = "TRuntime.".concat("CctTransportBackend");
        if (Log.isLoggable(TAG1, 4)) {
            Integer statusCode = responseCode;
            Log.i(TAG1, String.format("Status Code: %d", statusCode));
        }

        vl.u_2.d("CctTransportBackend", "Content-Type: %s", urlConnection.getHeaderField("Content-Type"));
        vl.u_2.d("CctTransportBackend", "Content-Encoding: %s", urlConnection.getHeaderField("Content-Encoding"));
        // A 200 reads the body, 301, 302 and 307 return the Location header, and any other code,
        // for example 404, returns that code with no URL and a wait of 0.
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) {
                return new a8.d0_2(responseCode, (URL) null, 0L);
            } else {
                InputStream inputStream = urlConnection.getInputStream();

                a8.d0_2 result;
                try {
                    // The body is unzipped only when the server labels it gzip, even though gzip
                    // was asked for in Accept-Encoding.
                    InputStream responseInputStream = "gzip".equals(urlConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream;

                    try {
                        // The wait time is field a of the value zj.u_2.a returns for the body
                        // reader; any error there is rethrown after both streams close.
                        long nextRequestWaitMillis = zj.u_2.a(new BufferedReader(new InputStreamReader(responseInputStream))).a;
                        result = new a8.d0_2(responseCode, (URL) null, nextRequestWaitMillis);
                    } catch (Throwable readError) {
                        if (responseInputStream != null) {
                            try {
                                responseInputStream.close();
                            } catch (Throwable closeError) {
                                readError.addSuppressed(closeError);
                            }
                        }
                        throw readError;
                    }

                    if (responseInputStream != null) {
                        responseInputStream.close();
                    }
                } catch (Throwable streamError) {
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (Throwable closeError) {
                            streamError.addSuppressed(closeError);
                        }
                    }
                    throw streamError;
                }

                if (inputStream != null) {
                    inputStream.close();
                }

                return result;
            }
        } else {
            String redirectLocationString = urlConnection.getHeaderField("Location");
            return new a8.d0_2(responseCode, new URL(redirectLocationString), 0L);
        }
    }

    @Override
    public void b(long time, j7.s_2 output) {
        switch (kind) {
            case 4:
                m8.a_2.f(time, output, ((t9.b0_2) target).c);
                break;
            default:
                m8.a_2.g(time, output, ((t9.b0_2) target).c);
                break;
        }
    }

    /**
     * Registers the target function by replacing y1.l_2.h with a new list that has it appended,
     * while holding the lock on y1.l_2.c. Because plus returns a fresh list, code that already
     * holds the old list keeps it unchanged, and registering the same function twice adds it
     * twice.
     */
    public void syncPendingEvents() {
        kotlin.jvm.functions.Function2 function = (kotlin.jvm.functions.Function2) target;

        synchronized (y1.l_2.c) {
            y1.l_2.h = kotlin.collections.CollectionsKt.plus((List) y1.l_2.h, function);
        }
    }

    @Override
    public Object e(Object event) {
        return DatadogLogEventMapper.a((DatadogLogEventMapper) target, (jg.m_2) event);
    }

    /**
     * Any result other than Success becomes an exception. Every exception is logged and rethrown,
     * so the caller sees the failure.
     */
    @Override
    public Object getTokenRequest(Auth.TokenParams params) throws Exception {
        vp.a_2 LOGGER = xy.a_2.c;
        AblyManager self = (AblyManager) target;
        try {
            kotlin.jvm.functions.Function2 fetch = (scope, continuation) -> StateFetchCoroutineKt.stateFetchCoroutine(self, (kotlin.coroutines.Continuation) continuation);
            // runBlocking holds the calling thread until the state fetch coroutine completes, so
            // the token is ready before this method returns.
            Result result = (Result) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, fetch);
            if (result instanceof Success) {
                Success success = (Success) result;
                LOGGER.a("AblyManager: Auth callback got fresh token");
                return ((AblyAuthResponse) success.getBody()).getToken();
            } else {
                LOGGER.b("AblyManager: Auth callback failed to get token");
                // This throw is inside the try, so the catch below logs it a second time. A failed
                // fetch therefore logs the failed-to-get-token line and then "Auth callback error:
                // Failed to get auth token from server".
                throw new Exception("Failed to get auth token from server");
            }
        } catch (Exception e) {
            LOGGER.b(new StringBuilder("AblyManager: Auth callback error: ").append(e.getMessage()).toString());
            throw e;
        }
    }

    @Override
    public void h(Object result) {
        switch (kind) {
            case 3:
                final IntercomSheetActivity self = (IntercomSheetActivity) target;
                app.activityresult.ResultData activityResult = (app.activityresult.ResultData) result;

                final ValueCallback callback = self.G0;
                if (callback != null) {
                    int resultCode = activityResult.resultCode;
                    final Intent data = activityResult.data;
                    Uri[] results = null;
                    // -1 is Activity.RESULT_OK. A cancelled pick or missing data leaves results
                    // null, and the callback is still called with it.
                    if (resultCode == -1 && data != null) {
                        final ClipData clipData = data.getClipData();
                        // A multi-item pick arrives as ClipData, and items with no URI are
                        // skipped. For example, three items with one null URI give an array of
                        // two, and if no item has a URI the result stays null.
                        if (clipData != null) {
                            final ArrayList uris = new ArrayList<Uri>(clipData.getItemCount());
                            for (int i = 0; i < clipData.getItemCount(); ++i) {
                                final Uri uri = clipData.getItemAt(i).getUri();
                                if (uri != null) {
                                    uris.add(uri);
                                }
                            }
                            if (!uris.isEmpty()) {
                                results = (Uri[]) uris.toArray(new Uri[0]);
                            }

                        }
                        else {
                            // Without ClipData, the single URI from getData, if present, becomes a
                            // one-element array.
                            final Uri data2 = data.getData();
                            if (data2 != null) {
                                results = new Uri[] { data2 };
                            }
                        }
                    }

                    callback.onReceiveValue(results);
                    // Clearing G0 means the callback is answered only once, and a later result
                    // that finds G0 null does nothing.
                    self.G0 = null;
                }
                break;

            default:
                PaywallActivity self1 = (PaywallActivity) target;
                outcome.PaywallOutcome result1 = (outcome.PaywallOutcome) result;
                int RC_PAYWALL = PaywallActivity.w;
                // Sets RESULT_OK with the intent that PaywallActivity.x builds from the outcome,
                // then closes the activity.
                self1.setResult(-1, PaywallActivity.x(result1));
                self1.finish();
        }
    }
}
