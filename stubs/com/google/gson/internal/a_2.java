// Stand-in for a helper the code calls under this name (com.google.gson.internal.a_2; not in the served gson jar):
// b() is called before a rewrite gives up, and does nothing here; g(value, suffix, prefix) reports prefix + value +
// suffix as a failed check (logged).
package com.google.gson.internal;

public final class a_2 {
    private a_2() {
    }

    public static void b() {
    }

    public static void g(String value, String suffix, String prefix) {
        android.util.Log.w("Checks", prefix + value + suffix);
    }
}
