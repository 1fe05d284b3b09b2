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
}
