// Stand-in for TensorFlow Lite's Interpreter (AAR-only). The native runtime that would run a model is not part of
// this build, so making an interpreter fails as it does where the native library can't be loaded.
package org.tensorflow.lite;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class Interpreter implements AutoCloseable {
    /** Threads, XNNPACK and delegates an interpreter is built with. */
    public static final class Options {
        public int numThreads = -1;
        public boolean useXNNPACK;
        public final List<Delegate> delegates = new ArrayList<>();

        public Options setNumThreads(int numThreads) {
            this.numThreads = numThreads;
            return this;
        }

        public Options setUseXNNPACK(boolean useXNNPACK) {
            this.useXNNPACK = useXNNPACK;
            return this;
        }

        public Options addDelegate(Delegate delegate) {
            delegates.add(delegate);
            return this;
        }
    }

    public Interpreter(ByteBuffer model, Options options) {
        throw new IllegalStateException("TensorFlow Lite runtime is not available");
    }

    public int getInputTensorCount() {
        throw new IllegalStateException("TensorFlow Lite runtime is not available");
    }

    public int getOutputTensorCount() {
        throw new IllegalStateException("TensorFlow Lite runtime is not available");
    }

    public Tensor getInputTensor(int index) {
        throw new IllegalStateException("TensorFlow Lite runtime is not available");
    }

    public Tensor getOutputTensor(int index) {
        throw new IllegalStateException("TensorFlow Lite runtime is not available");
    }

    public void run(Object input, Object output) {
        throw new IllegalStateException("TensorFlow Lite runtime is not available");
    }

    public void runForMultipleInputsOutputs(Object[] inputs, Map<Integer, Object> outputs) {
        throw new IllegalStateException("TensorFlow Lite runtime is not available");
    }

    @Override
    public void close() {
    }
}
