// Stand-in for a helper the code calls under this name (com.google.gson.internal.a_2; not in the served gson jar):
// b() is called before a rewrite gives up, and does nothing here.
package com.google.gson.internal;

public final class a_2 {
    private a_2() {
    }

    public static void b() {
    }
}
