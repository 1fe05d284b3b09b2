// Stand-in for Play services' API connection (obfuscated name common.api.internal.p_2, AAR-only): it receives both a
// client's connection callbacks and its connection failures. No Play services are present, so it never connects.
package com.google.android.gms.common.api.internal;

public class p_2 implements com.google.android.gms.common.api.i_2, com.google.android.gms.common.api.j_2 {
}
