// Stand-in for AndroidX DataStore's Preferences.Key under the name b6.PreferenceKey (AAR-only): the same key as b6.e_2,
// equal by name.
package b6;

public final class PreferenceKey extends e_2 {
    public PreferenceKey(String name) {
        super(name);
    }
}
