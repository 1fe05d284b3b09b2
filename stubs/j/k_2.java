// Stand-in for AndroidX Activity's ManagedActivityResultLauncher (obfuscated name j.k_2, AAR-only): holds its contract
// and callback; launch (also called a) keeps the input it was last asked to launch with, as no activity starts (so no
// result comes).
package j;

public final class k_2 {
    public final Object holder;

    public k_2(Object holder) {
        this.holder = holder;
    }

    /** The input of the last launch, and how many launches there were. */
    public Object lastInput;
    public int launches;

    public void launch(Object input) {
        lastInput = input;
        launches++;
    }

    public void a(Object input) {
        launch(input);
    }
}
