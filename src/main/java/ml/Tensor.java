package ml;

/** A float tensor: its dimensions and its values, row-major; the value count is the product of the dimensions. */
public final class Tensor {
    public final int[] dims;
    public final float[] data;

    public Tensor(int[] dims) {
        this.dims = dims;
        int count = 1;
        for (int dim : dims) {
            count *= dim;
        }
        this.data = new float[count];
    }
}
