/*
 * Sends one identity request for a user and then settles every callback waiting under the
 * request's key. performRequest builds a body holding the current and new user ids and sends it
 * through the backend's HTTP client, with the base URL, fallback URLs and authorization headers.
 * onResponse removes the key's callback list from the backend map that kind selects and calls each
 * success function. On a failed status it turns the result into a PurchaseError, logs it and
 * passes it to onError, which removes the same list and calls each failure function.
 */
package app.logging;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import app.logging.model.PurchaseError;
import app.logging.model.PurchaseErrorType;
import app.result2.Pair;
import collections.ListUtils;
import collections.MapUtils;
import functions.Function0;
import functions.Function1;
import functions.Function2;
import http.HttpClient;
import networking.AliasEndpoint;
import networking.HttpResult;
import networking.LogInEndpoint;

/**
 * Kind 0 posts to the user's alias endpoint, any other kind to the log-in endpoint.
 * Pending callbacks are kept in the backend, keyed by cacheKey.
 */
public final class AliasRequest extends RequestParams {
    public final int kind;
    public final String appUserId;
    public final String newAppUserId;
    public final Backend backend;
    /**
     * Key of the callback list this request settles. Lists compare by content, so an equal list
     * built elsewhere matches the same map entry.
     */
    public final List cacheKey;

    public AliasRequest(String appUserId, String newAppUserId, Backend backend, List cacheKey, int kind) {
        this.kind = kind;
        this.appUserId = appUserId;
        this.newAppUserId = newAppUserId;
        this.backend = backend;
        this.cacheKey = cacheKey;
    }

    @Override
    public final HttpResult performRequest() throws IOException {
        switch (kind) {
            case 0:
                {
                    Map body = MapUtils.mapOf(new Pair("app_user_id", appUserId), new Pair("new_app_user_id", newAppUserId));
                    HttpClient client = backend.httpClient;
                    AppConfig config = backend.appConfig;
                    // The alias branch puts the current user id in the endpoint as well as in the
                    // body, and passes no field list.
                    return HttpClient.performRequestDefault(client, config.baseUrl, new AliasEndpoint(appUserId), body, null,
                            (Map) backend.authorization.headers, config.fallbackBaseUrls, 160);
                }
            default:
                {
                    Map body = MapUtils.mapOf(new Pair("app_user_id", appUserId), new Pair("new_app_user_id", newAppUserId));
                    // The log-in call also passes the same two pairs as an ordered list, alongside
                    // the map.
                    List fields = ListUtils.listOf(new Pair[]{new Pair("app_user_id", appUserId),
                            new Pair("new_app_user_id", newAppUserId)});
                    HttpClient client = backend.httpClient;
                    AppConfig config = backend.appConfig;
                    return HttpClient.performRequestDefault(client, config.baseUrl, LogInEndpoint.INSTANCE, body, fields,
                            (Map) backend.authorization.headers, config.fallbackBaseUrls, 160);
                }
        }
    }

    @Override
    public final void onResponse(HttpResult result) {
        switch (kind) {
            case 0:
                if (ResponseUtils.isSuccessful(result)) {
                    List callbacks;
                    // The list is removed while holding the backend lock, so only one completion
                    // can take it; the callbacks then run outside the lock, and a later completion
                    // finds null and calls nothing.
                    synchronized (backend) {
                        callbacks = (List) backend.aliasCallbacks.remove(cacheKey);
                    }
                    if (callbacks != null) {
                        // In each stored pair the success function comes first and the failure
                        // function second; alias success functions take no arguments, and the
                        // response body is not read.
                        for (Pair pair : (List<Pair>) callbacks) {
                            ((Function0) pair.first).invoke();
                        }
                    }
                } else {
                    PurchaseError error = ResponseUtils.toPurchaseError(result);
                    ResponseUtils.logError(error);
                    onError(error);
                }
                return;
            default:
                if (ResponseUtils.isSuccessful(result)) {
                    List callbacks;
                    synchronized (backend) {
                        callbacks = (List) backend.logInCallbacks.remove(cacheKey);
                    }
                    if (callbacks != null) {
                        for (Pair pair : (List<Pair>) callbacks) {
                            Function2 onSuccess = (Function2) pair.first;
                            Function1 onFailure = (Function1) pair.second;
                            // Only status 201 sets created to true; for example, a successful 200
                            // gives false.
                            boolean created = result.responseCode == 201;
                            // Every pair checks the same payload, so with an empty payload each
                            // callback gets its own logged UnknownError through its failure
                            // function.
                            if (result.getPayload().length() > 0) {
                                onSuccess.invoke(ResponseParser.parse(result), created);
                                continue;
                            }
                            PurchaseError error = new PurchaseError(null, PurchaseErrorType.UnknownError);
                            ResponseUtils.logError(error);
                            onFailure.invoke(error);
                        }
                    }
                } else {
                    // A failed status is converted and logged once, then handed to onError to
                    // settle the same key's callbacks.
                    PurchaseError error = ResponseUtils.toPurchaseError(result);
                    ResponseUtils.logError(error);
                    onError(error);
                }
                return;
        }
    }

    @Override
    public final void onError(PurchaseError error) {
        switch (kind) {
            case 0:
                {
                    List callbacks;
                    synchronized (backend) {
                        // This is the same locked removal as in onResponse, so if success handling
                        // already took the list, nothing is called here.
                        callbacks = (List) backend.aliasCallbacks.remove(cacheKey);
                    }
                    if (callbacks != null) {
                        for (Pair pair : (List<Pair>) callbacks) {
                            ((Function1) pair.second).invoke(error);
                        }
                    }
                    return;
                }
            default:
                {
                    List callbacks;
                    synchronized (backend) {
                        callbacks = (List) backend.logInCallbacks.remove(cacheKey);
                    }
                    if (callbacks != null) {
                        for (Pair pair : (List<Pair>) callbacks) {
                            ((Function1) pair.second).invoke(error);
                        }
                    }
                    return;
                }
        }
    }
}
