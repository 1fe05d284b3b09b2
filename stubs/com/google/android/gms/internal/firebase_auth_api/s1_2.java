// Stand-in for Firebase Auth's reCAPTCHA config response (AAR-only): the site key path (a) and each provider's enforcement state (a(provider)).
package com.google.android.gms.internal.firebase_auth_api;

public final class s1_2 {
    public final String a;

    private final java.util.Map<String, String> enforcement = new java.util.HashMap<>();

    public s1_2(String siteKeyPath) {
        this.a = siteKeyPath;
    }

    /** Sets the enforcement state (ENFORCE, AUDIT, OFF) of a provider. */
    public void put(String provider, String mode) {
        enforcement.put(provider, mode);
    }

    /** The enforcement state of a provider, or null when the config names none. */
    public String a(String provider) {
        return enforcement.get(provider);
    }
}
