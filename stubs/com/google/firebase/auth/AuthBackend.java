// Stand-in for Firebase Auth's backend client (AAR-only, a sign-in server): there is no server here, so every request fails.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class AuthBackend {
    public Task<Object> submit(Object request) {
        return Tasks.forException(new IllegalStateException("No sign-in server is reachable."));
    }
}
