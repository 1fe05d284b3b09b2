// Stand-in for the Kotlin reflection library's descriptor kind filter (obfuscated name y40.f_2): m lets every kind pass.
package y40;

public final class f_2 {
    public static final f_2 m = new f_2(-1);

    public final int kindMask;

    public f_2(int kindMask) {
        this.kindMask = kindMask;
    }
}
