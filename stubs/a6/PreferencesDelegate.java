// Stand-in for AndroidX DataStore's preferences delegate under the name a6.PreferencesDelegate (AAR-only): the name its
// file is made from.
package a6;

public class PreferencesDelegate {
    public final String name;

    public PreferencesDelegate(String name) {
        this.name = name;
    }
}
