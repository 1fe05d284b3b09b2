package galois;

/**
 * <p>This class contains utility methods for performing mathematical operations over the
 * Galois Field GF(size). Operations use a given primitive polynomial in calculations.</p>
 *
 * <p>Throughout this package, elements of GF(size) are represented as an {@code int}
 * for convenience and speed (but at the cost of memory).</p>
 */
public final class GaloisField {

    /**
     * All fields here are built with the generator 2. The size values are powers of two, as the
     * constructor's mask requires.
     */
    public static final GaloisField gf4096 = new GaloisField(0x1069, 4096, 1); // x^12 + x^6 + x^5 + x^3 + 1
    public static final GaloisField gf1024 = new GaloisField(0x409, 1024, 1);  // x^10 + x^3 + 1
    public static final GaloisField gf64 = new GaloisField(0x43, 64, 1);    // x^6 + x + 1
    public static final GaloisField gf16 = new GaloisField(0x13, 16, 1); // x^4 + x + 1
    public static final GaloisField gf256Base0 = new GaloisField(0x11d, 256, 0); // x^8 + x^4 + x^3 + x^2 + 1
    public static final GaloisField gf256Base1 = new GaloisField(0x12d, 256, 1); // x^8 + x^5 + x^3 + x^2 + 1

    public final int primitive;
    public final int size;
    public final int generatorBase;
    public final int[] expTable;
    public final int[] logTable;
    public final GaloisPoly zero;

    /**
     * size must be a power of two. The mask size - 1 keeps every reduced value below size.
     */
    public GaloisField(int primitive, int size, int base) {
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = base;

        // expTable[i] holds 2^i in the field. In GF(16), 8 shifts to 16, and 16 ^ 0x13 = 3, so
        // expTable[4] = 3.
        expTable = new int[size];
        logTable = new int[size];
        int x = 1;
        for (int i = 0; i < size; i++) {
            expTable[i] = x;
            x <<= 1; // x = x * 2; we're assuming the generator alpha is 2
            if (x >= size) {
                x ^= primitive;
                x &= size - 1;
            }
        }
        // The loop stops before index size - 1. That entry repeats 1 and would overwrite
        // logTable[1] = 0.
        for (int i = 0; i < size - 1; i++) {
            logTable[expTable[i]] = i;
        }
        //  logTable[0] == 0 but this should never be used
        zero = new GaloisPoly(this, new int[]{0});
    }

    /**
     * Exponents add modulo size - 1. In GF(16), 3 * 3 gives logs 4 + 4 = 8, so the result is
     * expTable[8] = 5.
     */
    public final int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        // a == alpha^i and b == alpha^j => a * b == alpha^(i+j), based on the interpreted table values
        return expTable[(logTable[a] + logTable[b]) % (size - 1)];
    }

    @Override
    public final String toString() {
        return "GF(0x" + Integer.toHexString(primitive) + ',' + size + ')';
    }

}
