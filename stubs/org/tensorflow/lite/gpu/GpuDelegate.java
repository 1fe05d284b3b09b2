// Stand-in for TensorFlow Lite's GPU delegate (AAR-only). No GPU runtime is in this build (see CompatibilityList).
package org.tensorflow.lite.gpu;

import org.tensorflow.lite.Delegate;

public final class GpuDelegate implements Delegate {
    /** Settings for the GPU delegate. */
    public static final class Options {
    }

    public GpuDelegate(Options options) {
        throw new UnsupportedOperationException("GPU delegate is not available");
    }

    @Override
    public void close() {
    }
}
