// Stand-in for Play services' sign-in connection (obfuscated name common.api.internal.y_2, AAR-only): h is told of
// the connection result (b).
package com.google.android.gms.common.api.internal;

public class y_2 {
    public interface ResultSink {
        void b(com.google.android.gms.common.ConnectionResult result);
    }

    public ResultSink h;
}
