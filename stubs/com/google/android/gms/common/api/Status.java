// Stand-in for Google Play services' Status (AAR-only): a call's status code (a) and message.
package com.google.android.gms.common.api;

public final class Status {
    public final int a;
    public final String message;

    public Status(int statusCode, String message) {
        this.a = statusCode;
        this.message = message;
    }

    @Override
    public String toString() {
        return "Status{statusCode=" + a + ", message=" + message + "}";
    }
}
