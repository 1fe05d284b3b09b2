// Stand-in for a Play Billing library internal future under the name the code calls (AAR-only): the object whose
// fields the callers update atomically.
package com.google.android.gms.internal.play_billing;

public class b4_2 {
}
