/*
 * Holds a polynomial over a GaloisField as an int array of coefficients, highest power first, and
 * trims leading zeros in the constructor, so degree() is just the array length minus one. The zero
 * polynomial is always the one-element array {0}, which lets addOrSubtract spot it by testing
 * coefficients[0]. addOrSubtract XORs aligned coefficients, one operation for both sum and
 * difference. toString turns each coefficient into a power of a through the field's logTable.
 */
package galois;

import errors.Logger2;

/**
 * <p>Represents a polynomial whose coefficients are elements of a GF.
 * Instances of this class are immutable.</p>
 */
public final class GaloisPoly {

    public final GaloisField field;
    public final int[] coefficients;

    /**
     * @param field the field the coefficients belong to
     * @param coefficients coefficients as ints representing elements of GF(size), arranged
     *                     from most significant (highest-power term) coefficient to least significant;
     *                     leading zero coefficients are stripped
     */
    public GaloisPoly(GaloisField field, int[] coefficients) {
        if (coefficients.length == 0) {
            // fail() always throws
            Logger2.fail();
            // If fail ever returned, throwing null raises a NullPointerException, so no instance
            // is built from an empty array.
            throw null;
        }
        this.field = field;
        int coefficientsLength = coefficients.length;
        // Trimming only runs when the first coefficient is 0 and there is more than one. For
        // example {0,0,3,1} gives firstNonZero 2 and is stored as {3,1}, degree 1, while {0,0}
        // collapses to {0}.
        if (coefficientsLength > 1 && coefficients[0] == 0) {
            // Leading term must be non-zero for anything except the constant polynomial "0"
            int firstNonZero = 1;
            while (firstNonZero < coefficientsLength && coefficients[firstNonZero] == 0) {
                firstNonZero++;
            }
            if (firstNonZero == coefficientsLength) {
                this.coefficients = new int[]{0};
            } else {
                this.coefficients = new int[coefficientsLength - firstNonZero];
                System.arraycopy(coefficients,
                        firstNonZero,
                        this.coefficients,
                        0,
                        this.coefficients.length);
            }
        } else {
            // The caller's array is kept by reference here, not copied.
            this.coefficients = coefficients;
        }
    }

    public final GaloisPoly addOrSubtract(GaloisPoly other) {
        // GaloisField does not override equals, so both polynomials need the very same field
        // instance.
        if (!field.equals(other.field)) {
            Logger2.fail("GenericGFPolys do not have same GenericGF field");
            return null;
        }
        // Adding zero returns the other operand object itself rather than a new polynomial.
        if (coefficients[0] == 0) {
            return other;
        }
        if (other.coefficients[0] == 0) {
            return this;
        }

        int[] smallerCoefficients = coefficients;
        int[] largerCoefficients = other.coefficients;
        if (smallerCoefficients.length > largerCoefficients.length) {
            int[] temp = smallerCoefficients;
            //noinspection SuspiciousNameCombination
            smallerCoefficients = largerCoefficients;
            largerCoefficients = temp;
        }
        int[] sumDiff = new int[largerCoefficients.length];
        // For lengths 4 and 2, lengthDiff is 2: indexes 0 and 1 are copied from the longer array,
        // and indexes 2 and 3 are XORed with indexes 0 and 1 of the shorter one.
        int lengthDiff = largerCoefficients.length - smallerCoefficients.length;
        // Copy high-order terms only found in higher-degree polynomial's coefficients
        System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff);

        for (int i = lengthDiff; i < largerCoefficients.length; i++) {
            sumDiff[i] = smallerCoefficients[i - lengthDiff] ^ largerCoefficients[i];
        }

        // Leading terms that cancel are trimmed by the constructor, so {3,1} combined with {3,5}
        // gives {0,4}, stored as {4}.
        return new GaloisPoly(field, sumDiff);
    }

    public final int degree() {
        return coefficients.length - 1;
    }

    @Override
    public final String toString() {
        StringBuilder result = new StringBuilder(8 * degree());
        for (int degree = degree(); degree >= 0; degree--) {
            // The coefficient of x^degree sits at index length-1-degree, so the loop prints terms
            // from the highest power down.
            int coefficient = coefficients[coefficients.length - 1 - degree];
            if (coefficient != 0) {
                if (coefficient < 0) {
                    result.append(" - ");
                    coefficient = -coefficient;
                } else {
                    if (result.length() > 0) {
                        result.append(" + ");
                    }
                }
                // A coefficient of 1 is left implicit on x terms but printed for the constant
                // term.
                if (degree == 0 || coefficient != 1) {
                    GaloisField field = this.field;
                    if (coefficient == 0) {
                        field.getClass();
                        Logger2.fail();
                        return null;
                    }
                    // logTable gives the exponent of a for the element. In gf16, element 1 prints
                    // '1', 2 prints 'a' and 4 prints "a^2".
                    int alphaPower = field.logTable[coefficient];
                    if (alphaPower == 0) {
                        result.append('1');
                    } else if (alphaPower == 1) {
                        result.append('a');
                    } else {
                        result.append("a^");
                        result.append(alphaPower);
                    }
                }
                if (degree != 0) {
                    if (degree == 1) {
                        result.append('x');
                    } else {
                        result.append("x^");
                        result.append(degree);
                    }
                }
            }
        }
        return result.toString();
    }
}
