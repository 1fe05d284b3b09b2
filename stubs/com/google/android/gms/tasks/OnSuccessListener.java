// Stand-in for Google Play services' OnSuccessListener (AAR-only).
package com.google.android.gms.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
