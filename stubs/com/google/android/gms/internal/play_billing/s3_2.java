// Stand-in for Play Billing's log event (obfuscated name s3_2, AAR-only): what the billing client logs about one
// call.
package com.google.android.gms.internal.play_billing;

public final class s3_2 {
    public final String name;

    public s3_2(String name) {
        this.name = name;
    }
}
