// Stand-in for Compose UI text's FontWeight (obfuscated name o3.d0_2, AAR-only): a weight from 1 to 1000, with the
// named weights the callers use (i normal, k and d semi-bold, l bold, n black; Thin to Black by name); a is the
// weight again, a(other) compares.
package o3;

public final class d0_2 {
    public static final d0_2 Thin = new d0_2(100);
    public static final d0_2 ExtraLight = new d0_2(200);
    public static final d0_2 Light = new d0_2(300);
    public static final d0_2 Normal = new d0_2(400);
    public static final d0_2 SemiBold = new d0_2(600);
    public static final d0_2 ExtraBold = new d0_2(800);
    public static final d0_2 Black = new d0_2(900);
    public static final d0_2 i = new d0_2(400);
    public static final d0_2 Medium = new d0_2(500);
    public static final d0_2 Bold = new d0_2(700);
    public static final d0_2 k = new d0_2(600);
    public static final d0_2 l = new d0_2(700);
    public static final d0_2 n = new d0_2(900);
    /** The weight from which a face counts as bold. */
    public static final d0_2 d = new d0_2(600);

    public final int weight;
    /** The same weight, under the short name some callers read. */
    public final int a;

    public d0_2(int weight) {
        if (weight < 1 || weight > 1000) {
            throw new IllegalArgumentException("Font weight can be in range [1, 1000]. Current value: " + weight);
        }
        this.weight = weight;
        this.a = weight;
    }

    /** Compares by weight. */
    public int a(d0_2 other) {
        return Integer.compare(weight, other.weight);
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
