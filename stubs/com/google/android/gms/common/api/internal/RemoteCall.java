// Stand-in for Google Play services' RemoteCall (AAR-only): the work a client API call does on the connected service
// client, completing the task source with the result.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.tasks.TaskCompletionSource;

public interface RemoteCall<A, ResultT> {
    void accept(A client, TaskCompletionSource<ResultT> source) throws android.os.RemoteException;
}
