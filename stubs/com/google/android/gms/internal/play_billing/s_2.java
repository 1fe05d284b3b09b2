// Stand-in for a Play Billing library internal type under the name the code calls (AAR-only).
package com.google.android.gms.internal.play_billing;

public class s_2 {
}
