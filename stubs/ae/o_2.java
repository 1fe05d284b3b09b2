// Stand-in for Firebase's client version source (AAR-only) under the name the code calls: i gives it, j the version.
package ae;

public final class o_2 {
    private static final o_2 instance = new o_2();

    public static o_2 i() {
        return instance;
    }

    public String j() {
        return "Android/Local";
    }
}
