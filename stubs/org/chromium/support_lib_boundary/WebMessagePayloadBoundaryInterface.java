// Stand-in for AndroidX WebKit's boundary interface WebMessagePayloadBoundaryInterface (AAR-only).
package org.chromium.support_lib_boundary;

public interface WebMessagePayloadBoundaryInterface {
    /** 0 = string, 1 = array buffer. */
    int getType();

    String getAsString();

    byte[] getAsArrayBuffer();
}
