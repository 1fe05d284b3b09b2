// Stand-in for a Firebase Auth internal helper class (hash and toString helpers of its data classes).
package com.google.android.gms.internal.firebase_auth_api;

public final class d3_2 {
    /** One step of a data class hash: (hash + the double's hash) * multiplier. */
    public static int k(int hash, int multiplier, double value) {
        return (hash + Double.hashCode(value)) * multiplier;
    }

    /** Same step for an int field: (hash + value) * multiplier. */
    public static int F(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }
}
