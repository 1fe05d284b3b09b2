// Stand-in for Google Play services' listener holder under the name the code calls (AAR-only).
package com.google.android.gms.common.api.internal;

public class k_2 {
}
