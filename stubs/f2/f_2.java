// Stand-in for a Compose UI input holder (obfuscated name f2.f_2, AAR-only): a the value it holds.
package f2;

public class f_2 {
    public Object a;
}
