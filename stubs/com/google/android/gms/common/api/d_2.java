// Stand-in for Google Play services' ApiException (AAR-only): a failed call with its status.
package com.google.android.gms.common.api;

public class d_2 extends Exception {
    public final Status status;

    public d_2(Status status) {
        super(status == null ? null : status.a + ": " + status.message);
        this.status = status;
    }
}
