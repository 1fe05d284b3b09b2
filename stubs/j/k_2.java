// Stand-in for AndroidX Activity's ManagedActivityResultLauncher (obfuscated name j.k_2, AAR-only): holds its contract
// and callback; no activity result comes here.
package j;

public final class k_2 {
    public final Object holder;

    public k_2(Object holder) {
        this.holder = holder;
    }
}
