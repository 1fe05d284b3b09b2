// Stand-in for Google Play services' listener key under the name the code calls (AAR-only).
package com.google.android.gms.common.api.internal;

public class i_2 {
}
