// Stand-in for AndroidX Navigation's NavBackStackEntryState (obfuscated name y9.i_2, AAR-only): a its saved form.
package y9;

public final class i_2 {
    public final vk.k_2 a;

    public i_2(vk.k_2 state) {
        this.a = state;
    }
}
