// Stand-in for AndroidX Credentials' Play services provider (AAR-only): the three success listeners its tasks use,
// each handing the task's result to the caller's callback.
package androidx.credentials.playservices;

import kotlin.jvm.functions.Function1;

public final class CredentialProviderPlayServicesImpl {
    private CredentialProviderPlayServicesImpl() {
    }

    public static void $r8$lambda$wNyRQU4FRR3qZkFIXqBcIQRWXcc(Function1 callback, Object result) {
        callback.invoke(result);
    }

    public static void $r8$lambda$wBiSTxUbOhG0ep8ucfM6ivfiSz8(Function1 callback, Object result) {
        callback.invoke(result);
    }

    public static void $r8$lambda$NQbSk4pvJcM237tlhW3qXRMIF0Y(Function1 callback, Object result) {
        callback.invoke(result);
    }

    /** A failed task: the error goes to the request's callback. */
    public static void $r8$lambda$AS0yfz0pVQO1Ewzm5zGeHqWtm6I(credentialcallbacks.ContextManager2 callback, Exception error) {
        callback.reportError(error);
    }

    /** An error held in a reference goes to the request's callback. */
    public static void $r8$lambda$EfEsA0oxTYc7AqOZZSNy2cLCz_o(credentialcallbacks.ContextManager2 callback,
            kotlin.jvm.internal.Ref.ObjectRef<?> error) {
        callback.reportError(error.element);
    }
}
