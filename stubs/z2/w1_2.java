// Stand-in for Compose UI's value holder (obfuscated name z2.w1_2, AAR-only): one mutable slot, empty at first.
package z2;

public final class w1_2 {
    public Object a;
}
