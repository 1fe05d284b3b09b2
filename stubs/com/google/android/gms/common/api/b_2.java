// Stand-in for Google Play services' API options under the name the code calls (O = no options) (AAR-only).
package com.google.android.gms.common.api;

public class b_2 {
    public static final b_2 O = new b_2();
}
