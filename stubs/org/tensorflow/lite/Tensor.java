// Stand-in for TensorFlow Lite's Tensor (AAR-only): a model input or output's name, shape, type and quantization.
package org.tensorflow.lite;

public interface Tensor {
    String name();

    int[] shape();

    DataType dataType();

    int numBytes();

    QuantizationParams quantizationParams();

    /** Scale and zero point of a quantized tensor; scale 0 means not quantized. */
    final class QuantizationParams {
        private final float scale;
        private final int zeroPoint;

        public QuantizationParams(float scale, int zeroPoint) {
            this.scale = scale;
            this.zeroPoint = zeroPoint;
        }

        public float getScale() {
            return scale;
        }

        public int getZeroPoint() {
            return zeroPoint;
        }
    }
}
