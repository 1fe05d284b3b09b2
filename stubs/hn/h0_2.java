// Stand-in for Firebase Auth's sign-in result (AAR-only) under the name the code calls.
package hn;

public final class h0_2 {
}
