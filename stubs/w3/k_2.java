// Stand-in for Compose UI text's TextAlign (obfuscated name w3.k_2, AAR-only): 1 left, 2 right, 3 center, 4 justify,
// 5 start, 6 end; Center, Start and End under the names Kotlin callers read (androidx TextAlign is this type).
package w3;

public final class k_2 {
    public static final k_2 Center = new k_2(3);
    public static final k_2 Start = new k_2(5);
    public static final k_2 End = new k_2(6);

    public final int a;

    public k_2(int value) {
        this.a = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof k_2 && ((k_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }
}
