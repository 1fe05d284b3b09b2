// Stand-in for AndroidX Activity Compose's launcher holder (obfuscated name j.a_2, AAR-only): the key its launcher is
// registered under, null until registered.
package j;

public final class a_2 {
    public String key;
}
