// Stand-in for Play services' ConnectionResult (AAR-only): a status code, the resolution intent and a message.
package com.google.android.gms.common;

public final class ConnectionResult {
    public final int b;
    public final android.app.PendingIntent c;
    public final String d;

    public ConnectionResult(int statusCode, android.app.PendingIntent resolution, String message) {
        this.b = statusCode;
        this.c = resolution;
        this.d = message;
    }
}
