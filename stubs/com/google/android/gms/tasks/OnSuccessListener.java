// Stand-in for Google Play services Tasks' OnSuccessListener (AAR-only).
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
