// Stand-in for Firebase Auth's status-to-exception mapping (AAR-only): error code and message by status code (a).
package com.google.android.gms.internal.firebase_auth_api;

import android.util.Pair;

import an.AuthFailure;

import com.google.android.gms.common.api.Status;

import java.util.HashMap;
import java.util.Map;

public final class f0_2 {
    public static final Map<Integer, Pair<String, String>> a = new HashMap<>();

    static {
        // The codes the app reads: a second factor is needed (17078), and three kinds of account
        // collision (17007, 17012, 17025).
        a.put(17007, new Pair<>("ERROR_17007", "The account is already in use."));
        a.put(17012, new Pair<>("ERROR_17012", "An account already exists with other sign-in credentials."));
        a.put(17025, new Pair<>("ERROR_17025", "The credential is already linked to another account."));
        a.put(17078, new Pair<>("ERROR_17078", "A second factor is needed to finish signing in."));
    }

    private f0_2() {
    }

    public static AuthFailure a(Status status) {
        int code = status.a;
        Pair<String, String> known = a.get(code);
        return new AuthFailure(b(code), c(known != null ? known.second : "An internal error has occurred.", status));
    }

    /** The error code text of a status code. */
    public static String b(int statusCode) {
        Pair<String, String> known = a.get(statusCode);
        return known != null ? known.first : "ERROR_" + statusCode;
    }

    /** The message, with the status's own message after it when it has one. */
    public static String c(String message, Status status) {
        String detail = status.message;
        return detail == null || detail.isEmpty() ? message : message + " [ " + detail + " ]";
    }
}
