// Stand-in for AndroidX WebKit's boundary interface IsomorphicObjectBoundaryInterface (AAR-only).
package org.chromium.support_lib_boundary;

import java.util.concurrent.Callable;

public interface IsomorphicObjectBoundaryInterface {
    /** The app-side object paired with this one, made by peerCreator on first use. */
    Object getOrCreatePeer(Callable<Object> peerCreator);
}
