package util.collections;

/**
 * Both searches need the first range elements sorted ascending, and range must not exceed the
 * array length.
 */
public abstract class PrimitiveArrays {
    public static final int[] EMPTY_INTS = new int[0];
    public static final long[] EMPTY_LONGS = new long[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    // Searches the first range elements; returns the index, or -(insertion point + 1) when absent.
    public static final int binarySearch(int[] array, int range, int value) {
        int low = 0;
        int high = range - 1;
        while (low <= high) {
            // The unsigned shift keeps the midpoint correct even if low + high overflows int.
            int mid = (low + high) >>> 1;
            if (array[mid] < value) {
                low = mid + 1;
            } else {
                // With duplicates, any equal index may be returned. For range 0 the result is -1,
                // and searching 4 in [1,3,5] gives -3.
                if (array[mid] <= value) {
                    return mid;
                }
                high = mid - 1;
            }
        }
        return -(low + 1);
    }

    // Searches the first range elements; returns the index, or -(insertion point + 1) when absent.
    public static final int binarySearch(long[] array, int range, long value) {
        int low = 0;
        int high = range - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            if (array[mid] < value) {
                low = mid + 1;
            } else {
                if (array[mid] <= value) {
                    return mid;
                }
                high = mid - 1;
            }
        }
        return -(low + 1);
    }
}
