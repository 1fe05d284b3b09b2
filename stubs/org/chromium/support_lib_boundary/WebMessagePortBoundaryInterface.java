// Stand-in for AndroidX WebKit's boundary interface WebMessagePortBoundaryInterface (AAR-only).
package org.chromium.support_lib_boundary;

public interface WebMessagePortBoundaryInterface {
    void close();
}
