// Stand-in for TensorFlow Lite's Delegate (AAR-only): hardware acceleration handed to an interpreter.
package org.tensorflow.lite;

public interface Delegate extends AutoCloseable {
    @Override
    void close();
}
