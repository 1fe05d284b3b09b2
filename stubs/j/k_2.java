// Stand-in for AndroidX Activity's ManagedActivityResultLauncher (obfuscated name j.k_2, AAR-only): holds its contract
// and callback; no activity result comes here. a launches with an input: kept as the last input, nothing starts.
package j;

public final class k_2 {
    public final Object holder;

    public k_2(Object holder) {
        this.holder = holder;
    }

    public Object lastInput;

    public void a(Object input) {
        lastInput = input;
    }
}
