// Stand-in for the purchases SDK's store replacement mode (obfuscated name is.m0_2, AAR-only): a is the store's int.
package is;

public final class m0_2 {
    public final int a;

    public m0_2(int value) {
        this.a = value;
    }
}
