// Stand-in for Compose UI text's FontWeight (obfuscated name o3.d0_2, AAR-only): a weight from 1 to 1000.
package o3;

public final class d0_2 {
    public final int weight;

    public d0_2(int weight) {
        if (weight < 1 || weight > 1000) {
            throw new IllegalArgumentException("Font weight can be in range [1, 1000]. Current value: " + weight);
        }
        this.weight = weight;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof d0_2 && ((d0_2) other).weight == weight;
    }

    @Override
    public int hashCode() {
        return weight;
    }
}
