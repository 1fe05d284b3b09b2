/*
 * OkHttp interceptor that lets a request proceed only when a user is registered, or when it is a
 * device token PUT while the auth state is active. When a user is registered, it reads the session
 * id before and after the call and rejects the response if the two differ.
 */
package app.intercom;

import app.config2.UserIdentityStore;

import la.Errors;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

import vp.Logger2;

import xy.LogConfig;

public final class UserSessionInterceptor
implements Interceptor {
    public final Logger2 dispatcher = LogConfig.logger;
    public final UserIdentityStore userSession;

    @Override
    public final Response a(RealInterceptorChain realInterceptorChain) {
        Request request = realInterceptorChain.e;
        UserIdentityStore store = this.userSession;
        boolean bl = store.hasUserIdentity();
        Logger2 logger2 = this.dispatcher;
        if (bl) {
            store.ensureLoaded();
            String sessionId = store.sessionId;
            Response response = realInterceptorChain.b(request);
            store.ensureLoaded();
            // ensureLoaded runs before each read, so the id read after proceeding reflects the
            // current user.
            if (sessionId.equals(store.sessionId)) {
                logger2.getClass();
                return response;
            }
            // The user changed while the request was running, so its response is discarded
            logger2.getClass();
            // The body is closed before failing so the discarded response does not keep holding
            // its connection.
            response.g.close();
            Errors.fail("registered user changed while this request was in flight");
            return null;
        }
        // Without a registered user only the device token registration may go through
        if (store.authState.isActive() && request.a.i.contains("device_tokens") && request.b.equals("PUT")) {
            logger2.getClass();
            return realInterceptorChain.b(request);
        }
        Errors.fail("A network request was made with no user registered on this device.Please call registerUnidentifiedUser() or registerIdentifiedUser(Registration).");
        return null;
    }

    public UserSessionInterceptor(UserIdentityStore userIdentityStore) {
        this.userSession = userIdentityStore;
    }
}
