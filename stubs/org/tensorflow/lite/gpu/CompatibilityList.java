// Stand-in for TensorFlow Lite's GPU compatibility list (AAR-only): no device here supports the GPU delegate.
package org.tensorflow.lite.gpu;

public final class CompatibilityList implements AutoCloseable {
    public boolean isDelegateSupportedOnThisDevice() {
        return false;
    }

    public GpuDelegate.Options getBestOptionsForThisDevice() {
        return new GpuDelegate.Options();
    }

    @Override
    public void close() {
    }
}
