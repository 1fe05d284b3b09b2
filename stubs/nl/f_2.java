// Stand-in for Play services' result callback binder (obfuscated name nl.f_2, AAR-only): a the call's code, b the task
// source the remote side's answer completes.
package nl;

import android.os.Binder;

import com.google.android.gms.tasks.TaskCompletionSource;

public class f_2 extends Binder {
    public final int a;
    public final TaskCompletionSource b;

    public f_2(int code, TaskCompletionSource source) {
        this.a = code;
        this.b = source;
    }
}
