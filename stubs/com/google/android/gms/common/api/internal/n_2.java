// Stand-in for Play services' API manager connection (obfuscated name common.api.internal.n_2, AAR-only).
package com.google.android.gms.common.api.internal;

public class n_2 {
}
