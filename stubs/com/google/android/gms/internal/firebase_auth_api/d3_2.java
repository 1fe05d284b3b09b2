// Stand-in for a Firebase Auth internal helper class (hash and toString helpers of its data classes).
package com.google.android.gms.internal.firebase_auth_api;

public final class d3_2 {
    /** One step of a data class hash: (the int's hash + hash) * multiplier. */
    public static int F(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    /** One step of a data class hash: (hash + the string's hash) * multiplier. */
    public static int o(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** A data class toString with two int fields: prefix, first, middle, second, suffix. */
    public static String v(String prefix, int first, String middle, int second, String suffix) {
        return prefix + first + middle + second + suffix;
    }
}
