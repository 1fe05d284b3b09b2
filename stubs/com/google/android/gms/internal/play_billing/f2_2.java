// Stand-in for a Play Billing library internal future's listener node under the name the code calls (AAR-only).
package com.google.android.gms.internal.play_billing;

public class f2_2 {
}
