// Stand-in for Google Play services' Status (AAR-only): a call's status code (a) and message.
package com.google.android.gms.common.api;

public final class Status {
    public final int a;
    public final String message;

    public Status(int statusCode, String message) {
        this.a = statusCode;
        this.message = message;
    }

    /** With the resolution intent and connection result the call had (none here, so they are not kept). */
    public Status(int statusCode, String message, Object pendingIntent, Object connectionResult) {
        this(statusCode, message);
    }

    @Override
    public String toString() {
        return "Status{statusCode=" + a + ", message=" + message + "}";
    }
}
