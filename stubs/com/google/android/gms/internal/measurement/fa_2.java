// Stand-in for Firebase Auth's generic sign-in result receiver (obfuscated name fa_2, AAR-only, a sign-in service):
// registered while a sign-in activity runs; on its broadcast it fails the caller's task, as there is no sign-in
// service here to finish the sign-in with.
package com.google.android.gms.internal.measurement;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class fa_2 extends BroadcastReceiver {
    public final Object owner;
    public final Activity activity;
    public final TaskCompletionSource source;
    public final Object auth;
    public final Object user;

    public fa_2(Object owner, Activity activity, TaskCompletionSource source, Object auth, Object user) {
        this.owner = owner;
        this.activity = activity;
        this.source = source;
        this.auth = auth;
        this.user = user;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        source.trySetException(new IllegalStateException("No sign-in service is reachable."));
    }
}
