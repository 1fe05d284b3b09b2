// Stand-in for Google Play services' client settings under the name the code calls (c = default settings) (AAR-only).
package com.google.android.gms.common.api;

public class g_2 {
    public static final g_2 c = new g_2();
}
