// Stand-in for an unchecked exception class of the bundled Play services/Firebase internals (not
// served): a RuntimeException carrying a kind, made from a message, a response, or a cause.
package com.google.android.gms.internal.firebase_auth_api;

public class ua_2 extends RuntimeException {
    public final int kind;

    public ua_2() {
        this.kind = 0;
    }

    public ua_2(String message, int kind) {
        super(message);
        this.kind = kind;
    }

    public ua_2(Object response) {
        super(String.valueOf(response));
        this.kind = 0;
    }

    public ua_2(int kind, Throwable cause) {
        super(cause);
        this.kind = kind;
    }

    public ua_2(int kind, byte unused) {
        this.kind = kind;
    }
}
