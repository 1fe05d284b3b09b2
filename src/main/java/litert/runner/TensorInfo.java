/*
 * Describes one model tensor: name, shape, element type, quantization scale and zero point. equals
 * and hashCode use only name, shape contents and type, so two tensors differing only in
 * quantization are equal; toString prints every field, the shape as, say, [1, 80].
 */
package litert.runner;

import java.util.Arrays;

public final class TensorInfo {
    public final String name;
    public final int quantizationZeroPoint;
    public final float quantizationScale;
    public final int[] shape;
    public final TensorType dataType;

    public TensorInfo(String name, int[] shape, TensorType dataType, float quantizationScale, int quantizationZeroPoint) {
        this.name = name;
        // Stores the caller's array itself, so later writes to it change this object's equality
        // and hash.
        this.shape = shape;
        this.dataType = dataType;
        this.quantizationScale = quantizationScale;
        this.quantizationZeroPoint = quantizationZeroPoint;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TensorInfo(name=")
                .append(this.name)
                .append(", shape=");
        sb.append(Arrays.toString(this.shape))
                .append(", dataType=")
                .append(this.dataType)
                .append(", quantizationScale=");
        sb.append(this.quantizationScale)
                .append(", quantizationZeroPoint=")
                .append(this.quantizationZeroPoint)
                .append(')');
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        // name must be non-null; hashCode and equals dereference it.
        int result = this.name.hashCode();
        result = result * 31 + Arrays.hashCode(this.shape);
        return result * 31 + this.dataType.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TensorInfo) {
                TensorInfo that = (TensorInfo) other;
                // Shapes compare by content: {1, 80} and a separate {1, 80} array count as equal.
                if (this.name.equals(that.name) && Arrays.equals(this.shape, that.shape) && this.dataType == that.dataType) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
