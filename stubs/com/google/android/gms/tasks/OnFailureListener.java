// Stand-in for Google Play services Tasks' OnFailureListener (AAR-only).
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
