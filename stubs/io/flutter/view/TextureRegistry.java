// Stand-in for the Flutter engine's TextureRegistry (engine embedding): no Dart side draws the textures here.
package io.flutter.view;

import android.view.Surface;

public interface TextureRegistry {
    /** A texture the app draws into through a Surface. */
    interface SurfaceProducer {
        Surface getSurface();

        /** Told when the surface can be drawn on, and when it is being released. */
        interface Callback {
            void onSurfaceAvailable();

            void onSurfaceCleanup();
        }
    }
}
