// Stand-in for Firebase Messaging's bound-service request (AAR-only): the intent to deliver and the task source the
// service completes once it has handled it.
package messaging;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class BindRequest {
    public final Intent intent;
    public final TaskCompletionSource<Void> taskCompletionSource = new TaskCompletionSource<>();

    public BindRequest(Intent intent) {
        this.intent = intent;
    }
}
