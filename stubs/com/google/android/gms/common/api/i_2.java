// Stand-in for Play services' connection callbacks (obfuscated name common.api.i_2, AAR-only): told when a client
// connects or its connection is suspended.
package com.google.android.gms.common.api;

public interface i_2 {
}
