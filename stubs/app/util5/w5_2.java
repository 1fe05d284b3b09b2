// Stand-in for AndroidX DataStore's preference key factory (obfuscated name app.util5.w5_2, AAR-only): d the key for a
// name (keys are their names in the b6.b_2 stand-in).
package app.util5;

public final class w5_2 {
    private w5_2() {
    }

    public static Object d(String name) {
        return name;
    }
}
