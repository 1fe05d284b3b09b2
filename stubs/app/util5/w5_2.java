// Stand-in for AndroidX DataStore's preference key factory (obfuscated name app.util5.w5_2, AAR-only): d the key for a
// name (keys are their names in the b6.b_2 stand-in); g the RUM SDK's context parser under the same short name (see
// RumEventParsers.kt).
package app.util5;

public final class w5_2 {
    private w5_2() {
    }

    public static Object d(String name) {
        return name;
    }

    /** The RUM context part of a view event: its JSON object as it came (see RumEventParsers.kt). */
    public static com.google.gson.JsonObject g(com.google.gson.JsonObject json) {
        return json;
    }
}
