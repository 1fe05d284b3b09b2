// Stand-in for Play services' connection-failure listener (obfuscated name common.api.j_2, AAR-only).
package com.google.android.gms.common.api;

public interface j_2 {
}
