// Stand-in for Google Play services Tasks' SuccessContinuation (AAR-only).
package com.google.android.gms.tasks;

public interface SuccessContinuation<TResult, TContinuationResult> {
    Task<TContinuationResult> then(TResult result) throws Exception;
}
